package app.ui.callback;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Timer task that runs a runnable on the activity's UI thread.
 */
public final class UiThreadTask extends TimerTask {
    public final Activity activity;
    public final Runnable runnable;

    public UiThreadTask(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        activity.runOnUiThread(runnable);
    }
}
