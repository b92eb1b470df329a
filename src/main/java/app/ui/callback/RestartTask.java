/*
 * Timer task that restarts MainActivity: it stops the ad manager if one exists, finishes the
 * screen and starts it again with its own intent.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MainActivity;

import app.ads.banner.AdManager;

import java.util.TimerTask;

/**
 * Stops the ad manager and restarts the main screen.
 */
public final class RestartTask extends TimerTask {

    public final MainActivity activity;

    @Override
    public void run() {
        final MainActivity activity = this.activity;

        final AdManager adManager = activity.adManager;

        if (adManager != null) {
            adManager.stop();
        }

        activity.finish();

        activity.startActivity(activity.getIntent());

        // The fade is set after startActivity, so the restart shows a fade instead of the default
        // transition.
        activity.applyFadeTransition();
    }

    public RestartTask(final MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
}
