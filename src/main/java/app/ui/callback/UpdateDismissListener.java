package app.ui.callback;

import android.content.DialogInterface;

import com.calbevik.tdsmart.dto.Update;
import com.calbevik.tdsmart.ui.SplashActivity;

/**
 * Update dialog button that skips the update: closes the app on a forced update, otherwise goes on.
 */
public final class UpdateDismissListener implements DialogInterface.OnClickListener {
    public final Update update;
    public final SplashActivity activity;

    public UpdateDismissListener(final Update update, final SplashActivity activity) {
        this.update = update;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Update update = this.update;
        final SplashActivity splashActivity = this.activity;

        if (update.getForceUpdate()) {
            splashActivity.finish();
        } else {
            splashActivity.showAd();
        }
    }
}
