package app.ads.banner;

import android.app.Activity;
import android.util.Base64;

import androidx.appcompat.widget.LinearLayoutCompat;

import b.a.d0;
import b.a.t0;

import com.google.gson.Gson;
import com.calbevik.tdsmart.dto.Ad;
import com.calbevik.tdsmart.dto.CustomAd;

import app.notify.CoroutineHelper;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import m.f0.f_2;
import m.f0.t;
import m.z;

public final class AdManager {
    public final LinearLayoutCompat container;
    public final Activity activity;
    public final int retryDelay;

    public t0 job;
    public final int adType;

    public AdManager(Activity activity, LinearLayoutCompat container, int adType, int retryDelay, i.m.b.b_2 activity1) {
        this.activity = activity;
        this.container = container;
        this.adType = adType;
        this.retryDelay = retryDelay;
    }

    public final void start() {
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed()) {
            // The job is kept so that stop() can cancel the running banner task.
            job = CoroutineHelper.launch(CoroutineHelper.createScope(d0.b_4), null, 0, new BannerTaskCoroutine(this, null), 3, null);
        }
    }

    public final void stop() {
        t0 ad_job = job;
        if (ad_job != null) {
            ad_job.N(null);
        }
    }

    public interface AdService {
        @f_2("api.php")
        m.d_2<CustomAd> getCustomAd(@t("type") int adsType);
    }

    public interface AdListener {
        void onSuccess(Ad ad);
        void onError(String message);
    }

    public static final void loadAd(int adsType, AdListener adListener) {
        String decodedBaseUrl = new String(Base64.decode("aHR0cDovLzJkM2RhcHAueHl6L2Fkcy8=", Base64.DEFAULT), StandardCharsets.UTF_8);

        z.b_2 retrofitBuilder = new z.b_2();
        retrofitBuilder.a(decodedBaseUrl);

        Gson gson = new Gson();

        m.e0.a.a gsonFactory = new m.e0.a.a(gson);

        Objects.requireNonNull(gsonFactory, "factory == null");
        retrofitBuilder.c.add(gsonFactory);

        z retrofit = retrofitBuilder.b();
        AdService adService = (AdService) retrofit.b(AdService.class);

        AdResponseCallback callback = new AdResponseCallback(adListener);
        adService.getCustomAd(adsType).z(callback);
    }
}
