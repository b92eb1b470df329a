/*
 * Network callback that applies a launch response to the messages activity. It shows any live data
 * and, when the launch is flagged live, starts a countdown to the next liveSchedule time. A null
 * body, a false status, missing data or a failed call changes nothing.
 */
package app.ui.callback;

import com.calbevik.tdsmart.dto.Launch;
import com.calbevik.tdsmart.dto.LaunchModule;
import com.calbevik.tdsmart.ui.MessagesActivity;

import java.util.Date;

public final class LiveLaunchCallback implements retrofit2.Callback<LaunchModule> {
    public final MessagesActivity messagesActivity;

    public LiveLaunchCallback(MessagesActivity messagesActivity){
        this.messagesActivity= messagesActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<LaunchModule> call, retrofit2.Response<LaunchModule> response) {
        Date date;
        LaunchModule body = response.body();
        if(body != null && body.getStatus() && body.getData() != null){

            MessagesActivity messagesActivity= this.messagesActivity;
            Launch launch = body.getData();
            if(launch.getLive() != null)
                messagesActivity.showLive(launch.getLive());
            if(launch.is_live()){

                // Before twelvePM the countdown targets twelvePM, from fourThirtyPM onward there
                // is none, and in between it targets fourThirtyPM. Example: three and a half hours
                // before fourThirtyPM gives 12,600,000 ms.
                if(messagesActivity.liveSchedule.currentTime().before(messagesActivity.liveSchedule.twelvePM)){
                    date = messagesActivity.liveSchedule.twelvePM;
                } else if(!messagesActivity.liveSchedule.currentTime().before(messagesActivity.liveSchedule.fourThirtyPM)){
                    return;
                } else date = messagesActivity.liveSchedule.fourThirtyPM;
                // currentTime() is read again here, so the delta comes from a fresh reading and
                // not from the one used in the comparison.
                long delta = date.getTime() - messagesActivity.liveSchedule.currentTime().getTime();
                messagesActivity.startCountdown(delta);

            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<LaunchModule> call, Throwable t) {
        // Failures are ignored.
    }
}
