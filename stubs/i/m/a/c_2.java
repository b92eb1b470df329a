// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function2: e(p1, p2) is invoke(p1, p2). The
// suspend lambdas that implement it (i.k.j.a.h_2) are kotlin Function2s through their base class.
package i.m.a;

public interface c_2<P1, P2, R> {
    R e(P1 p1, P2 p2);
}
