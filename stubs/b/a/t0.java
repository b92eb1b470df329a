// Stand-in for kotlinx.coroutines.Job under the callers' name: N(cause) is cancel(cause).
package b.a;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class t0 {
    public final Job job;

    public t0(Job job) {
        this.job = job;
    }

    public void N(CancellationException cause) {
        job.cancel(cause);
    }
}
