/*
 * Tests MainActivity's live numbers, the results for a picked date, the banner and its tap, and
 * the three navigation targets. Each test gets a fresh activity from setUp, built after
 * TestSupport.startStandIn and SettingsHolder.settings are ready. tearDown runs it through pause,
 * stop and destroy before the next test. The expected values, such as 58, 47, 03 and the banner's
 * target prefix, are what the served data gives back.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.calbevik.tdsmart.dto.Settings;
import com.calbevik.tdsmart.ui.GiftActivity;
import com.calbevik.tdsmart.ui.MainActivity;
import com.calbevik.tdsmart.ui.MessagesActivity;
import com.calbevik.tdsmart.ui.ThreeActivity;
import com.google.gson.Gson;

import app.settings.SettingsHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ApiStandIn;

/** Main screen: live number, the chosen day's results, banners, navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.startStandIn();
        // Set before the activity is built, so the screen sees these settings from the start.
        SettingsHolder.settings = new Gson().fromJson(ApiStandIn.data.get("settings"), Settings.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void liveNumberComesFromTheMarketPage() {
        // Waits on the first number only; the other two are then checked directly.
        TestSupport.waitUntil("live number", () -> text(activity.binding.firstText).equals("58"));
        assertEquals("1,612.35", text(activity.binding.secondText));
        assertEquals("45,678.90", text(activity.binding.thirdText));
    }

    /** Picks the day in the screen's date picker and confirms it. */
    private void pick(String day) throws Exception {
        // The day is parsed as UTC midnight and stored in the screen's calendar, which the picker
        // opens on. For example, 2026-12-15 becomes that day's 00:00 UTC in milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        activity.getCalendar().setTimeInMillis(format.parse(day).getTime());
        // The menu item opens the date picker tagged date_picker, and its confirm button accepts
        // the preset day.
        shadowOf(activity).clickMenuItem(R.id.menu_calendar);
        TestSupport.waitUntil("date picker", () -> activity.getSupportFragmentManager().findFragmentByTag("date_picker") != null);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_picker");
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
    }

    @Test
    public void pickedDateShowsItsResultsOrTheServersMessage() throws Exception {
        pick("2026-12-15");
        TestSupport.waitUntil("results of 2026-12-15", () -> text(activity.binding.morningText).equals("47"));
        assertEquals("03", text(activity.binding.eveningText));
        // The label shows the picked day as the result's date.
        assertEquals("2026-12-15", text(activity.binding.resultLabel));

        pick("2001-01-01");
        // For a day with no result, the label shows the server's text instead.
        TestSupport.waitUntil("server's message", () -> text(activity.binding.resultLabel).equals("No result for 2001-01-01"));
    }

    @Test
    public void bannerAppearsAndItsTapOpensTheTarget() {
        // The banner area holds exactly one child once the banner image is in place.
        TestSupport.waitUntil("banner", () -> activity.binding.bannerLayout.getChildCount() == 1);
        View banner = activity.binding.bannerLayout.getChildAt(0);
        assertTrue(banner instanceof AppCompatImageView);
        banner.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The tap opens a VIEW intent on the banner's target address; only the address prefix is
        // checked.
        assertTrue(intent.getDataString().startsWith("http://127.0.0.1:18080/target/"));
    }

    @Test
    public void navigationOpensEachScreen() {
        // Each click leaves one started intent, which is read off before the next click.
        activity.binding.giftButton.performClick();
        assertEquals(GiftActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_three);
        assertEquals(ThreeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_chat);
        assertEquals(MessagesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
