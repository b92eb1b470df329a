package app.notify;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import b.a.t0;

/**
 * The compiled callers' short names for the helpers they share: t is lazy, g opens a jsoup
 * connection, J rethrows a failed result, s launches and a builds a scope through
 * CoroutineHelper.
 */
public final class q4 {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static i.c_2 t(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(initializer);
        return new i.c_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static Connection g(String url) {
        return Jsoup.connect(url);
    }

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("rawtypes")
    public static t0 s(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return CoroutineHelper.launch(scope, context, start, block, mask, unused);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineHelper.createScope(context);
    }
}
