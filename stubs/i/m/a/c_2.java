// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function2: e(p1, p2) is invoke(p1, p2).
package i.m.a;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
