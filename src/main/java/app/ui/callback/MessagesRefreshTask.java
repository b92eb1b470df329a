package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import java.util.TimerTask;

public final class MessagesRefreshTask extends TimerTask {
    public final MessagesActivity messagesActivity;
    public MessagesRefreshTask(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void run() {
        MessagesActivity messagesActivity= this.messagesActivity;
        // Timer threads must not touch views, so the refresh is posted to the activity's UI
        // thread.
        messagesActivity.runOnUiThread(new MessagesBackTask(messagesActivity));
    }
}
