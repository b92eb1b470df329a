/*
 * Date picker confirm handler that moves the main activity's calendar to the picked time in
 * milliseconds and then refreshes the screen with refresh(true).
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MainActivity;

import java.util.Calendar;

public final class MainCalendarListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final MainActivity mainActivity;
    @Override
    public final void onPositiveButtonClick(Object selection) {
        MainActivity mainActivity = this.mainActivity;
        Long l = (Long) selection;
        Calendar calendar = mainActivity.getCalendar();
        // The selection is cast to Long and unboxed on the next line, so a null selection cannot
        // set the calendar.
        i.m.b.d_2.c(l);
        calendar.setTimeInMillis(l.longValue());
        mainActivity.refresh(true);
    }
    public MainCalendarListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }


}
