package app.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for the main screen views: the clock, the live number with its SET index and value, the
 * chosen day's results, the gift button and the banner container.
 */
public final class MainBinding {

    public final LinearLayoutCompat root;
    public final MaterialTextView dateText;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView resultLabel;
    public final MaterialTextView morningText;
    public final MaterialTextView eveningText;
    public final MaterialButton giftButton;
    public final LinearLayoutCompat bannerLayout;

    public MainBinding(
            LinearLayoutCompat root,
            MaterialTextView dateText,
            MaterialTextView firstText,
            MaterialTextView secondText,
            MaterialTextView thirdText,
            MaterialTextView resultLabel,
            MaterialTextView morningText,
            MaterialTextView eveningText,
            MaterialButton giftButton,
            LinearLayoutCompat bannerLayout
    ) {
        this.root = root;
        this.dateText = dateText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.resultLabel = resultLabel;
        this.morningText = morningText;
        this.eveningText = eveningText;
        this.giftButton = giftButton;
        this.bannerLayout = bannerLayout;
    }
}
