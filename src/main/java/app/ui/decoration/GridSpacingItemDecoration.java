/*
 * Sets per-cell offsets for a RecyclerView grid so columns share equal horizontal gaps, the first
 * row gets a top gap and every row gets a bottom gap.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int span = this.spanCount;
        int column = position % span;
        int space = this.spacing;
        // Share the spacing between neighbouring columns so every cell gets the same width
        rect.left = space - ((column * space) / span);
        rect.right = ((column + 1) * space) / span;
        if (position < span) {
            rect.top = space;
        }
        rect.bottom = space;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean ignoredFlag) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
}
