/*
 * Click listener that invokes the stored no-argument function on each click, behaving the same as
 * CallbackClickListener.
 */
package app.ui.callback;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TaskClickListener implements View.OnClickListener {
    public final Function0 task;
    @Override
    public void onClick(View v) {
        task.invoke();
    }
    public TaskClickListener(Function0 task){
        this.task=task;
    }


}
