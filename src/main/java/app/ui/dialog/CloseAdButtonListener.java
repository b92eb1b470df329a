package app.ui.dialog;

import android.view.View;

public final class CloseAdButtonListener implements View.OnClickListener {
    public final InterstitialDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        interstitialDialogFragment.dismiss();
        // The dismiss callback runs after dismiss, on every tap of the close button.
        interstitialDialogFragment.dismissListener.invoke();
    }

    public CloseAdButtonListener(InterstitialDialogFragment interstitialDialogFragment) {
        this.fragment = interstitialDialogFragment;
    }
}
