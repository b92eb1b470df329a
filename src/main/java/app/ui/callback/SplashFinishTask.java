/*
 * TimerTask that finishes the splash activity when its timer fires, so finish is called from the
 * Timer's thread, not the UI thread.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.SplashActivity;

import java.util.TimerTask;

public final class SplashFinishTask extends TimerTask {
    public final SplashActivity splashActivity;

    public SplashFinishTask(SplashActivity splashActivity){
        this.splashActivity=splashActivity;
    }

    @Override
    public void run() {
        this.splashActivity.finish();
    }
}
