// Stand-in for the Kotlin runtime's kotlin.coroutines.jvm.internal.SuspendLambda: a(value, completion) is
// create(), g(result) is invokeSuspend(). It hands on to the real SuspendLambda, so kotlinx.coroutines runs it.
package i.k.j.a;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements i.m.a.c_2, kotlin.jvm.functions.Function2<Object, Object, Object>, i.k.d_2<Object> {
    public h_2(int arity, i.k.d_2 completion) {
        super(arity, (Continuation) completion);
    }

    public abstract i.k.d_2<kotlin.Unit> a(Object value, i.k.d_2<?> completion);

    public abstract Object g(Object result);

    @Override
    public Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion == null ? null : new Completion(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return g(result);
    }

    /** Hands a kotlinx completion on under the callers' Continuation name. */
    private static final class Completion implements i.k.d_2 {
        private final Continuation delegate;

        Completion(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
