/*
 * Coroutine body that fetches the live status through LiveScraper and hands the result to a second
 * coroutine on the main dispatcher. The methods a and e each build a fresh instance bound to the
 * same activity, and e runs g straight away with Unit. g first rethrows a failed result, then
 * fetches, then launches FetchLiveInnerCoroutine in a new main-dispatcher scope. It returns Unit
 * without waiting for that inner coroutine.
 */
package app.ui.callback;

import app.network.LiveScraper;

import com.calbevik.tdsmart.dto.LiveModule;
import com.calbevik.tdsmart.ui.MessagesActivity;

import app.notify.CoroutineHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import i.m.a.c_2;

@i.k.j.a.e_2(c = "com.calbevik.tdsmart.ui.MessagesActivity$fetchLive$1", f = "MessagesActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchLiveCoroutine extends i.k.j.a.h_2 implements c_2 {
    public final MessagesActivity messagesActivity;
    public FetchLiveCoroutine(MessagesActivity messagesActivity, i.k.d_2<? super FetchLiveCoroutine> completion) {
        super(2, (i.k.d_2) completion);
        this.messagesActivity = messagesActivity;
    }

    @Override
    public i.k.d_2<Unit> a(Object obj, i.k.d_2<?> completion) {
        return (i.k.d_2<Unit>) (i.k.d_2) new FetchLiveCoroutine(messagesActivity, (i.k.d_2) completion);
    }
    @Override
    public Object e(Object scope, Object continuation) {
        return new FetchLiveCoroutine(messagesActivity, (i.k.d_2) continuation).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        // fetchLive is called without suspending, so it runs to completion on the thread executing
        // g before anything is launched.
        final LiveModule module = LiveScraper.fetchLive();
        // The fetched live status is applied on the main dispatcher.
        CoroutineHelper.launch(CoroutineHelper.createScope(Dispatchers.getMain()),
                null,
                0,
                new FetchLiveInnerCoroutine(module,
                        messagesActivity,
                        null),
                3,
                null);

        return Unit.INSTANCE;
    }




}
