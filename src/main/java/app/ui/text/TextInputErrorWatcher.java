package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the layout's error once the text changes.
 */
public final class TextInputErrorWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public TextInputErrorWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        layout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
