package app.ui.callback;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.calbevik.tdsmart.dto.Ad;
import com.calbevik.tdsmart.dto.Settings;

import app.ads.banner.AdManager;
import app.settings.SettingsHolder;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ui.dialog.InterstitialDialogFragment;

import java.util.List;
import java.util.Objects;

public class AdActivity extends d.b.c.j_2 {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyFadeTransition();
    }

    public final GridSpacingItemDecoration createBannerSize(int spanCount) {
        // 10dp in pixels, rounded
        int spacing = (int) ((10 * getResources().getDisplayMetrics().density) + 0.5f);
        return new GridSpacingItemDecoration(spanCount, spacing, true);
    }

    public final void showAd() {
        Settings settings = SettingsHolder.settings;
        if (settings == null) {
            i.m.b.d_2.k("settings");
            throw null;
        }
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
                if (ad != null) {
                    d.n.b.p activity = AdActivity.this;
                    InterstitialDialogFragment dialog = new InterstitialDialogFragment(ad, AdUnitSupplier.INSTANCE);

                    d.n.b.c0 manager = activity.n();

                    d.n.b.a transaction = new d.n.b.a(manager);
                    transaction.g(0, dialog, InterstitialDialogFragment.class.getSimpleName(), 1);
                    transaction.d();
                }
            }

            @Override
            public void onError(String message) {
                // errors are ignored
            }
        };

        m.z.b_2 builder = new m.z.b_2();
        builder.a(new String(Base64.decode("aHR0cDovLzJkM2RhcHAueHl6L2Fkcy8=", Base64.DEFAULT), i.r.a.a));
        Gson gson = new Gson();

        m.e0.a.a factory = new m.e0.a.a(gson);
        List<m.h_2.a> factories = builder.c;
        Objects.requireNonNull(factory, "factory == null");
        factories.add(factory);

        Object service = builder.b().b(AdManager.AdService.class);

        ((AdManager.AdService) service).getCustomAd(1).z(new AdManager.AdResponseCallback(listener));
    }

    public void showInterstitial() {
        f.d.b.b.a.e_2.a builder = new f.d.b.b.a.e_2.a();
        f.d.b.b.a.e_2 request = new f.d.b.b.a.e_2(builder);
        Settings settings = SettingsHolder.settings;
        if (settings == null) {
            i.m.b.d_2.k("settings");
            throw null;
        }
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
        if (!isTaskRoot()) {
            d.b.c.a actionBar = s();
            if (actionBar != null) {
                actionBar.c(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
