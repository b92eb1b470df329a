// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function0: a() is invoke().
package i.m.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
