package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

/**
 * Runnable that triggers back navigation on the messages screen.
 */
public final class MessagesBackTask implements Runnable {
    public final MessagesActivity activity;

    public MessagesBackTask(
            final MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.onBackPressed();
    }
}
