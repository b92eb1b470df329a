/*
 * Click handler that sends the trimmed input text as a chat message, doing nothing when the input
 * is blank. Otherwise it clears the field and builds a Message from the current chat user's name
 * and uuid, the current time and the text. It then derives a 20-character key and writes the
 * message at that child of messagesRef, with failures going to SendFailureListener. The key is
 * built in a block locked on one shared class, so concurrent sends never see key state half
 * updated.
 */
package app.ui.callback;

import android.text.Editable;
import android.view.View;

import app.binding.HomeBinding;

import com.calbevik.tdsmart.dto.Message;
import com.calbevik.tdsmart.ui.MessagesActivity;
import com.valtevik.app.dto.ChatUser;

import kotlin.text.StringsKt;

public final class SendMessageClickListener implements View.OnClickListener {
    public final MessagesActivity messagesActivity;

    @Override
    public void onClick(View v) {
        MessagesActivity messagesActivity = this.messagesActivity;
        HomeBinding binding = messagesActivity.binding;
        if (binding != null) {
            // The text is trimmed before the blank check, so "   " is skipped and " hi " is sent
            // as "hi".
            String text= StringsKt.trim(String.valueOf(binding.input.getText())).toString();
            if(!StringsKt.isBlank(text)) {
                HomeBinding binding2= messagesActivity.binding;
                if (binding2 != null) {
                    Editable inputText= binding2.input.getText();
                    if (inputText != null) {
                        // The field is cleared before the write starts, so after a failed send the
                        // text survives only in the Message object.
                        inputText.clear();
                    }
                    ChatUser user= messagesActivity.chatUser;
                    // chatUser must already be set, as ChatUserSuccessListener does, because
                    // getName is called on it next.
                    i.m.b.d_2.c(user);
                    String name=user.getName();
                    ChatUser chatUser= messagesActivity.chatUser;
                    i.m.b.d_2.c(chatUser);
                    String uuid= chatUser.getUuid();
                    Message message= new Message(
                            name,
                            System.currentTimeMillis(),uuid,
                            text
                    );
                    f.d.d.n.p messagesRef = messagesActivity.messagesRef;
                    long time = messagesRef.a_4.b.a();
                    String key;
                    // Push key: 8 characters of the timestamp followed by 12 random characters,
                    // which are incremented instead of redrawn when the timestamp repeats.
                    synchronized (f.d.d.n.v.d1.i_2.class) {
                        // sameTime holds when this timestamp equals the one stored by the previous
                        // key built here, and the stored value is overwritten either way.
                        boolean sameTime = time == f.d.d.n.v.d1.i_2.b;
                        f.d.d.n.v.d1.i_2.b = time;
                        char[] timeChars = new char[8];
                        StringBuilder builder = new StringBuilder(20);
                        // Fills the 8 base-64 digits of time, most significant first, from the
                        // 64-character alphabet. Its characters rise in ASCII order, so the key
                        // prefixes sort in time order. Example: 65 = 1*64 + 1 gives "------00".
                        for (int k = 7; k >= 0; k--) {
                            timeChars[k] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (time % 64L));
                            time /= 64L;
                        }
                        // The flag passed here is true only when time fitted in 8 digits, meaning
                        // it was below 2^48.
                        f.d.d.n.v.d1.n.b(time == 0L, "");
                        builder.append(timeChars);
                        if (sameTime) {
                            // When the timestamp repeats, the 12 digits are treated as one base-64
                            // number and increased by one. Digits at 63 roll to 0 and carry to the
                            // left, so [...,5,63] becomes [...,6,0], and all 63s wrap to all 0s.
                            for (int k = 11; k >= 0; k--) {
                                int[] randomChars = f.d.d.n.v.d1.i_2.c;
                                if (randomChars[k] != 63) {
                                    randomChars[k]++;
                                    break;
                                }
                                randomChars[k] = 0;
                            }
                        } else {
                            // For a new timestamp, 12 fresh digits are drawn, each from
                            // nextInt(64).
                            for (int k = 0; k < 12; k++) {
                                f.d.d.n.v.d1.i_2.c[k] = f.d.d.n.v.d1.i_2.a.nextInt(64);
                            }
                        }
                        for (int k = 0; k < 12; k++) {
                            builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                    .charAt(f.d.d.n.v.d1.i_2.c[k]));
                        }
                        // The key is 8 time characters plus 12 digit characters, so this flag is
                        // true only when the length is 20.
                        f.d.d.n.v.d1.n.b(builder.length() == 20, "");
                        key = builder.toString();
                    }
                    f.d.d.n.x.b_2 keyPath = f.d.d.n.x.b_2.e(key);
                    f.d.d.n.v.o repo = messagesRef.a_4;
                    // The key becomes a child path under messagesRef's path, and the message is
                    // written at that child.
                    f.d.d.n.v.m_2 childPath = messagesRef.b.i(keyPath);
                    new f.d.d.n.h_2(repo, childPath).g(message)
                            .b(new SendFailureListener(messagesActivity));
                    return;
                } else {
                    i.m.b.d_2.k("binding");
                    throw null;
                }
            }
        } else {
            i.m.b.d_2.k("binding");
            throw null;
        }
    }

    public SendMessageClickListener(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }
}
