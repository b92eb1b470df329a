/*
 * Holds the views of the home screen so code can reach each one through a field. These are the
 * title, subtitle and footer texts, an input field with its layout, a button, a divider, and a
 * list inside a swipe-to-refresh container. The constructor only copies references and performs no
 * view lookup of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class HomeBinding {

    public final  LinearLayoutCompat root;
    public final  MaterialButton button;
    public final  View divider;
    /**
     * User text is read from input; inputLayout is its Material container, which shows the hint
     * and any error.
     */
    public final  TextInputEditText input;
    public final  TextInputLayout inputLayout;
    public final  RecyclerView list;
    /**
     * The container around the list that provides pull-to-refresh; its refreshing indicator is
     * controlled through this field.
     */
    public final  SwipeRefreshLayout refresher;
    public final  MaterialTextView titleText;
    public final  MaterialTextView subtitleText;
    public final  MaterialTextView footerText;

    public HomeBinding(
            LinearLayoutCompat root,
            LinearLayoutCompat listLayout,
            MaterialButton button,
            View divider,
            TextInputEditText input,
            TextInputLayout inputLayout,
            RecyclerView list,
            SwipeRefreshLayout refresher,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView footerText
    ) {
        this.root = root;
        this.button = button;
        this.divider = divider;
        this.input = input;
        this.inputLayout = inputLayout;
        this.list = list;
        this.refresher = refresher;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
