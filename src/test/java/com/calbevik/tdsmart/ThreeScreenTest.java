/*
 * Robolectric tests of the 3D screen, both opened the same way: setUp starts ApiStandIn and loads
 * its settings into SettingsHolder, then openFromMain clicks the main screen's menu item, builds
 * ThreeActivity from the recorded intent and waits until the grid shows one child per three_d
 * record. One test checks each card's number and date text against that array, in order; the other
 * measures the same cards with a new GridSpacingItemDecoration and compares the offsets with fixed
 * numbers.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.tdsmart.dto.Settings;
import com.calbevik.tdsmart.ui.MainActivity;
import com.calbevik.tdsmart.ui.ThreeActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.settings.SettingsHolder;
import app.ui.decoration.GridSpacingItemDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ApiStandIn;

/** 3D screen: the stand-in's records in a grid, and the grid's spacing. */
@RunWith(RobolectricTestRunner.class)
public class ThreeScreenTest {
    @Before
    public void setUp() {
        TestSupport.startStandIn();
        // SettingsHolder is filled straight from the data file's settings object before any
        // activity is built.
        SettingsHolder.settings = new Gson().fromJson(ApiStandIn.data.get("settings"), Settings.class);
    }

    /** Opens the 3D screen from the main screen and waits for its cards. */
    private static RecyclerView openFromMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(main).clickMenuItem(R.id.menu_three);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric records the started intent without launching anything, so ThreeActivity has
        // to be built from it here.
        ThreeActivity three = Robolectric.buildActivity(ThreeActivity.class, intent).setup().get();
        int records = ApiStandIn.data.getAsJsonArray("three_d").size();
        // The lookups by adapter position in the tests need every card laid out, which the child
        // count reaching the record count shows.
        TestSupport.waitUntil("3D cards", () -> three.binding.recycler.getChildCount() == records);
        controller.pause().stop().destroy();
        return three.binding.recycler;
    }

    @Test
    public void showsTheStandInsRecords() {
        RecyclerView recycler = openFromMain();
        JsonArray records = ApiStandIn.data.getAsJsonArray("three_d");
        for (int i = 0; i < records.size(); i++) {
            View card = recycler.findViewHolderForAdapterPosition(i).itemView;
            JsonObject record = records.get(i).getAsJsonObject();
            assertTrue(card instanceof MaterialCardView);
            assertEquals(record.get("num").getAsString(), ((TextView) card.findViewById(R.id.tv_num)).getText().toString());
            assertEquals(record.get("date_data").getAsString(), ((TextView) card.findViewById(R.id.tv_date)).getText().toString());
        }
    }

    @Test
    public void gridSpacingSharesTheGapBetweenColumns() {
        RecyclerView recycler = openFromMain();
        // The expected rows split 12 over three columns: each column's left plus right is 16,
        // given as 12+4, 8+8 and 4+12, so the outer edges get 12 and neighbours sit 4+8 = 12
        // apart; position 3 starts the second row, so its top is 0.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 12, true);
        // position -> left, top, right, bottom: the first row alone has a top gap
        int[][] expected = {{12, 12, 4, 12}, {8, 12, 8, 12}, {4, 12, 12, 12}, {12, 0, 4, 12}};
        // Positions 0 to 3 are read, so three_d must hold at least four records.
        for (int i = 0; i < expected.length; i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, recycler.findViewHolderForAdapterPosition(i).itemView, recycler, new RecyclerView.State());
            assertArrayEquals(expected[i], new int[]{rect.left, rect.top, rect.right, rect.bottom});
        }
    }
}
