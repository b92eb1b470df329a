/*
 * Failure handler for loading messages that retries once without telling the user, then shows an
 * error with a retry action.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

public final class MessagesFailureListener implements f.d.b.b.k.d_2 {
    public final MessagesActivity messagesActivity;

    @Override
    public final void d(Exception exception) {
        MessagesActivity messagesActivity = this.messagesActivity;
        int retries = messagesActivity.retryCount;
        // With retryCount at 0, the handler makes one automatic loadChat call and sets the count
        // to 1. At 1 or more, every later failure shows the error and a retry action that calls
        // loadChat; nothing here resets the count.
        if (retries == 0) {
            messagesActivity.retryCount = retries + 1;
            messagesActivity.loadChat();
            return;
        }
        messagesActivity.showError();
        messagesActivity.showRetry(new RetryMessagesLambda(messagesActivity));
    }
    public MessagesFailureListener(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

}
