package app.ui.dialog;

import android.view.View;

public final class CloseAdButtonListener implements View.OnClickListener {
    public final InterstitialDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        interstitialDialogFragment.B0();
        // The dismiss callback runs after B0, on every tap of the close button.
        interstitialDialogFragment.dismissListener.a();
    }

    public CloseAdButtonListener(InterstitialDialogFragment interstitialDialogFragment) {
        this.fragment = interstitialDialogFragment;
    }
}
