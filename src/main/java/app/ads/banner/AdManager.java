/*
 * Runs a banner-ad task on the IO dispatcher for an activity and fetches ad data over HTTP.
 * start() launches the task and stores its Job, which stop() cancels; calling stop() before
 * start() does nothing because the job is still null. loadAd builds a Retrofit client with a Gson
 * converter and creates an AdService. It then enqueues one request, whose result reaches an
 * AdListener through AdResponseCallback.
 */
package app.ads.banner;

import android.app.Activity;
import android.util.Base64;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.calbevik.tdsmart.dto.Ad;
import com.calbevik.tdsmart.dto.CustomAd;

import app.notify.CoroutineHelper;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Retrofit;

public final class AdManager {
    public final LinearLayoutCompat container;
    public final Activity activity;
    public final int retryDelay;

    /**
     * Holds the job from the most recent successful start(); it stays null until then.
     */
    public Job job;
    public final int adType;

    public AdManager(Activity activity, LinearLayoutCompat container, int adType, int retryDelay, DefaultConstructorMarker marker) {
        this.activity = activity;
        this.container = container;
        this.adType = adType;
        this.retryDelay = retryDelay;
    }

    public final void start() {
        Activity activity = this.activity;
        // With a null or destroyed activity no task is launched, and job keeps whatever value it
        // had before.
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed()) {
            // The job is kept so that stop() can cancel the running banner task.
            job = CoroutineHelper.launch(CoroutineHelper.createScope(Dispatchers.getIO()), null, 0, new BannerTaskCoroutine(this, null), 3, null);
        }
    }

    public final void stop() {
        Job ad_job = job;
        if (ad_job != null) {
            ad_job.cancel(null);
        }
    }

    public interface AdService {
        @GET("api.php")
        retrofit2.Call<CustomAd> getCustomAd(@Query("type") int adsType);
    }

    public interface AdListener {
        void onSuccess(Ad ad);
        void onError(String message);
    }

    /**
     * Static and independent of any instance: each call builds a new Retrofit client and sends one
     * asynchronous GET to api.php with the ad type as the type query parameter.
     */
    public static final void loadAd(int adsType, AdListener adListener) {
        // The base URL is kept Base64-encoded and is decoded as UTF-8 before Retrofit receives it.
        String decodedBaseUrl = new String(Base64.decode("aHR0cDovLzJkM2RhcHAueHl6L2Fkcy8=", Base64.DEFAULT), StandardCharsets.UTF_8);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(decodedBaseUrl);

        Gson gson = new Gson();

        retrofit2.converter.gson.GsonConverterFactory gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);

        Objects.requireNonNull(gsonFactory, "factory == null");
        retrofitBuilder.addConverterFactory(gsonFactory);

        Retrofit retrofit = retrofitBuilder.build();
        AdService adService = (AdService) retrofit.create(AdService.class);

        // enqueue returns at once, and the listener is called later from the callback.
        AdResponseCallback callback = new AdResponseCallback(adListener);
        adService.getCustomAd(adsType).enqueue(callback);
    }
}
