/*
 * Coroutine body that applies a fetched live module to the messages activity and then plays the
 * activity's animation on the title, subtitle and footer texts. Live data is shown only when the
 * status is true and data is present, while the three animations run whatever the status. Each
 * view access re-reads binding and animation from the activity and ends in throw null if either is
 * unset.
 */
package app.ui.callback;

import android.view.animation.Animation;

import app.binding.HomeBinding;

import com.calbevik.tdsmart.dto.LiveModule;
import com.calbevik.tdsmart.ui.MessagesActivity;

import app.notify.CoroutineHelper;

import kotlin.ResultKt;
import kotlin.Unit;

import i.m.a.c_2;

@i.k.j.a.e_2(c = "com.calbevik.tdsmart.ui.MessagesActivity$fetchLive$1$1", f = "MessagesActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchLiveInnerCoroutine extends i.k.j.a.h_2
        implements c_2 {
    public final LiveModule module;
    public final MessagesActivity messagesActivity;

    public FetchLiveInnerCoroutine(LiveModule module, MessagesActivity messagesActivity, i.k.d_2<? super FetchLiveInnerCoroutine> completion) {
        super(2, (i.k.d_2) completion);
        this.module = module;
        this.messagesActivity = messagesActivity;
    }

    @Override
    public i.k.d_2<Unit> a(Object obj, i.k.d_2<?> completion) {
        return (i.k.d_2<Unit>) (i.k.d_2) new FetchLiveInnerCoroutine(module, messagesActivity, (i.k.d_2) completion);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return new FetchLiveInnerCoroutine(module, messagesActivity, (i.k.d_2) continuation).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both checks must pass, so a true status with null data skips showLive, and so does a
        // false status with data.
        if (module.getStatus() && module.getData() != null) {
            messagesActivity.showLive(module.getData());
        }
        HomeBinding binding =
                messagesActivity.binding;
        if (binding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }
        Animation animation = messagesActivity.animation;
        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }
        binding.titleText.
                startAnimation(animation);
        // binding and animation are read again before each view rather than reused, so a null on
        // any read stops the animations still to come.
        binding =
                messagesActivity.binding;
        if (binding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }
        animation = messagesActivity.animation;
        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }
        binding.subtitleText.startAnimation(animation);
        binding =
                messagesActivity.binding;
        if (binding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }
        animation = messagesActivity.animation;
        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }
        binding.footerText.startAnimation(animation);

        return Unit.INSTANCE;
    }
}
