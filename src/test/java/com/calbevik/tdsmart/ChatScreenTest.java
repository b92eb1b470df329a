/*
 * Tests MessagesActivity with TestSupport.startStandIn and FirebaseDatabase. It covers the name
 * dialog on a first open, sent and received messages in the adapter, a failing read with its
 * retry, and the countdown subtitle. Each test builds its own activity through open, and the name
 * dialog is found by its class's simple name used as a tag. FirebaseDatabase.failReads is static,
 * so tearDown resets it after every test. A user stored under the uuid in the "chat" preferences
 * lets a later open skip the dialog.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.tdsmart.dto.Message;
import com.calbevik.tdsmart.ui.MessagesActivity;
import com.valtevik.app.dto.ChatUser;

import app.adapter.MessageAdapter;
import app.binding.NameEditorBinding;
import app.ui.callback.MessagesRefreshListener;
import app.ui.dialog.NameEditorDialogFragment;

import f.d.d.n.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Chat: the name asked once, messages in order in their layouts, a failing read, the countdown. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * The database instance the activity also reads; entries written here are seen by an activity
     * built afterwards.
     */
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();

    @Before
    public void setUp() {
        TestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        // Reset even when a test fails, or later tests in the same JVM would see every read fail.
        FirebaseDatabase.failReads = false;
    }

    private static MessagesActivity open() {
        return Robolectric.buildActivity(MessagesActivity.class).setup().get();
    }

    private static NameEditorDialogFragment nameDialog(MessagesActivity activity) {
        return (NameEditorDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NameEditorDialogFragment.class.getSimpleName());
    }

    /**
     * Asserts that the field shows no error before the click, then returns the error after it as
     * text. String.valueOf gives "null" when the name was accepted, and the third call ignores the
     * result.
     */
    private static String submit(NameEditorBinding dialog, String name) {
        dialog.edtName.setText(name);
        assertNull(dialog.edtNameLayout.getError());
        dialog.buttonOk.performClick();
        return String.valueOf(dialog.edtNameLayout.getError());
    }

    @Test
    public void newInstallPicksANameOnce() {
        MessagesActivity activity = open();
        // The binding is waited on as well, because the dialog can exist before its views are
        // bound.
        TestSupport.waitUntil("name dialog", () -> nameDialog(activity) != null && nameDialog(activity).binding != null);
        NameEditorBinding dialog = nameDialog(activity).binding;
        // A blank name is rejected with the empty-input message, formatted with the name hint.
        assertEquals(activity.getString(R.string.err_empty_input, activity.getString(R.string.hint_name)), submit(dialog, " "));
        // A restricted name gets a message of its own.
        assertEquals(activity.getString(R.string.err_name_restricted), submit(dialog, "SuperAdmin"));
        submit(dialog, "Somchai");
        // adapter is set once the chat loads after the accepted name.
        TestSupport.waitUntil("chat", () -> activity.adapter != null);
        assertEquals("Somchai", activity.chatUser.getName());

        // A second activity in the same test shares the preferences and the database, so it loads
        // the user the first one saved and asks for no name.
        MessagesActivity again = open();
        TestSupport.waitUntil("stored user", () -> again.chatUser != null);
        assertEquals(activity.uuid, again.chatUser.getUuid());
        assertNull(nameDialog(again));
    }

    @Test
    public void messagesShowInOrderInTheirLayouts() {
        // commit, not apply, so the uuid is written before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("chat", Context.MODE_PRIVATE)
                .edit().putString("uuid", "me").commit();
        // Saves the user under its uuid so no name dialog is needed. messages is cleared first, so
        // the only entry is one message from another uuid.
        database.getReference("users").e("me").g(new ChatUser("Me", 1L, "me"));
        database.getReference("messages").g(null);
        database.getReference("messages").e("-0").g(new Message("Other", 1L, "other", "hello"));
        MessagesActivity activity = open();
        // One message means the existing chat was read.
        TestSupport.waitUntil("chat", () -> activity.messages.size() == 1);
        for (String text : new String[] {"one", "two"}) {
            activity.binding.input.setText(text);
            activity.binding.button.performClick();
        }
        // Three items: the received one plus both sends. The sends complete asynchronously, hence
        // the wait.
        TestSupport.waitUntil("sent messages", () -> activity.adapter.getItemCount() == 3);
        MessageAdapter adapter = activity.adapter;
        String[] bodies = {"hello", "one", "two"};
        for (int position = 0; position < 3; position++) {
            // Each position gets a holder of its own view type, created and bound by hand so no
            // row depends on the list's layout. Only position 0, from another user, uses the
            // received layout.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.binding.list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            assertEquals(position == 0, holder instanceof MessageAdapter.ReceivedMessageViewHolder);
            assertEquals(bodies[position], ((TextView) holder.itemView.findViewById(R.id.tvMessageBody)).getText().toString());
        }
        // Sending clears the input.
        assertEquals("", activity.binding.input.getText().toString());
        // A pull on the list reads the chat again from the start.
        new MessagesRefreshListener(activity).onRefresh();
        // A refresh shows up as a new adapter holding the same three items.
        TestSupport.waitUntil("reloaded chat", () -> activity.adapter != adapter && activity.adapter.getItemCount() == 3);
    }

    @Test
    public void failingReadRetriesOnceThenOffersRetry() {
        // Set before open so the first read fails.
        FirebaseDatabase.failReads = true;
        MessagesActivity activity = open();
        TestSupport.waitUntil("retry", () -> activity.findViewById(R.id.snackbar_action) != null);
        // One automatic retry is made before the snackbar with its action appears.
        assertEquals(1, activity.retryCount);
        FirebaseDatabase.failReads = false;
        // With reads working again, the action reloads the chat, which reaches the name dialog.
        activity.findViewById(R.id.snackbar_action).performClick();
        TestSupport.waitUntil("name dialog", () -> nameDialog(activity) != null);
    }

    @Test
    public void launchRecordStartsTheCountdown() {
        TimeZone saved = TimeZone.getDefault();
        // A zone where it is now 10:00, before the 12:01 draw.
        long day = 24 * 3600_000L;
        // The offset makes local time exactly 10:00 now: 10 hours minus the milliseconds since UTC
        // midnight. At 07:30 UTC the offset is +2:30; at 14:00 UTC it is -4:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (10 * 3600_000L - System.currentTimeMillis() % day), "ten"));
        try {
            MessagesActivity activity = open();
            TestSupport.waitUntil("countdown", () -> activity.getSupportActionBar().getSubtitle() != null);
            // About 2:01:00 left to 12:01.
            String left = activity.getSupportActionBar().getSubtitle().toString();
            // Only the prefix is matched, since time passes between setting the zone and the
            // check. "2:0" covers both 2:00 and 2:01.
            assertTrue(left, left.startsWith(activity.getString(R.string.msg_live_countdown, "2:0")));
        } finally {
            // Restores the JVM-wide default so later tests run in their own zone.
            TimeZone.setDefault(saved);
        }
    }
}
