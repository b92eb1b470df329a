/*
 * Asks for a name in a bottom sheet that back press and outside taps can't close. onCreateView
 * inflates the layout and builds binding from the cancel and OK buttons and from the name field
 * with its layout. onViewCreated then attaches a TextInputErrorWatcher built with the field's
 * layout, hooks the cancel button to a listener that dismisses and runs onCancel, and gives the OK
 * button a NameSubmitListener holding this fragment.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.NameEditorBinding;

import app.ui.text.TextInputErrorWatcher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevik.tdsmart.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameEditorDialogFragment extends BottomSheetDialogFragment {
    public NameEditorBinding binding;
    /**
     * Run by the cancel button's listener after the sheet is dismissed.
     */
    public final Function0<Unit> onCancel;
    /**
     * Takes the entered String. It is held here for the OK button's listener, which receives this
     * fragment.
     */
    public final Function1<String, Unit> onSubmit;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Non-cancelable on both the fragment and any dialog already created, so the sheet stays
        // until dismissed in code.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_name_editor, viewGroup, false);
        // viewId holds the id being looked up, so the thrown message names the first view missing
        // from the layout.
        int viewId = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.btnCancel);
        if (materialButton != null) {
            viewId = R.id.btnOk;
            MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.btnOk);
            if (materialButton2 != null) {
                viewId = R.id.edtName;
                TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.edtName);
                if (textInputEditText != null) {
                    viewId = R.id.edtNameLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.edtNameLayout);
                    if (textInputLayout != null) {
                        // The layout's root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                        this.binding = new NameEditorBinding(linearLayoutCompat, materialButton, materialButton2, textInputEditText, textInputLayout);
                        return linearLayoutCompat;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having set binding. It is read again before each listener is attached.
        NameEditorBinding nameEditorBinding = this.binding;
        TextView nameField = nameEditorBinding.edtName;
        NameEditorBinding nameEditorBinding2 = this.binding;
        TextInputLayout nameLayout = nameEditorBinding2.edtNameLayout;
        // The watcher is built with the field's layout and attached to the field's text changes.
        nameField.addTextChangedListener(new TextInputErrorWatcher(nameLayout));
        NameEditorBinding nameEditorBinding3 = this.binding;
        nameEditorBinding3.buttonCancel.setOnClickListener(new CancelNameEditorListener(this));
        NameEditorBinding nameEditorBinding4 = this.binding;
        nameEditorBinding4.buttonOk.setOnClickListener(new NameSubmitListener(this));
    }

    /**
     * The submit callback is narrowed from ? super String to String by an unchecked cast. Any
     * function that accepts a String still works here.
     */
    @SuppressWarnings("unchecked")
    public NameEditorDialogFragment(Function0<Unit> onCancel, Function1<? super String, Unit> onSubmit) {
        this.onCancel = onCancel;
        this.onSubmit = (Function1<String, Unit>) onSubmit;
    }
}
