/*
 * Function1 that turns an entered name into a ChatUser stamped with the current time and the
 * activity's uuid, then writes it under that uuid in usersRef. ChatUserSuccessListener handles
 * success and ChatFailureListener handles failure.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;
import com.valtevik.app.dto.ChatUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendChatUserLambda extends Lambda implements Function1 {
    public final MessagesActivity messagesActivity;
    public SendChatUserLambda(MessagesActivity messagesActivity){
        super(1);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object invoke(Object name) {
        String str = (String) name;
        MessagesActivity messagesActivity = this.messagesActivity;
        String uuid = messagesActivity.uuid;
        ChatUser user = new ChatUser(str, System.currentTimeMillis(), uuid);
        // The success listener receives this same user object, so the activity records exactly the
        // values that were written.
        messagesActivity.usersRef.e(uuid).g(user).d(new ChatUserSuccessListener(messagesActivity,user))
                .b(new ChatFailureListener(messagesActivity));
        return Unit.INSTANCE;
    }
}
