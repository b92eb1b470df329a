// Stand-in for Firebase Realtime Database: ChildEventListener, called on the main thread for each child, in key order.
package f.d.d.n;

public interface ChildEventListener {
    void onChildAdded(d_2 snapshot);
}
