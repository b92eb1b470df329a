// Stand-in for Firebase Realtime Database: ChildKey, e(key) = fromString(key).
package f.d.d.n.x;

public final class b_2 {
    public final String key;

    private b_2(String key) {
        this.key = key;
    }

    public static b_2 e(String key) {
        return new b_2(key);
    }
}
