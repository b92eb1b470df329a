/*
 * Click listener that opens the gift viewer with EXTRA_KEY set to 0 and then calls onGiftOpened on
 * the gift activity once the start request is made.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.calbevik.tdsmart.ui.GiftActivity;
import com.calbevik.tdsmart.ui.ViewGiftActivity;

public final class GiftOpenClickListener implements View.OnClickListener {
    public final GiftActivity giftActivity;
    @Override
    public void onClick(View v) {
        GiftActivity giftActivity = this.giftActivity;
        Intent intent = new Intent(giftActivity, ViewGiftActivity.class);
        // The value 0 is the only difference from GiftViewClickListener, which sends 1 under the
        // same key.
        intent.putExtra("EXTRA_KEY", 0);
        giftActivity.startActivity(intent);
        giftActivity.onGiftOpened();

    }
    public GiftOpenClickListener(GiftActivity GiftActivity){
        this.giftActivity=GiftActivity;
    }


}
