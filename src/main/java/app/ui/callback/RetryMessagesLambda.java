/*
 * Function0 that calls loadChat on the messages activity when invoked. MessagesFailureListener
 * passes it to showRetry, so each use of the retry action reloads the chat.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryMessagesLambda extends Lambda implements Function0 {
    public final MessagesActivity messagesActivity;

    public RetryMessagesLambda(MessagesActivity messagesActivity){
        super(0);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object invoke() {
        MessagesActivity messagesActivity= this.messagesActivity;
        messagesActivity.loadChat();
        return Unit.INSTANCE;
    }
}
