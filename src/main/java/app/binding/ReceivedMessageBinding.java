/*
 * Exposes the sender name, body and time views of a received-message row, which MessageAdapter
 * fills on bind. Of the constructor's arguments, only these three are kept, under shorter field
 * names.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ReceivedMessageBinding {

    public final MaterialTextView name;
    public final TextView body, time;

    public ReceivedMessageBinding(
            ConstraintLayout root,
            AppCompatImageView imageMessageProfile,
            TextView tvMessageBody,
            MaterialTextView tvMessageName,
            TextView tvMessageTime
    ) {
        this.name = tvMessageName;
        this.body = tvMessageBody;
        this.time = tvMessageTime;
    }
}
