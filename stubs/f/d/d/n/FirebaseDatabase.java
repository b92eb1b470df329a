// Stand-in for Firebase Realtime Database: FirebaseDatabase, one in-process, in-memory database.
package f.d.d.n;

import f.d.d.n.v.m_2;
import f.d.d.n.v.o;
import f.d.d.n.x.b_2;

import java.util.Collections;

public final class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /** Set by tests only: while true, every read (Query.get()) fails. */
    public static boolean failReads;
    private final o repo = new o();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public h_2 getReference(String path) {
        return new h_2(repo, new m_2(Collections.emptyList()).i(b_2.e(path)));
    }
}
