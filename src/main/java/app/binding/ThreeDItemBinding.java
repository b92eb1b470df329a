/*
 * Exposes the date and number text views of a ThreeD card, which ThreeDAdapter fills when a row is
 * bound.
 */
package app.binding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ThreeDItemBinding {

    public final MaterialTextView date, number;

    public ThreeDItemBinding(MaterialCardView root, MaterialTextView date, MaterialTextView number) {
        this.date = date;
        this.number = number;
    }
}
