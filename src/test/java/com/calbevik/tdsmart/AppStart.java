/*
 * Drives the app from SplashActivity through each screen in the order the screens open: the
 * splash, the update dialog if one appears, the ad at start, main, the 3D results, the gift list
 * and one gift, then the chat with its name dialog. Each step waits through TestSupport.waitUntil
 * until the screen's data is there. show then prints the visible texts and list sizes of the
 * window and saves a PNG numbered by the shot counter. follow builds each next screen from the
 * last intent its opener started. Main, gifts and chat are all reached from the same MainActivity
 * instance.
 */
package com.calbevik.tdsmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.tdsmart.ui.MainActivity;
import com.calbevik.tdsmart.ui.MessagesActivity;
import com.calbevik.tdsmart.ui.SplashActivity;
import com.calbevik.tdsmart.ui.ThreeActivity;
import com.calbevik.tdsmart.ui.ViewGiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start (README: mvn -B test -Dtest=AppStart): SplashActivity against the stand-ins,
 * then each screen that the app opens, printed and saved as a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Counts the screenshots taken so far. show pre-increments it, so files are numbered from 01
     * in the order they are shown and sort in that order.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        // Started before the splash is built, because the waits below depend on the data it
        // serves.
        TestSupport.startStandIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // The settings step ends in one of two ways: a dialog (the update prompt) or a started
        // activity when no prompt is shown.
        TestSupport.waitUntil("settings", () -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The prompt appears only for some settings. When it is present it is screenshotted and
        // skipped with the negative button, which goes on toward the home screen, as
        // SplashScreenTest.skipGoesOnToTheHomeScreen checks.
        if (latest instanceof AlertDialog) {
            show("update dialog", latest.getWindow().getDecorView());
            ((AlertDialog) latest).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        // The ad at start is the splash's first fragment, and the cast below assumes it is a
        // DialogFragment.
        TestSupport.waitUntil("ad at start", () -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment ad = (DialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        // Gives the ad's image time to load before the screenshot.
        settle(1500);
        show("ad at start", ad.requireDialog().getWindow().getDecorView());

        // follow takes the newest intent the splash started. The resulting main is reused below as
        // the start point for the other screens.
        MainActivity main = (MainActivity) follow(splash);
        // A non-empty first number shows that the live data has been bound.
        TestSupport.waitUntil("live number", () -> main.binding.firstText.length() > 0);
        settle(1500);
        show("main", main.getWindow().getDecorView());

        // openActivity starts the screen, which Robolectric records on the shadow; follow then
        // builds ThreeActivity from that intent.
        main.openActivity(ThreeActivity.class);
        ThreeActivity three = (ThreeActivity) follow(main);
        // Rows in the recycler mean the 3D results were bound.
        TestSupport.waitUntil("3D results", () -> three.binding.recycler.getChildCount() > 0);
        show("3D results", three.getWindow().getDecorView());

        main.binding.giftButton.performClick();
        Activity gifts = follow(main);
        show("gifts", gifts.getWindow().getDecorView());
        gifts.findViewById(R.id.btnGiftOne).performClick();
        ViewGiftActivity gift = (ViewGiftActivity) follow(gifts);
        // gift is set once the gift's address is known. The body click then loads the image, and
        // the 2-second settle gives it time to finish.
        TestSupport.waitUntil("gift", () -> gift.gift != null);
        gift.binding.body.performClick();
        settle(2000);
        show("a gift", gift.getWindow().getDecorView());

        main.openActivity(MessagesActivity.class);
        MessagesActivity chat = (MessagesActivity) follow(main);
        // A chat without a stored user first asks for a name, in a dialog fragment.
        TestSupport.waitUntil("name dialog", () -> !chat.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment name = (DialogFragment) chat.getSupportFragmentManager().getFragments().get(0);
        show("chat: name dialog", name.requireDialog().getWindow().getDecorView());
        ((TextView) name.requireView().findViewById(R.id.edtName)).setText("Somchai");
        // Confirming the name sets chatUser, after which a message can be sent.
        name.requireView().findViewById(R.id.btnOk).performClick();
        TestSupport.waitUntil("chat", () -> chat.chatUser != null);
        chat.binding.input.setText("Good luck today!");
        chat.binding.button.performClick();
        // A child in the list shows that the sent message was read back.
        TestSupport.waitUntil("message", () -> chat.binding.list.getChildCount() > 0);
        settle(1500);
        show("chat", chat.getWindow().getDecorView());
    }

    /** Builds the activity that the given one started last, as the system would. */
    private static Activity follow(Activity from) {
        // Reads every started intent in turn and keeps the last one, so the newest is built and
        // the older ones are taken off the queue. At least one intent must have been started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (shadowOf(from).peekNextStartedActivity() != null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming a missing class becomes an unchecked exception, so callers of
            // follow need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static void settle(long millis) {
        // Waits on wall-clock time: the condition becomes true only after millis of real time, so
        // settle(1500) ends 1.5 s after the call.
        long end = System.currentTimeMillis() + millis;
        TestSupport.waitUntil("a moment", () -> System.currentTimeMillis() > end);
    }

    private void show(String screen, View root) throws IOException {
        StringBuilder text = new StringBuilder();
        // Texts and list sizes of the visible views are gathered first, then printed under the
        // screen's name, one per line.
        describe(root, text);
        System.out.println("== " + screen + " ==" + text);
        // Measured and laid out at exactly the window's current size, so any views changed since
        // the last pass are placed before drawing. A width or height of 0 would make createBitmap
        // throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The first frame starts the screen's animations; the second shows where they end.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        // The name is the counter padded to two digits plus the screen name, with each run of
        // non-word characters turned into one dash. For example, shot 4 with "3D results" gives
        // 04-3D-results.png, and "chat: name dialog" gives chat-name-dialog.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, screen.replaceAll("\\W+", "-")));
        // Creates target/screens on first use, relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private static void describe(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden and gone
        // parts of the screen stay out of the text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing. A RecyclerView adds its adapter's item count, not the rows
        // on screen, and 0 when it has no adapter.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            text.append("\n   ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            text.append("\n   list of ").append(((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount());
        }
        // The walk is depth-first in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
