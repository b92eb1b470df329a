package app.ads.banner;

import com.calbevik.tdsmart.dto.CustomAd;

import m.f_2;
import m.y;

public final class AdResponseCallback implements f_2<CustomAd> {
    public final AdManager.AdListener listener;

    public AdResponseCallback(AdManager.AdListener listener) {
        this.listener = listener;
    }

    // Called when the server answered.
    @Override
    public void a(m.d_2<CustomAd> call, y<CustomAd> response) {
        CustomAd customAd = response.b;
        if (customAd == null) return;
        if (!customAd.getStatus()) return;

        listener.onSuccess(customAd.getAd());
    }

    // Called when the request failed.
    @Override
    public void b(m.d_2<CustomAd> call, Throwable th) {
        listener.onError(th.toString());
    }
}
