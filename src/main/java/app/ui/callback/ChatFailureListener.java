package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

/**
 * Failure listener of the messages screen; lets the screen show the error with a retry action.
 */
public final class ChatFailureListener implements f.d.b.b.k.d_2 {
    public final MessagesActivity activity;

    public ChatFailureListener(final MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(final Exception it) {
        final MessagesActivity messagesActivity = this.activity;

        messagesActivity.showError(new RetryMessagesLambda(messagesActivity));
    }
}
