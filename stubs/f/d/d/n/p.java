// Stand-in for Firebase Realtime Database: Query (a_4 = repo, b = path): read once, listen to the children.
package f.d.d.n;

import f.d.b.b.k.Task;
import f.d.d.n.v.m_2;
import f.d.d.n.v.o;

public class p {
    public final o a_4;
    public final m_2 b;

    public p(o repo, m_2 path) {
        this.a_4 = repo;
        this.b = path;
    }

    public Task get() {
        if (FirebaseDatabase.failReads) return new Task(null, new Exception("Read failed (FirebaseDatabase.failReads)"));
        return new Task(a_4.snapshot(b), null);
    }

    public void addChildEventListener(ChildEventListener listener) {
        a_4.listen(b, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        a_4.unlisten(listener);
    }
}
