// Stand-in for Google Mobile Ads: FullScreenContentCallback, under the callers' name.
package f.d.b.b.a;

public abstract class k_2 {

    // onAdDismissedFullScreenContent
    public void a() {
    }

    // onAdShowedFullScreenContent
    public void b() {
    }
}
