// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback, under the callers' name.
package f.d.b.b.a.z;

public abstract class b_2 {

    // onAdLoaded, with the loaded f.d.b.b.a.z.a
    public abstract void b(Object ad);
}
