// Stand-in for Google Mobile Ads: AdRequest (e_2) and AdRequest.Builder (e_2.a), under the callers' names.
package f.d.b.b.a;

public class e_2 {

    public e_2(a builder) {
    }

    public static class a {
    }
}
