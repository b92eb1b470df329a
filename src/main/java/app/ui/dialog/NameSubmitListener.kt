/*
 * Handles the submit click in the name editor dialog. It hides the soft keyboard, then checks the
 * entered text and either shows an error on the name field or closes the dialog and passes the
 * name to owner.onSubmit. Only one error is shown, and the blank check wins over the
 * restricted-name check.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import com.calbevik.tdsmart.R

class NameSubmitListener(private val owner: NameEditorDialogFragment) : View.OnClickListener {
    /**
     * This getter calls requireContext on every access, so it throws if the fragment is not
     * attached.
     */
    private val context: Context get() = owner.requireContext()

    override fun onClick(view: View) {
        // Hide soft input
        context.getSystemService(Context.INPUT_METHOD_SERVICE)
            .run { this as InputMethodManager }
            .also { imm ->
                if (owner.view != null) {
                    val rootView = owner.requireView().rootView
                    if (rootView != null) {
                        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                    }
                }
            }

        // Validate input
        owner.binding!!.run {
            val value = edtName.text.toString()
            // The match is a case-insensitive substring test, so "SuperAdmin1" or any name that
            // contains the app name is rejected.
            val restrictName = listOf(
                "admin", owner.getString(R.string.app_name)
            ).any {
                value.lowercase().contains(
                    it.lowercase()
                )
            }
            val lay: TextInputLayout
            val err: String
            if (value.isBlank()) {
                lay = edtNameLayout
                err = owner.resources.getString(
                    R.string.err_empty_input, owner.getString(R.string.hint_name)
                )
            } else if (restrictName) {
                lay = edtNameLayout
                err = owner.getString(R.string.err_name_restricted)
            } else {
                // Dismissing comes before onSubmit, so the submitted value is handed on after the
                // dialog starts closing.
                owner.dismiss()
                owner.onSubmit(value)
                return
            }
            lay.error = err
        }
    }
}
