// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Lambda, the base of compiled lambdas.
package i.m.b;

@SuppressWarnings("rawtypes")
public abstract class e_2 extends kotlin.jvm.internal.Lambda {
    public e_2(int arity) {
        super(arity);
    }
}
