// Stand-in for Google Mobile Ads: InterstitialAd, under the callers' name. Loading always answers
// with an ad on the main thread; showing logs the unit and reports shown, then dismissed.
package f.d.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a {
    private final String unitId;
    private f.d.b.b.a.k_2 callback;

    private a(String unitId) {
        this.unitId = unitId;
    }

    // InterstitialAd.load(context, adUnitId, adRequest, loadCallback)
    public static void a(Context context, String unitId, f.d.b.b.a.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a(unitId)));
    }

    // setFullScreenContentCallback(callback)
    public void b(f.d.b.b.a.k_2 callback) {
        this.callback = callback;
    }

    // show(activity)
    public void d(Activity activity) {
        Log.i("MobileAds", "Interstitial shown: " + unitId);
        if (callback != null) {
            callback.b();
            callback.a();
        }
    }
}
