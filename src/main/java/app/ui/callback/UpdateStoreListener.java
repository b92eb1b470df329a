/*
 * Opens the app's store page at a fixed address in a view intent, then finishes the splash screen
 * on a forced update or calls showAd otherwise.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calbevik.tdsmart.dto.Update;
import com.calbevik.tdsmart.ui.SplashActivity;

/**
 * Handles the Play Store button in the update dialog.
 */
public final class UpdateStoreListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final Update update;

    /**
     * The constructor takes the activity before the update, the reverse of UpdateDownloadListener.
     */
    public UpdateStoreListener(final SplashActivity activity, final Update update) {
        this.activity = activity;
        this.update = update;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final SplashActivity splashActivity = this.activity;
        final Update update = this.update;

        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.calbevik.tdsmart")));

        // A forced update closes the splash screen after the store page opens, so the app does not
        // go on past it.
        if (update.getForceUpdate()) {
            splashActivity.finish();
        } else {
            splashActivity.showAd();
        }
    }
}
