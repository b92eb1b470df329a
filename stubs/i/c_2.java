// Stand-in for the Kotlin runtime's kotlin.Lazy.
package i;

public interface c_2<T> extends kotlin.Lazy<T> {
}
