/*
 * Declares the app's HTTP API for Retrofit. Every call is a form-encoded POST to the same api.php
 * endpoint, carrying api_key plus one further field whose name selects which module type is
 * returned. create builds the client, so each call goes through Gson conversion and delivers its
 * callback on the main thread.
 */
package app.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.DateModule;
import com.calbevik.tdsmart.dto.GiftsModule;
import com.calbevik.tdsmart.dto.LaunchModule;
import com.calbevik.tdsmart.dto.SettingsModule;
import com.calbevik.tdsmart.dto.ThreeDModule;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * The date request sends the day as two_d_date; the other four requests send a boolean under
     * their own field name instead.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<DateModule> fetchDate(@Field("api_key") String apiKey, @Field("two_d_date") String date);

    @FormUrlEncoded
    @POST("api.php")
    Call<ThreeDModule> fetchThreeD(@Field("api_key") String apiKey, @Field("three_d") boolean isVip);

    @FormUrlEncoded
    @POST("api.php")
    Call<GiftsModule> fetchGifts(@Field("api_key") String apiKey, @Field("gifts") boolean unUsed);

    @FormUrlEncoded
    @POST("api.php")
    Call<SettingsModule> fetchSettings(@Field("api_key") String apiKey, @Field("settings") boolean unUsed);

    @FormUrlEncoded
    @POST("api.php")
    Call<LaunchModule> fetchLaunch(@Field("api_key") String apiKey, @Field("two_d") boolean unUsed);

    /**
     * The app's API at the address of its settings; callbacks run on the main thread, as on a
     * device.
     */
    static ApiService create(Context context) {
        // The base URL comes from a string resource. Retrofit rejects a base URL that does not end
        // in a slash, and with one the relative "api.php" resolves beneath it.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiService.class);
    }
}
