// Stand-in for Firebase Realtime Database: Utilities, b(condition, message) = hardAssert.
package f.d.d.n.v.d1;

public final class n {
    public static void b(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
