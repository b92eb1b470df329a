package app.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the name editor dialog, in the order NameEditorDialogFragment passes them.
 */
public final class NameEditorBinding {

    public final LinearLayoutCompat root;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonOk;
    public final TextInputEditText edtName;
    public final TextInputLayout edtNameLayout;

    public NameEditorBinding(
            LinearLayoutCompat root,
            MaterialButton buttonCancel,
            MaterialButton buttonOk,
            TextInputEditText edtName,
            TextInputLayout edtNameLayout
    ) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.edtName = edtName;
        this.edtNameLayout = edtNameLayout;
    }
}
