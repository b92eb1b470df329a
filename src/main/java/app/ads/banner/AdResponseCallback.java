/*
 * Adapts Retrofit's callback to AdListener. A usable response passes its ad to onSuccess, and a
 * failed request passes the throwable's text to onError.
 */
package app.ads.banner;

import com.calbevik.tdsmart.dto.CustomAd;

import retrofit2.Callback;
import retrofit2.Response;

public final class AdResponseCallback implements Callback<CustomAd> {
    public final AdManager.AdListener listener;

    public AdResponseCallback(AdManager.AdListener listener) {
        this.listener = listener;
    }

    // Called when the server answered.
    @Override
    public void onResponse(retrofit2.Call<CustomAd> call, Response<CustomAd> response) {
        CustomAd customAd = response.body();
        // An empty body or a false status ends silently, so the listener then gets neither
        // onSuccess nor onError.
        if (customAd == null) return;
        if (!customAd.getStatus()) return;

        listener.onSuccess(customAd.getAd());
    }

    // Called when the request failed.
    @Override
    public void onFailure(retrofit2.Call<CustomAd> call, Throwable th) {
        listener.onError(th.toString());
    }
}
