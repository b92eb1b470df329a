/*
 * Drives the interstitial's close button countdown. Every second it writes the remaining whole
 * seconds into the button text, and on finish it enables the button and sets its close label. Both
 * callbacks do nothing once the fragment's binding is null.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.Button;

import com.calbevik.tdsmart.R;

public final class CloseCountdownTimer extends CountDownTimer {
    public final InterstitialDialogFragment fragment;

    @Override
    public void onFinish() {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        // The dialog may already be gone (e.g. dismissed after a failed image load)
        if (interstitialDialogFragment.binding == null) {
            return;
        }
        Button button = interstitialDialogFragment.binding.button;
        button.setEnabled(true);
        interstitialDialogFragment.binding.button.setText(R.string.btn_close);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        InterstitialDialogFragment interstitialDialogFragment = this.fragment;
        if (interstitialDialogFragment.binding == null) {
            return;
        }
        // Integer division rounds down, so 4600 ms left shows 4.
        interstitialDialogFragment.binding.button.setText(interstitialDialogFragment.requireContext().getString(R.string.msg_interstitial_countdown, Long.valueOf(millisUntilFinished / 1000)));
    }

    public CloseCountdownTimer(InterstitialDialogFragment interstitialDialogFragment, long millisInFuture) {
        // Ticks every 1000 ms over the given total duration.
        super(millisInFuture, 1000);
        this.fragment = interstitialDialogFragment;
    }
}
