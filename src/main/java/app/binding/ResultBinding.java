/*
 * Holds the views of a results screen: the root, a left-hand pane, a RecyclerView and a text
 * label. The constructor stores the references it is given and does no lookup of its own.
 */
package app.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ResultBinding {

    public final LinearLayoutCompat root;
    public final LinearLayoutCompat leftPane;
    public final RecyclerView recycler;
    public final MaterialTextView label;

    public ResultBinding(
            LinearLayoutCompat root,
            LinearLayoutCompat leftPane,
            RecyclerView recycler,
            MaterialTextView label
    ) {
        this.root = root;
        this.leftPane = leftPane;
        this.recycler = recycler;
        this.label = label;
    }
}
