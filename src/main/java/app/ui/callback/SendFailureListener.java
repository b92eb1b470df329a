/*
 * Failure handler for sending a message that shows the generic something-went-wrong string as the
 * input field's helper text, without looking at the exception.
 */
package app.ui.callback;

import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.ui.MessagesActivity;

import app.binding.HomeBinding;

public final class SendFailureListener implements f.d.b.b.k.d_2 {
    public final MessagesActivity messagesActivity;

    @Override
    public final void d(Exception exception) {
        MessagesActivity messagesActivity = this.messagesActivity;
        HomeBinding binding = messagesActivity.binding;
        // A null binding ends in throw null, so no helper text is set.
        if (binding != null) {
            binding.inputLayout.setHelperText(messagesActivity.getString(R.string.err_something_went_wrong));
        } else {
            i.m.b.d_2.k("binding");
            throw null;
        }
    }
    public SendFailureListener(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

}
