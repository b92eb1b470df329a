/*
 * Tests the classes the screens build on, each created and driven directly without an activity.
 * They are DisconnectRemover with a SessionRegistry, updateThreadContext and restoreThreadContext
 * with ThreadLocal context elements, createHandler on the main looper, and Parcelable records.
 * roundTrip writes a record, appends a marker int and reads both back. A creator that reads more
 * or less than was written therefore fails on the marker.
 */
package com.calbevik.tdsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.calbevik.tdsmart.dto.Ad;
import com.calbevik.tdsmart.dto.App;
import com.calbevik.tdsmart.dto.CustomAd;
import com.calbevik.tdsmart.dto.Launch;
import com.calbevik.tdsmart.dto.Live;
import com.calbevik.tdsmart.dto.Settings;
import com.calbevik.tdsmart.dto.TwoD;
import com.calbevik.tdsmart.dto.Update;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.coroutines.context.ThreadContextKtKt;
import app.notify.DisconnectRemover;
import app.notify.Session;
import app.notify.SessionRegistry;
import app.ui.handler.HandlerCompatKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;

/** The pieces that the screens rest on: sessions, thread-context fold, main-looper handler, parcels. */
@RunWith(RobolectricTestRunner.class)
public class PiecesTest {

    @Test
    public void disconnectRemovesOnlyItsSession() {
        // Two sessions; the remover is tied to the one under "a".
        SessionRegistry registry = new SessionRegistry();
        Session mine = new Session("a");
        registry.sessions.put("a", mine);
        registry.sessions.put("b", new Session("b"));
        DisconnectRemover remover = new DisconnectRemover(registry, mine);
        // A connect leaves both sessions in place.
        remover.onConnected("up");
        assertEquals(2, registry.sessions.size());
        // A disconnect removes only its own session's entry, leaving "b".
        remover.onDisconnected("down");
        assertFalse(registry.sessions.containsKey("a"));
        assertTrue(registry.sessions.containsKey("b"));
    }

    @Test
    public void updateThenRestorePutsBackEachOldValue() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        ThreadLocal<String> third = new ThreadLocal<>();
        first.set("old1");
        second.set("old2");
        third.set("old3");
        // The default dispatcher carries no thread-context element; one adds one ThreadLocal
        // element and several adds three.
        CoroutineContext none = Dispatchers.getDefault();
        CoroutineContext one = none.plus(ThreadContextElementKt.asContextElement(first, "new1"));
        CoroutineContext several = one.plus(ThreadContextElementKt.asContextElement(second, "new2"))
                .plus(ThreadContextElementKt.asContextElement(third, "new3"));

        // Contexts without such elements, both the dispatcher alone and the empty context, must
        // pass through update and restore without error.
        ThreadContextKtKt.restoreThreadContext(none, ThreadContextKtKt.updateThreadContext(none, null));
        ThreadContextKtKt.restoreThreadContext(EmptyCoroutineContext.INSTANCE,
                ThreadContextKtKt.updateThreadContext(EmptyCoroutineContext.INSTANCE, null));

        // Update sets the element's new value and returns what restore needs to put the old one
        // back.
        Object state = ThreadContextKtKt.updateThreadContext(one, null);
        assertEquals("new1", first.get());
        ThreadContextKtKt.restoreThreadContext(one, state);
        assertEquals("old1", first.get());

        // With three elements, restore must put back each one's own old value, not just the first.
        state = ThreadContextKtKt.updateThreadContext(several, null);
        assertEquals("new1", first.get());
        assertEquals("new2", second.get());
        assertEquals("new3", third.get());
        ThreadContextKtKt.restoreThreadContext(several, state);
        assertEquals("old1", first.get());
        assertEquals("old2", second.get());
        assertEquals("old3", third.get());
    }

    @Test
    public void mainLooperHandlerRunsPostedWork() {
        AtomicInteger ran = new AtomicInteger();
        // Both the true and false forms post to the main looper. idle runs the queued work, so the
        // count is 2 only if each task ran once.
        HandlerCompatKt.createHandler(Looper.getMainLooper(), true).post(ran::incrementAndGet);
        HandlerCompatKt.createHandler(Looper.getMainLooper(), false).post(ran::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ran.get());
    }

    @Test
    public void nestedRecordsSurviveAParcel() {
        // Each record goes through its CREATOR and is compared with equals, carrying the nested
        // Update, App, Live and TwoD along inside it.
        TwoD twoD = new TwoD("11", "22", "33", "44", "55", "66");
        Live live = new Live("45", "1,612.35", "45,678.90");
        Settings settings = new Settings(10,
                new Update("http://d", true, "msg", "pkg", "title", 2, "2.0"),
                new App(1, "banner", "header", "interstitial"));
        assertEquals(settings, roundTrip(settings, Settings.CREATOR));
        assertEquals(new Launch(5L, true, live, twoD), roundTrip(new Launch(5L, true, live, twoD), Launch.CREATOR));
        // Null nested records and a false flag must come back as null and false.
        Launch bare = roundTrip(new Launch(6L, false, null, null), Launch.CREATOR);
        assertNull(bare.getLive());
        assertNull(bare.getTwo_d());
        assertFalse(bare.is_live());
        CustomAd customAd = new CustomAd(true, new Ad("t", "http://target", "http://image.gif"));
        assertEquals(customAd, roundTrip(customAd, CustomAd.CREATOR));
        // A custom ad with no Ad inside must also come back equal.
        assertEquals(new CustomAd(false, null), roundTrip(new CustomAd(false, null), CustomAd.CREATOR));
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The marker follows the value. Reading it right after createFromParcel proves the
            // read stopped exactly where writeToParcel ended.
            parcel.writeInt(0x5EED);
            // Rewinds so reading starts at the first written byte.
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("read back to the end of what was written", 0x5EED, parcel.readInt());
            return read;
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }
}
