/*
 * Function0 that hands MessagesBackTimerTask to a new Timer to run 200 ms later, returning Unit
 * without waiting for it.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleMessagesBackLambda extends Lambda implements Function0 {
    public final MessagesActivity messagesActivity;

    public ScheduleMessagesBackLambda(MessagesActivity messagesActivity){
        super(0);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object invoke() {
        Timer timer = new Timer();
        MessagesActivity messagesActivity= this.messagesActivity;
        // The delay is 200 milliseconds, and the task runs on the Timer's background thread, not
        // on the caller's thread.
        timer.schedule(new MessagesBackTimerTask(messagesActivity),200L);
        return Unit.INSTANCE;
    }
}
