/*
 * Classifies the current time against four fixed times of today, captured once when the object is
 * built: 9:30, 12:01, 14:00 and 16:30. Each check reads the clock again, so an instance kept past
 * midnight still compares against the day it was built. All bounds are exclusive, so exactly
 * 14:00:00 falls in neither adjoining window.
 */
package app.ads.banner;

import java.util.Calendar;
import java.util.Date;

public final class AdTimeWindows {
    public final Date nineAM;
    public final Date twelvePM;
    public final Date twoPM;
    public final Date fourThirtyPM;

    /**
     * Each Calendar starts from now, so setting hour, minute and second keeps today's date while
     * milliseconds stay as read.
     */
    public AdTimeWindows() {
        Calendar nineAMCal = Calendar.getInstance();
        nineAMCal.set(Calendar.HOUR_OF_DAY, 9);
        nineAMCal.set(Calendar.MINUTE, 30);
        nineAMCal.set(Calendar.SECOND, 0);
        Date nineAM = nineAMCal.getTime();
        this.nineAM = nineAM;

        Calendar twelvePMCal = Calendar.getInstance();
        twelvePMCal.set(Calendar.HOUR_OF_DAY, 12);
        twelvePMCal.set(Calendar.MINUTE, 1);
        twelvePMCal.set(Calendar.SECOND, 0);
        Date twelvePM = twelvePMCal.getTime();
        this.twelvePM = twelvePM;

        Calendar twoPMCal = Calendar.getInstance();
        twoPMCal.set(Calendar.HOUR_OF_DAY, 14);
        twoPMCal.set(Calendar.MINUTE, 0);
        twoPMCal.set(Calendar.SECOND, 0);
        Date twoPM = twoPMCal.getTime();
        this.twoPM = twoPM;

        Calendar fourThirtyPMCal = Calendar.getInstance();
        fourThirtyPMCal.set(Calendar.HOUR_OF_DAY, 16);
        fourThirtyPMCal.set(Calendar.MINUTE, 30);
        fourThirtyPMCal.set(Calendar.SECOND, 0);
        Date fourThirtyPM = fourThirtyPMCal.getTime();
        this.fourThirtyPM = fourThirtyPM;
    }

    public final Date currentTime() {
        Calendar now = Calendar.getInstance();
        Date nowTime = now.getTime();
        return nowTime;
    }

    /**
     * True strictly between 12:01 and 14:00; for example 13:00 gives true and 12:00 gives false.
     */
    public final boolean isMorning() {
        return currentTime().after(twelvePM) && currentTime().before(twoPM);
    }

    /**
     * True strictly between 14:00 and 16:30; for example 15:45 gives true and 17:00 gives false.
     */
    public final boolean isLateAfternoon() {
        return currentTime().after(twoPM) && currentTime().before(fourThirtyPM);
    }

    /**
     * True strictly between 9:30 and 12:01; for example 10:15 gives true and 9:00 gives false.
     */
    public final boolean isEarlyAfternoon() {
        return currentTime().after(nineAM) && currentTime().before(twelvePM);
    }
}
