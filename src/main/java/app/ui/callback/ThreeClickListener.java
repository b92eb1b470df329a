/*
 * Click listener that calls handleClick on ThreeActivity for every click; the clicked view is
 * ignored, so one instance can serve several views.
 */
package app.ui.callback;

import android.view.View;

import com.calbevik.tdsmart.ui.ThreeActivity;

/**
 * Forwards a view click to ThreeActivity.
 */
public final class ThreeClickListener implements View.OnClickListener {
    public final ThreeActivity activity;

    public ThreeClickListener(final ThreeActivity threeActivity) {
        this.activity = threeActivity;
    }

    @Override
    public final void onClick(final View view) {
        final ThreeActivity threeActivity = this.activity;

        threeActivity.handleClick();
    }
}
