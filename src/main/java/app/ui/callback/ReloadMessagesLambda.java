package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

public final class ReloadMessagesLambda extends i.m.b.e_2 implements i.m.a.a {
    public final MessagesActivity messagesActivity;

    public ReloadMessagesLambda(MessagesActivity messagesActivity){
        super(0);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object a() {
        MessagesActivity messagesActivity= this.messagesActivity;
        // Same body as RetryMessagesLambda: it only calls loadChat and returns the same marker
        // object.
        messagesActivity.loadChat();
        return i.i_2.a;
    }
}
