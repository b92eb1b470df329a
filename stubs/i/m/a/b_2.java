// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function1: b(p) is invoke(p).
package i.m.a;

public interface b_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
