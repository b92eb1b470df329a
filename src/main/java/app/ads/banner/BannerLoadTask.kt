package app.ads.banner

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.calbevik.tdsmart.dto.Ad
import f.b.a.h_2
import f.b.a.m.v.c.i_2
import f.b.a.m.v.c.l_2
import f.b.a.m.v.c.q
import f.b.a.m.v.c.y

class BannerLoadTask (
    private val manager: AdManager,
    private val ad: Ad
) : Runnable {
    override fun run() {
        // The task may run after the activity is gone, so it does nothing then.
        if (manager.activity == null || manager.activity!!.isDestroyed) return

        // Remove previous ad
        manager.container.removeAllViews()

        // Ad view
        val i = AppCompatImageView(manager.activity!!)
        i.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The container is cleared first, so it holds only one banner at a time.
        manager.container.addView(i)
        // This cast works because LinearLayout.LayoutParams extends MarginLayoutParams, and it
        // edits the params object the view already holds.
        val llp = i.layoutParams as ViewGroup.MarginLayoutParams
        // This converts 10 dp to pixels, rounding to nearest: density 2.75 gives 27.5 + 0.5 = 28
        // px.
        llp.setMargins((10 * manager.activity!!.resources.displayMetrics.density + 0.5f).toInt(), 0, (10 * manager.activity!!.resources.displayMetrics.density + 0.5f).toInt(), 0)

        // Load ad image
        (
                if (ad.imageUrl.endsWith(".gif")) {
                    // URLs ending in ".gif" take the .l() chain; all others load through .n().
                    f.b.a.b_2.c(manager.activity!!)
                        .b(manager.activity!!)
                        .l()
                        .D(ad.imageUrl)
                        .r(i_2(), y(10))
                        .p(
                            l_2.a,
                            q()
                        )
                } else {
                    f.b.a.b_2.c(manager.activity!!)
                        .b(manager.activity!!)
                        .n(ad.imageUrl)
                        .r(i_2(), y(10))
                        .p(
                            l_2.a,
                            q()
                        )
                }
                ).apply {
                    M = true
                }.let { (it as h_2<*>).B(i) }

        // On image click
        i.setOnClickListener(
            AdClickListener(ad, manager)
        )
    }
}
