/*
 * Turns a tap on a banner into a browser launch: the listener holds the ad whose target URL is
 * opened and the manager whose activity starts the VIEW intent.
 */
package app.ads.banner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calbevik.tdsmart.dto.Ad;

public final class AdClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final Ad ad;

    public AdClickListener(Ad ad, AdManager manager) {
        this.ad = ad;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        Ad ad = this.ad;
        AdManager adManager = this.manager;

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(ad.getTargetUrl()));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // FLAG_ACTIVITY_NEW_TASK makes the opened activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adManager.activity.startActivity(intent);
    }
}
