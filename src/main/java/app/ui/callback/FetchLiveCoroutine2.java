/*
 * Coroutine body that fetches the live module and hands it to FetchLiveUiCoroutine, which is
 * launched on a scope built from the main dispatcher so the view updates run there. The fetch
 * itself runs on whatever dispatcher runs this coroutine. a makes a fresh copy bound to the same
 * MainActivity with a new continuation. e and g do the same fetch-and-launch steps: e starts from
 * an already successful Unit result, and g first checks the result passed in.
 */
package app.ui.callback;

import com.calbevik.tdsmart.dto.LiveModule;
import com.calbevik.tdsmart.ui.MainActivity;

import app.network.LiveScraper;

import app.notify.CoroutineHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import i.m.a.c_2;

/**
 * Loads the live module and launches FetchLiveUiCoroutine with it.
 */
@i.k.j.a.e_2(c = "com.calbevik.tdsmart.ui.MainActivity$fetchLive$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchLiveCoroutine2 extends i.k.j.a.h_2 implements c_2 {
    public final MainActivity activity;

    public FetchLiveCoroutine2(final MainActivity mainActivity, final i.k.d_2<? super FetchLiveCoroutine2> dVar) {
        super(2, (i.k.d_2) dVar);
        this.activity = mainActivity;
    }

    @Override
    public final i.k.d_2<Unit> a(final Object obj, final i.k.d_2<?> dVar) {
        return (i.k.d_2<Unit>) (i.k.d_2) new FetchLiveCoroutine2(this.activity, (i.k.d_2) dVar);
    }

    @Override
    public final Object e(final Object object, final Object object2) {
        final i.k.d_2 continuation = (i.k.d_2) object2;
        final MainActivity mainActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        final Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);

        // The fetch returns its module directly, so it completes before the UI coroutine is
        // created.
        final LiveModule fetchLive = LiveScraper.fetchLive();

        CoroutineHelper.launch(
                CoroutineHelper.createScope(Dispatchers.getMain()),
                null,
                0,
                new FetchLiveUiCoroutine(fetchLive, mainActivity, null),
                3,
                null);

        return unit;
    }

    @Override
    public final Object g(final Object obj) {
        // A failed previous result is rethrown here before any fetch starts.
        ResultKt.throwOnFailure(obj);

        final LiveModule fetchLive = LiveScraper.fetchLive();

        CoroutineHelper.launch(
                CoroutineHelper.createScope(Dispatchers.getMain()),
                null,
                0,
                new FetchLiveUiCoroutine(fetchLive, activity, null),
                3,
                null);

        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
