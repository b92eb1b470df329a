/*
 * Tests SplashActivity's update prompt with its three buttons, the forced update, and both kinds
 * of ad at start, against ApiStandIn.data changed per test. clickUpdate turns the ad off, builds
 * the splash, waits for the AlertDialog, clicks one button and returns the started intents newest
 * first. The ad tests set the update's version_code to 1 before starting, so they reach the ad
 * without clicking the prompt. setUp and tearDown save and restore the top-level data. Edits made
 * through settings change what the splash reads.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.request.Request;
import com.calbevik.tdsmart.ui.MainActivity;
import com.calbevik.tdsmart.ui.SplashActivity;
import com.google.gson.JsonObject;

import app.ui.dialog.InterstitialDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.ApiStandIn;

/** The app's start: update prompt and the ad at start, through SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private JsonObject saved;
    private SplashActivity splash;

    @Before
    public void setUp() {
        TestSupport.startStandIn();
        saved = ApiStandIn.data.deepCopy();
    }

    @After
    public void tearDown() {
        saved.entrySet().forEach(e -> ApiStandIn.data.add(e.getKey(), e.getValue()));
    }

    private static JsonObject settings(String part) {
        // Returns an object inside the shared data, not a copy, so addProperty on it edits what
        // the splash will read.
        return ApiStandIn.data.getAsJsonObject("settings").getAsJsonObject(part);
    }

    private void start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private List<Intent> clickUpdate(int button) {
        // The ad at start is not these tests' job: type 0 leaves no ad request running into the next test.
        settings("app").addProperty("ad_type", 0);
        start();
        TestSupport.waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The served force_update flag decides the dialog: a forced update makes it not
        // cancelable.
        assertEquals(settings("update").get("force_update").getAsBoolean(), !shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Runs the work posted by the click before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    private InterstitialDialogFragment customAd() {
        String tag = InterstitialDialogFragment.class.getSimpleName();
        TestSupport.waitUntil("custom ad", () -> splash.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (InterstitialDialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Drains the queue and puts each intent at the front, so index 0 is the one started last.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) intents.add(0, i); // newest first
        return intents;
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static boolean isMain(Intent intent) {
        return MainActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void downloadOpensTheDownloadAddress() {
        List<Intent> intents = clickUpdate(DialogInterface.BUTTON_POSITIVE);
        // Download opens the download_url from the settings.
        assertView(settings("update").get("download_url").getAsString(), intents.get(0));
    }

    @Test
    public void storeOpensTheStorePage() {
        List<Intent> intents = clickUpdate(DialogInterface.BUTTON_NEUTRAL);
        assertView("https://play.google.com/store/apps/details?id=com.calbevik.tdsmart", intents.get(0));
    }

    @Test
    public void skipGoesOnToTheHomeScreen() {
        List<Intent> intents = clickUpdate(DialogInterface.BUTTON_NEGATIVE);
        // Skipping starts MainActivity and leaves the splash running.
        assertTrue(isMain(intents.get(0)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void forcedUpdateFinishes() {
        settings("update").addProperty("force_update", true);
        // With a forced update, skipping starts nothing and finishes the splash.
        assertTrue(clickUpdate(DialogInterface.BUTTON_NEGATIVE).isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adTypeZeroShowsTheInterstitial() {
        settings("update").addProperty("version_code", 1);
        settings("app").addProperty("ad_type", 0);
        start();
        // The interstitial is seen being shown through the MobileAds log lines that name its unit.
        TestSupport.waitUntil("interstitial shown", () -> ShadowLog.getLogsForTag("MobileAds").stream()
                .anyMatch(log -> log.msg.contains("interstitial-unit")));
        assertTrue(isMain(started().get(0)));
    }

    @Test
    public void customAdLocksCloseThenOpensTarget() {
        settings("update").addProperty("version_code", 1);
        start();
        // With ad_type as served, the custom ad dialog appears with its close button disabled.
        InterstitialDialogFragment ad = customAd();
        assertFalse(ad.binding.button.isEnabled());
        // Drains the intents started so far, so only the image tap's intent is read next.
        started();
        ad.binding.imageOne.performClick();
        // Tapping the image opens the ad's target address.
        assertView("http://127.0.0.1:18080/target/3", started().get(0));
        // Moving the looper clock 11 seconds passes the close lock, after which the button is
        // enabled and reads Close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(ad.binding.button.isEnabled());
        assertEquals(splash.getString(R.string.btn_close), ad.binding.button.getText().toString());
    }

    @Test
    public void adImageArrivingAfterCloseIsDropped() {
        settings("update").addProperty("version_code", 1);
        // image_delay_ms holds back each image answer, so the request is still running after the
        // looper clock has moved 11 s.
        ApiStandIn.data.addProperty("image_delay_ms", 1000);
        for (String image : new String[] {"interstitial1.png", "banner2.gif"}) {
            // The third ad entry's image is swapped, once for a PNG and once for a GIF, so both
            // kinds are tried.
            ApiStandIn.data.getAsJsonArray("ads").get(2).getAsJsonObject().addProperty("image", image);
            start();
            InterstitialDialogFragment ad = customAd();
            // Glide keeps the view's request in this tag. It is held here because the binding is
            // cleared on close.
            Request request = (Request) ad.binding.imageOne.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertTrue(image, request.isRunning());
            ad.binding.button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing clears the binding.
            assertNull(ad.binding);
            TestSupport.waitUntil(image + " after close", () -> !request.isRunning());
            // The request still ends complete after the close. Waiting for that keeps it from
            // running into the next test.
            assertTrue(image, request.isComplete());
        }
    }
}
