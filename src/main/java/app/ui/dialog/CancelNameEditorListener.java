/*
 * Click handler for the name editor's cancel button. Each tap dismisses the given dialog fragment
 * and then runs that fragment's onCancel callback.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelNameEditorListener implements View.OnClickListener {
    public final NameEditorDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        NameEditorDialogFragment nameEditorDialogFragment = this.fragment;
        nameEditorDialogFragment.dismiss();
        // onCancel runs after dismiss, on every tap of the cancel button.
        nameEditorDialogFragment.onCancel.invoke();
    }

    public CancelNameEditorListener(NameEditorDialogFragment nameEditorDialogFragment) {
        this.fragment = nameEditorDialogFragment;
    }
}
