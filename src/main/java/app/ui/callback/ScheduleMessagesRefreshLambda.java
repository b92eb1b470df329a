package app.ui.callback;

import com.calbevik.tdsmart.ui.MessagesActivity;

import java.util.Timer;

public final class ScheduleMessagesRefreshLambda extends i.m.b.e_2 implements i.m.a.a {
    public final MessagesActivity messagesActivity;

    public ScheduleMessagesRefreshLambda(MessagesActivity messagesActivity){
        super(0);
        this.messagesActivity=messagesActivity;
    }

    @Override
    public Object a() {
        Timer timer = new Timer();
        MessagesActivity messagesActivity= this.messagesActivity;
        // Each call creates its own Timer and schedules one run after 200 ms. Calls never share or
        // replace an earlier schedule.
        timer.schedule(new MessagesRefreshTask(messagesActivity),200L);
        return i.i_2.a;
    }
}
