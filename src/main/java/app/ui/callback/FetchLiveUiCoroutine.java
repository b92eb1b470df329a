/*
 * Coroutine body that takes a LiveModule and a MainActivity, shows the module's data, and then
 * starts the activity's shared animation on three text views of its binding. a creates a copy with
 * the same module and activity and a new continuation. e and g repeat the same steps, with g first
 * rethrowing a failed incoming result. The activity's binding and animation fields must be set
 * before this runs, or it stops at the first missing one.
 */
package app.ui.callback;

import android.view.animation.Animation;
import android.widget.TextView;

import com.calbevik.tdsmart.dto.Live;
import com.calbevik.tdsmart.dto.LiveModule;
import com.calbevik.tdsmart.ui.MainActivity;

import app.binding.MainBinding;

import app.notify.CoroutineHelper;

import kotlin.ResultKt;
import kotlin.Unit;

import i.m.a.c_2;

/**
 * Shows the loaded live data on the main screen and starts the text animations.
 */
@i.k.j.a.e_2(c = "com.calbevik.tdsmart.ui.MainActivity$fetchLive$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchLiveUiCoroutine extends i.k.j.a.h_2 implements c_2 {
    public final LiveModule module;
    public final MainActivity activity;

    public FetchLiveUiCoroutine(final LiveModule liveModule, MainActivity mainActivity, final i.k.d_2<? super FetchLiveUiCoroutine> dVar) {
        super(2, (i.k.d_2) dVar);
        this.module = liveModule;
        this.activity = mainActivity;
    }

    @Override
    public final i.k.d_2<Unit> a(final Object obj, final i.k.d_2<?> dVar) {
        return (i.k.d_2<Unit>) (i.k.d_2) new FetchLiveUiCoroutine(this.module, this.activity, (i.k.d_2) dVar);
    }

    // e ignores its first argument and only reads the continuation's context before running the
    // body.
    @Override
    public final Object e(final Object object, final Object object2) {
        final i.k.d_2 continuation = (i.k.d_2) object2;
        final LiveModule liveModule = this.module;
        final MainActivity mainActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        final Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);

        // Data is shown only when the status is true and the data is non-null; otherwise the old
        // content stays, but the animations still start.
        if (liveModule.getStatus() && liveModule.getData() != null) {
            final Live data = liveModule.getData();

            mainActivity.showLive(data);
        }

        // The binding and animation fields are read again before each view, so a field cleared in
        // between is caught at that view. A missing field stops the method after showLive has
        // already run.
        MainBinding mainBinding = mainActivity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        TextView textView = mainBinding.firstText;
        Animation animation = mainActivity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        // The one Animation object is shared by all three views.
        textView.startAnimation(animation);

        mainBinding = mainActivity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        textView = mainBinding.secondText;
        animation = mainActivity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        textView.startAnimation(animation);

        mainBinding = mainActivity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        textView = mainBinding.thirdText;
        animation = mainActivity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        textView.startAnimation(animation);

        return unit;
    }

    @Override
    public final Object g(final Object obj) {
        ResultKt.throwOnFailure(obj);
        // Same rule as in e: showLive needs a true status and non-null data.
        if
                (
                this.module.getStatus() && this.module.getData() != null) {
            final MainActivity mainActivity = this.activity;
            final Live data = this.module.getData();

            mainActivity.showLive(data);
        }

        // From here on g matches e: firstText, secondText and thirdText each get the animation,
        // each after its own binding and animation check.
        MainActivity activity = this.activity;

        MainBinding mainBinding = activity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        TextView textView = mainBinding.firstText;
        Animation animation = activity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        textView.startAnimation(animation);

        mainBinding = activity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        textView = mainBinding.secondText;
        animation = activity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        textView.startAnimation(animation);

        mainBinding = activity.binding;

        if (mainBinding == null) {
            i.m.b.d_2.k("binding");
            throw null;
        }

        textView = mainBinding.thirdText;
        animation = activity.animation;

        if (animation == null) {
            i.m.b.d_2.k("animation");
            throw null;
        }

        // Unit is returned once the third view's animation has started; nothing waits for the
        // animations to finish.
        textView.startAnimation(animation);

        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
