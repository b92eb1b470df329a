/*
 * Click listener that asks the main activity to open the gift screen through its openActivity
 * helper, whichever view was clicked.
 */
package app.ui.callback;

import android.view.View;

import com.calbevik.tdsmart.ui.GiftActivity;
import com.calbevik.tdsmart.ui.MainActivity;

public final class MainGiftClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    @Override
    public void onClick(View v) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.openActivity(GiftActivity.class);
    }
    public MainGiftClickListener(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

}
