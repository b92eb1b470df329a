// Stand-in for Firebase Realtime Database (Play services tasks): OnSuccessListener, c(result) = onSuccess(result).
package f.d.b.b.k;

public interface e_2 {
    void c(Object result);
}
