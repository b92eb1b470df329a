/*
 * Image request listener for the gift screen that hides the body view once a load ends, whether it
 * succeeds or fails. On success it fades the activity's icon in over one second, and on failure it
 * shows the loading-gift error in a snackbar. Both methods return false rather than handling the
 * result themselves.
 */
package app.ui.callback;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import app.binding.CardBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.ui.ViewGiftActivity;

public final class GiftImageLoadListener implements RequestListener {
    public final ViewGiftActivity viewGiftActivity;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean first) {
        Drawable drawable = (Drawable) resource;
        CardBinding binding = this.viewGiftActivity.binding;
        if (binding != null) {
            binding.body.setVisibility(View.GONE);
            ViewGiftActivity viewGiftActivity = this.viewGiftActivity;
            // Alpha runs from 0 to 1 over 1000 ms, so the icon starts fully transparent and is
            // opaque after one second, changing fastest at the start because of the decelerate
            // interpolator.
            Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            alphaAnimation.setDuration(1000);
            CardBinding binding2 = viewGiftActivity.binding;
            if (binding2 != null) {
                binding2.icon.startAnimation(alphaAnimation);
                // Returning false leaves the drawable for the request's target to display while
                // the fade runs.
                return false;
            }
            i.m.b.d_2.k("binding");
            throw null;
        }
        i.m.b.d_2.k("binding");
        throw null;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean first) {
        // A null binding ends the method in throw null, so the body stays visible and no snackbar
        // appears.
        CardBinding binding = this.viewGiftActivity.binding;
        if (binding != null) {
            binding.body.setVisibility(View.GONE);
            binding = this.viewGiftActivity.binding;
            if (binding != null) {
                // The duration is 3000 milliseconds, so the error stays on screen for three
                // seconds.
                Snackbar.make(binding.root, R.string.err_loading_gift, 3000).show();
                return false;
            }
            i.m.b.d_2.k("binding");
            throw null;
        }
        i.m.b.d_2.k("binding");
        throw null;
    }
    public GiftImageLoadListener(ViewGiftActivity ViewGiftActivity){
        this.viewGiftActivity=ViewGiftActivity;
    }
}
