package app.ui.callback;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final i.m.a.a callback;
    @Override
    public void onClick(View v) {
        i.m.a.a callback = this.callback;
        // Same behaviour as TaskClickListener: each click runs the callback once.
        callback.a();
    }
    public CallbackClickListener(i.m.a.a callback){
        this.callback=callback;
    }
}
