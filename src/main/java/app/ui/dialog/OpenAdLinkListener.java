/*
 * Click handler set on the interstitial sheet's root view. A tap opens the ad's target URL through
 * openAdLink and leaves the sheet shown.
 */
package app.ui.dialog;

import android.view.View;

public final class OpenAdLinkListener implements View.OnClickListener {
    public final InterstitialDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        interstitialDialogFragment.openAdLink();
    }

    public OpenAdLinkListener(InterstitialDialogFragment interstitialDialogFragment) {
        this.fragment = interstitialDialogFragment;
    }
}
