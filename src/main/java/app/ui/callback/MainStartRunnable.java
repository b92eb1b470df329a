/*
 * Runnable that launches FetchLiveCoroutine2 for the main activity in a new scope on the IO
 * dispatcher, and returns at once without waiting for the coroutine to finish.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MainActivity;

import app.notify.CoroutineHelper;

import kotlinx.coroutines.Dispatchers;

public final class MainStartRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public void run() {
        MainActivity mainActivity = this.mainActivity;
        CoroutineHelper.launch(CoroutineHelper.createScope(Dispatchers.getIO()), null, 0, new FetchLiveCoroutine2(mainActivity, null), 3, null);
    }
    public MainStartRunnable(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }
}
