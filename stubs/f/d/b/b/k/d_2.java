// Stand-in for Firebase Realtime Database (Play services tasks): OnFailureListener, d(e) = onFailure(e).
package f.d.b.b.k;

public interface d_2 {
    void d(Exception exception);
}
