/*
 * Groups the views of a bottom bar (a coordinator root, a button and two images) so callers can
 * reach them as fields. The constructor only stores the given references and checks none of them
 * for null.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public final class BottomBarBinding {

    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final AppCompatImageView imageOne, imageTwo;

    public BottomBarBinding(
            CoordinatorLayout root,
            MaterialButton button,
            AppCompatImageView imageOne,
            AppCompatImageView imageTwo
    ) {
        this.root = root;
        this.button = button;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
