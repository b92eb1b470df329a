/*
 * Gives MessageAdapter the body and time text views of a sent-message row; the holder has already
 * checked both for null before building this.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SentMessageBinding {

    public final MaterialTextView body, time;

    public SentMessageBinding(
            ConstraintLayout root,
            MaterialTextView tvMessageBody,
            MaterialTextView tvMessageTime
    ) {
        this.body = tvMessageBody;
        this.time = tvMessageTime;
    }
}
