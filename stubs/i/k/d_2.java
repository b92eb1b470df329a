// Stand-in for the Kotlin runtime's kotlin.coroutines.Continuation.
package i.k;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
