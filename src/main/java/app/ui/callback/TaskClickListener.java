package app.ui.callback;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {
    public final i.m.a.a task;
    @Override
    public void onClick(View v) {
        i.m.a.a task = this.task;
        // Runs the wrapped task on every click, so repeated clicks run it repeatedly.
        task.a();
    }
    public TaskClickListener(i.m.a.a task){
        this.task=task;
    }


}
