/*
 * Update dialog button that opens the download URL in a viewing app, then either finishes the
 * splash screen on a forced update or carries on to showAd.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calbevik.tdsmart.dto.Update;
import com.calbevik.tdsmart.ui.SplashActivity;

/**
 * Update dialog button that opens the update's download URL.
 */
public final class UpdateDownloadListener implements DialogInterface.OnClickListener {
    public final Update update;
    public final SplashActivity activity;

    public UpdateDownloadListener(final Update update, final SplashActivity activity) {
        this.update = update;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Update update = this.update;
        final SplashActivity splashActivity = this.activity;

        // The URL is parsed as given, and the view intent starts before the forced-update check,
        // so a forced update still opens the link before the screen closes.
        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(update.getDownloadUrl())));

        if (update.getForceUpdate()) {
            splashActivity.finish();
        } else {
            splashActivity.showAd();
        }
    }
}
