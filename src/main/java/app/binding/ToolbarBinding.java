/*
 * Wraps a toolbar's root layout so it can be passed around as a single field.
 */
package app.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ToolbarBinding {

    public final LinearLayoutCompat root;

    public ToolbarBinding(LinearLayoutCompat root) {
        this.root = root;
    }
}
