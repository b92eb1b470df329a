/*
 * Base activity that adds shared screen behaviour: a fade transition on back navigation, an up
 * arrow when the screen is not the task root, grid spacing sized from 10dp, and an ad step. showAd
 * reads the ad type from the settings in SettingsHolder. It then either runs showInterstitial or
 * fetches a custom ad over HTTP in fetchAdConfig and shows it in InterstitialDialogFragment. Both
 * ad paths need SettingsHolder.settings to be set before they run.
 */
package app.ui.callback;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.calbevik.tdsmart.dto.Ad;
import com.calbevik.tdsmart.dto.Settings;

import app.ads.banner.AdManager;
import app.ads.banner.AdResponseCallback;
import app.settings.SettingsHolder;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ui.dialog.InterstitialDialogFragment;

import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade is set after super.onBackPressed, so the pending transition of the screen being
        // left is replaced by a fade.
        applyFadeTransition();
    }

    public final GridSpacingItemDecoration createBannerSize(int spanCount) {
        // 10dp in pixels, rounded
        int spacing = (int) ((10 * getResources().getDisplayMetrics().density) + 0.5f);
        // With density 2.75 the spacing is (int) (27.5 + 0.5) = 28 pixels, and the same value is
        // used whatever the span count.
        return new GridSpacingItemDecoration(spanCount, spacing, true);
    }

    public final void showAd() {
        Settings settings = SettingsHolder.settings;
        // Without settings neither ad path can run, so the method stops here instead of picking a
        // type.
        if (settings == null) {
            i.m.b.d_2.k("settings");
            throw null;
        }
        // Ad type 0 selects showInterstitial; any other value, including negatives, goes to the
        // custom ad request.
        if (settings.getApp().getAdType() == 0) {
            showInterstitial();
        } else {
            fetchAdConfig();
        }
    }

    public void fetchAdConfig() {
        AdManager.AdListener listener = new AdManager.AdListener() {
            @Override
            public void onSuccess(Ad ad) {
                // A null ad means there is nothing to show, so no dialog is created.
                if (ad != null) {
                    FragmentActivity activity = AdActivity.this;
                    InterstitialDialogFragment dialog = new InterstitialDialogFragment(ad, EmptyDismissCallback.INSTANCE);

                    FragmentManager manager = activity.getSupportFragmentManager();

                    dialog.show(manager, InterstitialDialogFragment.class.getSimpleName());
                }
            }

            @Override
            public void onError(String message) {
                // errors are ignored
            }
        };

        Retrofit.Builder builder = new Retrofit.Builder();
        // A new Retrofit client is built on every call; its base URL is decoded from Base64 as
        // UTF-8 text, and Gson turns the response into an Ad.
        builder.baseUrl(new String(Base64.decode("aHR0cDovLzJkM2RhcHAueHl6L2Fkcy8=", Base64.DEFAULT), StandardCharsets.UTF_8));
        Gson gson = new Gson();

        builder.addConverterFactory(GsonConverterFactory.create(gson));

        // enqueue sends the request asynchronously, and AdResponseCallback is handed the listener
        // above, so the result reaches onSuccess or onError.
        Object service = builder.build().create(AdManager.AdService.class);

        ((AdManager.AdService) service).getCustomAd(1).enqueue(new AdResponseCallback(listener));
    }

    public void showInterstitial() {
        f.d.b.b.a.e_2.a builder = new f.d.b.b.a.e_2.a();
        f.d.b.b.a.e_2 request = new f.d.b.b.a.e_2(builder);
        Settings settings = SettingsHolder.settings;
        if (settings == null) {
            i.m.b.d_2.k("settings");
            throw null;
        }
        // The callback casts the object it receives and passes this activity to its d method; no
        // failure path is handled here.
        f.d.b.b.a.z.a.a(this, settings.getApp().getInterstitial(), request, new f.d.b.b.a.z.b_2() {
            @Override
            public void b(Object o) {
                f.d.b.b.a.z.a interstitial = (f.d.b.b.a.z.a) o;
                interstitial.d(AdActivity.this);
            }
        });
    }

    public final void applyFadeTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only screens opened on top of another get the up arrow, since the root screen has
        // nothing to go back to.
        if (!isTaskRoot()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item goes through onBackPressed so it gets the same fade, and the result of
        // super is still returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
