/*
 * Runnable that, each time it runs, launches FetchLiveCoroutine for the messages screen on a new
 * scope built from the IO dispatcher and returns without waiting.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import app.notify.CoroutineHelper;

import kotlinx.coroutines.Dispatchers;

/**
 * Launches the live fetch of the messages screen.
 */
public final class MessagesLoadTask implements Runnable {
    public final MessagesActivity activity;

    public MessagesLoadTask(final MessagesActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesActivity messagesActivity = this.activity;

        // A new scope is created on each run, so repeated runs start separate coroutines.
        CoroutineHelper.launch(
                CoroutineHelper.createScope(Dispatchers.getIO()),
                null,
                0,
                new FetchLiveCoroutine(messagesActivity, null),
                3,
                null);
    }
}
