/*
 * Displays chat messages in a RecyclerView, using one of two row layouts per message.
 * getItemViewType compares each message's uuid with the adapter's uuid. onCreateViewHolder maps
 * that type to an inflated layout and its holder, and onBindViewHolder fills the holder's binding
 * from the message at the same position. Each holder constructor finds its child views once by id
 * and throws if the layout lacks one, so binding never searches for views again. The adapter keeps
 * the list reference it was given, so changes to that list become visible after the usual
 * RecyclerView notify calls.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReceivedMessageBinding;
import app.binding.SentMessageBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.Message;

import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's own list, not a copy; the item count and every position lookup read it
     * directly.
     */
    public final ArrayList<Message> messages;
    /**
     * Identifier of the local user; a message whose uuid equals it is laid out as sent.
     */
    public final String uuid;
    /**
     * One PrettyTime instance is shared by all rows to render relative times.
     */
    public final PrettyTime dateFormatter;

    public MessageAdapter(Context context, ArrayList<Message> messageList, String uuid) {
        this.context = context;
        this.messages = messageList;
        this.uuid = uuid;
        this.dateFormatter = new PrettyTime();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals treats two nulls as equal, so a message without a uuid counts as sent
        // when the adapter's uuid is also null. Type 0 means sent and 1 means received, and
        // onCreateViewHolder relies on exactly these two values.
        if (TextUtils.equals(messages.get(position).getUuid(), uuid)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Rows are inflated against parent with attachToRoot false, so they get the RecyclerView's
        // layout params while the RecyclerView attaches them itself.
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case 0:
                view = inflater.inflate(
                        R.layout.item_message_sent,
                        parent,
                        false
                );
                return new SentMessageViewHolder(view);
            case 1:
                view = inflater.inflate(
                        R.layout.item_message_received,
                        parent,
                        false
                );
                return new ReceivedMessageViewHolder(view);
            default:
                // Reached only for a type other than 0 or 1, which getItemViewType never returns.
                throw new IllegalStateException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Message message = messages.get(position);

        // The holder's class, not the message, decides which fields are filled; received rows also
        // show the sender's name.
        if (holder instanceof SentMessageViewHolder) {
            SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) holder;
            sentMessageViewHolder.binding.body.setText(message.getBody());
            // Date reads getCreated as epoch milliseconds. PrettyTime renders it relative to now,
            // so the text is fixed at bind time and changes only when the row is bound again.
            sentMessageViewHolder.binding.time.setText(dateFormatter.format(new Date(message.getCreated())));
        } else if (holder instanceof ReceivedMessageViewHolder) {
            ReceivedMessageViewHolder receivedMessageViewHolder = (ReceivedMessageViewHolder) holder;
            receivedMessageViewHolder.binding.name.setText(message.getName());
            receivedMessageViewHolder.binding.body.setText(message.getBody());
            receivedMessageViewHolder.binding.time.setText(dateFormatter.format(new Date(message.getCreated())));
        }
    }

    /**
     * Holder for sent rows. The inflated root must be a ConstraintLayout, or the cast made when
     * building the binding fails.
     */
    public static final class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public final SentMessageBinding binding;

        public SentMessageViewHolder(View itemView) {
            super(itemView);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.tvMessageBody;
            // The lookups are nested so that missingId names the first view not found. For
            // example, if the body exists but the time view does not, missingId is tvMessageTime
            // when the exception is built.
            MaterialTextView tvMessageBody = (MaterialTextView) itemView.findViewById(R.id.tvMessageBody);
            if (tvMessageBody != null) {
                missingId = R.id.tvMessageTime;
                MaterialTextView tvMessageTime = (MaterialTextView) itemView.findViewById(R.id.tvMessageTime);
                if (tvMessageTime != null) {
                    binding = new SentMessageBinding((ConstraintLayout) itemView, tvMessageBody, tvMessageTime);
                    return;
                }
            }
            // getResourceName gives the package-qualified name of the id, so the error points at
            // the layout entry.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for received rows; it requires four child views, checked in the order profile image,
     * body, name, time.
     */
    public static final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public final ReceivedMessageBinding binding;

        public ReceivedMessageViewHolder(View itemView) {
            super(itemView);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.image_message_profile;
            AppCompatImageView imageMessageProfile = (AppCompatImageView) itemView.findViewById(R.id.image_message_profile);
            if (imageMessageProfile != null) {
                missingId = R.id.tvMessageBody;
                TextView tvMessageBody = (TextView) itemView.findViewById(R.id.tvMessageBody);
                if (tvMessageBody != null) {
                    missingId = R.id.tvMessageName;
                    MaterialTextView tvMessageName = (MaterialTextView) itemView.findViewById(R.id.tvMessageName);
                    if (tvMessageName != null) {
                        missingId = R.id.tvMessageTime;
                        TextView tvMessageTime = (TextView) itemView.findViewById(R.id.tvMessageTime);
                        if (tvMessageTime != null) {
                            // Afterwards only the body, name and time views can be reached through
                            // the binding.
                            binding = new ReceivedMessageBinding((ConstraintLayout) itemView, imageMessageProfile,
                                    tvMessageBody, tvMessageName, tvMessageTime);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
