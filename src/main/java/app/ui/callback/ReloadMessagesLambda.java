/*
 * No-argument function that reloads the chat by calling loadChat on the messages activity and
 * returns Unit, for places that take a Function0.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadMessagesLambda extends Lambda implements Function0 {
    public final MessagesActivity messagesActivity;

    public ReloadMessagesLambda(MessagesActivity messagesActivity){
        // super(0) gives the lambda an arity of zero, matching Function0.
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
