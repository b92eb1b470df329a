/*
 * When the interstitial's bottom-sheet dialog is shown, this listener finds the sheet view, turns
 * off dragging, gives the sheet its parent's full height and expands it, so the sheet can't be
 * swiped down or shown half open.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calbevik.tdsmart.R;

public final class ExpandSheetOnShowListener implements DialogInterface.OnShowListener {
    public final InterstitialDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // If the dialog has no view with that id, the sheet is left as the dialog shows it.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
            // Stretch the sheet to full height and show it expanded
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            layoutParams.height = -1;
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public ExpandSheetOnShowListener(InterstitialDialogFragment interstitialDialogFragment) {
        this.fragment = interstitialDialogFragment;
    }
}
