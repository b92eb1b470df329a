/*
 * Handles a successful read of the chat user: the received object is cast to a snapshot, its
 * stored value is converted to ChatUser, and the messages screen is told whether one exists.
 */
package app.ui.callback;

import androidx.fragment.app.FragmentManager;

import com.calbevik.tdsmart.ui.MessagesActivity;
import com.valtevik.app.dto.ChatUser;

import app.ui.dialog.NameEditorDialogFragment;

/**
 * Reads the stored chat user: without one the name dialog is shown, otherwise the user goes to the screen.
 */
public final class ChatSuccessListener implements f.d.b.b.k.e_2 {
    public final MessagesActivity activity;

    public ChatSuccessListener(final MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(final Object data) {
        final MessagesActivity messagesActivity = this.activity;
        final f.d.d.n.d_2 snapshot = (f.d.d.n.d_2) data;

        ChatUser user = f.d.d.n.v.d1.p.a.b(snapshot.a_4.p_2.getValue(), ChatUser.class);

        // With no stored user the screen is told first and then the name dialog opens; the dialog
        // gets two callbacks bound to the same screen.
        if (user == null) {
            messagesActivity.onChatUserMissing();
            NameEditorDialogFragment dialog = new NameEditorDialogFragment(
                    new ScheduleMessagesBackLambda(messagesActivity),
                    new SendChatUserLambda(messagesActivity));

            FragmentManager manager = messagesActivity.getSupportFragmentManager();

            dialog.show(manager, NameEditorDialogFragment.class.getSimpleName());
        } else {
            messagesActivity.onChatUserLoaded(user);
        }
    }
}
