/*
 * Click listener that starts the gift viewer with EXTRA_KEY 1, then calls onGiftOpened on the gift
 * activity after the start request.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.calbevik.tdsmart.ui.GiftActivity;
import com.calbevik.tdsmart.ui.ViewGiftActivity;

public final class GiftViewClickListener implements View.OnClickListener {
    public final GiftActivity giftActivity;
    @Override
    public void onClick(View v) {
        GiftActivity giftActivity = this.giftActivity;
        Intent intent = new Intent(giftActivity, ViewGiftActivity.class);
        // Only this value differs from GiftOpenClickListener: it is 1 here and 0 there.
        intent.putExtra("EXTRA_KEY", 1);
        giftActivity.startActivity(intent);
        giftActivity.onGiftOpened();
    }
    public GiftViewClickListener(GiftActivity GiftActivity){
        this.giftActivity=GiftActivity;
    }

}
