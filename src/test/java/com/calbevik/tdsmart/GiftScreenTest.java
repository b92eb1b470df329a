/*
 * Tests GiftActivity's two entry buttons, and ViewGiftActivity's image, load error and back
 * behaviour, all against ApiStandIn.data. setUp deep-copies that data and loads
 * SettingsHolder.settings from its settings object. tearDown puts each saved top-level entry back,
 * which undoes edits such as the gifts list replaced by missingImageShowsTheError. viewGift builds
 * a gift screen and waits until both its gift address and its ad are loaded.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calbevik.tdsmart.dto.Settings;
import com.calbevik.tdsmart.ui.GiftActivity;
import com.calbevik.tdsmart.ui.ViewGiftActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.settings.SettingsHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.ApiStandIn;

/** Gifts: the two entries, the gift image, its error, and the ad on leaving. */
@RunWith(RobolectricTestRunner.class)
public class GiftScreenTest {
    private JsonObject saved;

    @Before
    public void setUp() {
        TestSupport.startStandIn();
        saved = ApiStandIn.data.deepCopy();
        SettingsHolder.settings = new Gson().fromJson(ApiStandIn.data.get("settings"), Settings.class);
    }

    @After
    public void tearDown() {
        // Only keys present in the saved copy are put back.
        saved.entrySet().forEach(e -> ApiStandIn.data.add(e.getKey(), e.getValue()));
    }

    private static ViewGiftActivity viewGift(Intent intent) {
        ViewGiftActivity activity = Robolectric.buildActivity(ViewGiftActivity.class, intent).setup().get();
        TestSupport.waitUntil("gift and ad", () -> activity.gift != null && activity.ad != null);
        return activity;
    }

    private static ViewGiftActivity openGift() {
        // Extra key 0 picks the first gift. Clicking the body starts the image load, and the body
        // is hidden once the image is shown.
        ViewGiftActivity activity = viewGift(new Intent().putExtra("EXTRA_KEY", 0));
        activity.binding.body.performClick();
        TestSupport.waitUntil("gift image", () -> activity.binding.body.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void eachEntryOpensItsGift() {
        GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class).setup().get();
        int[] buttons = {R.id.btnGiftOne, R.id.btnGiftTwo};
        for (int i = 0; i < 2; i++) {
            gifts.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(gifts).getNextStartedActivity();
            assertEquals(ViewGiftActivity.class.getName(), intent.getComponent().getClassName());
            // Button i opens gift i + 1, so btnGiftTwo gives an address ending in
            // /images/gift2.png.
            assertTrue(viewGift(intent).gift.endsWith("/images/gift" + (i + 1) + ".png"));
        }
    }

    @Test
    public void giftImageShowsAfterTheClick() {
        assertNotNull(openGift().binding.icon.getDrawable());
    }

    @Test
    public void missingImageShowsTheError() {
        JsonArray missing = new JsonArray();
        missing.add("missing.png");
        // Replaces the gifts list with a single entry whose image cannot be loaded.
        ApiStandIn.data.add("gifts", missing);
        ViewGiftActivity activity = openGift();
        TestSupport.waitUntil("error", () -> activity.findViewById(R.id.snackbar_text) != null);
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.err_loading_gift), text.getText().toString());
        // Material's SnackbarManager outlives the test: let this one time out before the next test.
        TestSupport.waitUntil("error gone", () -> activity.findViewById(R.id.snackbar_text) == null);
    }

    @Test
    public void leavingShowsTheAdThenFinishes() {
        ViewGiftActivity activity = viewGift(new Intent());
        // Back shows the ad instead of finishing at once. The ad field is cleared and the ads
        // library logs under MobileAds, and only then does the activity finish.
        activity.onBackPressed();
        assertNull(activity.ad);
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        TestSupport.waitUntil("finished", activity::isFinishing);
    }
}
