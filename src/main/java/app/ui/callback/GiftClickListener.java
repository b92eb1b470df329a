/*
 * Click listener that passes ViewGiftActivity its own gift field; the clicked view is not used.
 */
package app.ui.callback;

import android.view.View;

import com.calbevik.tdsmart.ui.ViewGiftActivity;

/**
 * Forwards a view click to ViewGiftActivity together with its gift.
 */
public final class GiftClickListener implements View.OnClickListener {
    public final ViewGiftActivity activity;

    public GiftClickListener(final ViewGiftActivity viewGiftActivity) {
        this.activity = viewGiftActivity;
    }

    @Override
    public final void onClick(final View view) {
        final ViewGiftActivity viewGiftActivity = this.activity;

        // The gift is read at click time, so the value current when the user taps is the one
        // passed.
        viewGiftActivity.handleGift(viewGiftActivity.gift);
    }
}
