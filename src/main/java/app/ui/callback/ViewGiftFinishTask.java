/*
 * TimerTask that calls finish on the gift viewer activity from the Timer's thread when it fires,
 * after ViewGiftAdCallback schedules it 200 ms ahead.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.ViewGiftActivity;

import java.util.TimerTask;

public final class ViewGiftFinishTask extends TimerTask {
    public final ViewGiftActivity viewGiftActivity;
    public ViewGiftFinishTask(ViewGiftActivity viewGiftActivity){
        this.viewGiftActivity=viewGiftActivity;
    }
    @Override
    public void run() {
        this.viewGiftActivity.finish();
    }
}
