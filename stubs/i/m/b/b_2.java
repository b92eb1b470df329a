// Stand-in for the Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker.
package i.m.b;

public final class b_2 {
    private b_2() {
    }
}
