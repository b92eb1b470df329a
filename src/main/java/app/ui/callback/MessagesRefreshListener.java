/*
 * Each pull-to-refresh gesture calls loadChat on the messages screen; the refresh indicator is not
 * stopped here.
 */
package app.ui.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevik.tdsmart.ui.MessagesActivity;

/**
 * Pull-to-refresh listener of the messages screen.
 */
public final class MessagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessagesActivity activity;

    public MessagesRefreshListener(final MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.loadChat();
    }
}
