// Stand-in for Firebase Realtime Database (Play services tasks): a Task that is already complete. Its
// listeners run on the main thread, posted through a main Looper Handler: d(l) = addOnSuccessListener,
// b(l) = addOnFailureListener.
package f.d.b.b.k;

import android.os.Handler;
import android.os.Looper;

public final class Task {
    private final Object result;
    private final Exception failure;

    public Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public Task d(e_2 listener) {
        if (failure == null) new Handler(Looper.getMainLooper()).post(() -> listener.c(result));
        return this;
    }

    public Task b(d_2 listener) {
        if (failure != null) new Handler(Looper.getMainLooper()).post(() -> listener.d(failure));
        return this;
    }
}
