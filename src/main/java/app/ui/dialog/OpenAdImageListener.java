/*
 * Click handler for the ad image in the interstitial sheet. Each tap opens the ad's target URL
 * through the fragment's openAdLink, without dismissing the sheet.
 */
package app.ui.dialog;

import android.view.View;

public final class OpenAdImageListener implements View.OnClickListener {
    public final InterstitialDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        interstitialDialogFragment.openAdLink();
    }

    public OpenAdImageListener(InterstitialDialogFragment interstitialDialogFragment) {
        this.fragment = interstitialDialogFragment;
    }
}
