/*
 * Shows one banner ad on screen: it clears the manager's container, adds a new full-width image
 * view with side margins, loads the ad image into it with Glide and sets a click listener built
 * from the ad and manager. It returns at once if the activity is null or destroyed, so no views
 * are created for a dead activity. It is meant to run on the UI thread because it changes views.
 */
package app.ads.banner

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.calbevik.tdsmart.dto.Ad
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BannerLoadTask (
    private val manager: AdManager,
    private val ad: Ad
) : Runnable {
    override fun run() {
        if (manager.activity == null || manager.activity!!.isDestroyed) return

        // Remove previous ad
        manager.container.removeAllViews()

        // Ad view
        val i = AppCompatImageView(manager.activity!!)
        i.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        manager.container.addView(i)
        val llp = i.layoutParams as ViewGroup.MarginLayoutParams
        // The cast works because LinearLayout.LayoutParams extends MarginLayoutParams. The value
        // converts 10 dp to pixels, with +0.5f so that toInt rounds: at density 2.75 this is 27.5
        // + 0.5 = 28 px.
        llp.setMargins((10 * manager.activity!!.resources.displayMetrics.density + 0.5f).toInt(), 0, (10 * manager.activity!!.resources.displayMetrics.density + 0.5f).toInt(), 0)

        // Load ad image
        (
                if (ad.imageUrl.endsWith(".gif")) {
                    // URLs ending in ".gif" take the .asGif() chain; all others load through .load().
                    Glide.with(manager.activity!!)
                        .asGif()
                        .load(ad.imageUrl)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .fitCenter()
                } else {
                    // Both branches use the same crop and a 10 px corner radius, so GIFs and still
                    // images look alike in the container.
                    Glide.with(manager.activity!!)
                        .load(ad.imageUrl)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .fitCenter()
                }
                ).into(i)

        // On image click
        i.setOnClickListener(
            AdClickListener(ad, manager)
        )
    }
}
