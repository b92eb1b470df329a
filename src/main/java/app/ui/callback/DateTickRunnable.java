/*
 * Runnable that writes the main activity's clock time into the date text, formatted with the
 * SimpleDateFormat held by the activity's dateFormat.
 */
package app.ui.callback;

import com.calbevik.tdsmart.ui.MainActivity;

import app.binding.MainBinding;

import java.text.SimpleDateFormat;

public final class DateTickRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public void run() {
        MainActivity mainActivity = this.mainActivity;
        MainBinding binding = mainActivity.binding;
        // A null binding never reaches setText, because that branch ends in throw null, so a run
        // before the binding is set fails.
        if (binding != null) {
            binding.dateText.setText(((SimpleDateFormat) mainActivity.dateFormat.getValue()).format(mainActivity.clock.currentTime()));
        } else {
            i.m.b.d_2.k("binding");
            throw null;
        }
    }
    public DateTickRunnable(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }
}
