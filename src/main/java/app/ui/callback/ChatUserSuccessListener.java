/*
 * Success handler that records the given chat user on the messages activity and then starts the
 * chat with that user, ignoring the result it receives.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;
import com.valtevik.app.dto.ChatUser;

public final class ChatUserSuccessListener implements f.d.b.b.k.e_2 {
    public final MessagesActivity messagesActivity;
    public final ChatUser chatUser;

    @Override
    public final void c(Object result) {
        MessagesActivity messagesActivity = this.messagesActivity;
        ChatUser chatUser = this.chatUser;
        // The field is set before startChat runs, so messagesActivity.chatUser already holds this
        // user while the chat starts.
        messagesActivity.chatUser = chatUser;
        messagesActivity.startChat(chatUser);
    }

    public ChatUserSuccessListener(MessagesActivity messagesActivity, ChatUser chatUser) {
        this.messagesActivity = messagesActivity;
        this.chatUser = chatUser;
    }
}
