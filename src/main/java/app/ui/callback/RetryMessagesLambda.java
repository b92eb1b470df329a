package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

public final class RetryMessagesLambda extends i.m.b.e_2 implements i.m.a.a {
    public final MessagesActivity messagesActivity;

    public RetryMessagesLambda(MessagesActivity messagesActivity){
        super(0);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object a() {
        MessagesActivity messagesActivity= this.messagesActivity;
        // This is the retry action shown by MessagesFailureListener. This class leaves retryCount
        // unchanged.
        messagesActivity.loadChat();
        return i.i_2.a;
    }
}
