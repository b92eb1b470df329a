package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import java.util.TimerTask;

public final class MessagesBackTimerTask extends TimerTask {
    public final MessagesActivity messagesActivity;
    public MessagesBackTimerTask(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void run() {
        MessagesActivity messagesActivity= this.messagesActivity;
        // Timer threads must not touch views, so leaving the screen is posted to the activity's UI
        // thread. The name was cancelled, and a reload would only ask for it again.
        messagesActivity.runOnUiThread(new MessagesBackTask(messagesActivity));
    }
}
