/*
 * Ad callback for the gift viewer. Method a finishes the activity through ViewGiftFinishTask 200
 * ms later on a new Timer, and method b clears the activity's ad field.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.ViewGiftActivity;

import java.util.Timer;

public final class ViewGiftAdCallback extends f.d.b.b.a.k_2 {
    public final ViewGiftActivity viewGiftActivity;
    public ViewGiftAdCallback(ViewGiftActivity viewGiftActivity){
        this.viewGiftActivity=viewGiftActivity;
    }
    @Override
    public void a() {
        new Timer().schedule(new ViewGiftFinishTask(viewGiftActivity), 200);
    }

    @Override
    public void b() {
        this.viewGiftActivity.ad = null;
    }
}
