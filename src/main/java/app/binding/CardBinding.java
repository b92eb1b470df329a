/*
 * Holds the views of a card: a relative-layout root, a header row, an icon and a body container.
 * The constructor stores the four references unchanged, with no lookup or validation.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class CardBinding {

    public final RelativeLayout root;
    public final LinearLayoutCompat header;
    public final AppCompatImageView icon;
    public final LinearLayout body;

    public CardBinding(RelativeLayout root, LinearLayoutCompat header, AppCompatImageView icon, LinearLayout body) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.body = body;
    }
}
