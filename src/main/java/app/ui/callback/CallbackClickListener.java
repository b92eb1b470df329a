/*
 * Adapts a no-argument function to a view click listener, so each click invokes the stored
 * callback once and the clicked view is ignored.
 */
package app.ui.callback;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 callback;
    @Override
    public void onClick(View v) {
        callback.invoke();
    }
    public CallbackClickListener(Function0 callback){
        this.callback=callback;
    }
}
