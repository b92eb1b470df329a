package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.BottomBarBinding;

import com.google.android.material.button.MaterialButton;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.Ad;

import d.n.b.z;

import f.b.a.m.k_2;
import f.b.a.m.t.r;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * Bottom-sheet ad dialog whose close button stays locked until a countdown ends. It is also the
 * image listener for GIF ads.
 */
public final class InterstitialDialogFragment extends f.d.b.c.g.e_2 implements f.b.a.q.e_2 {
    public BottomBarBinding binding;
    public final Ad ad;
    public final i.m.a.a<i.i_2> dismissListener;

    /**
     * Opens the ad's target URL in another activity. Throws IllegalStateException when the
     * fragment has no host.
     */
    public final void openAdLink() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.ad.getTargetUrl()));
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(268435456);
        z host = this.H;
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        Context context = host.p;
        Object ignored = d.j.c.a.a_4;
        d.j.c.a.a_2.b(context, intent, null);
    }

    @Override
    public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.n0 = false;
        Dialog dialog = this.s0;
        if (dialog != null) {
            // Back presses do not cancel the dialog.
            dialog.setCancelable(false);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_interstitial, viewGroup, false);
        // viewId follows the lookup in progress, so the exception names the first missing view.
        int viewId = R.id.btnClose;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.btnClose);
        if (materialButton != null) {
            viewId = R.id.ivInterstitial;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.ivInterstitial);
            if (appCompatImageView != null) {
                viewId = R.id.ivLoading;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.ivLoading);
                if (appCompatImageView2 != null) {
                    // The layout root must be a CoordinatorLayout, or the cast throws
                    // ClassCastException.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.binding = new BottomBarBinding(coordinatorLayout, materialButton, appCompatImageView, appCompatImageView2);
                    return coordinatorLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void S() {
        super.S();
        // Callbacks that run after this must check binding for null, as the countdown timer does.
        this.binding = null;
    }

    @Override
    public void g0(View view, Bundle bundle) {
        Context context = m0();
        f.b.a.h_2 gifRequest = f.b.a.b_2.c(context).c(context).l();
        f.b.a.h_2 loadingRequest = gifRequest.D(R.raw.loading);
        Context requestContext = gifRequest.O;
        int ignoredValue = f.b.a.r.a.b;
        ConcurrentMap<String, k_2> ignoredCache = f.b.a.r.b_2.a;
        // Cache signature built from the app version and the current night mode
        String packageName = requestContext.getPackageName();
        // The version key is cached per package name in a shared map, so it is read from
        // PackageManager once per process.
        k_2 versionKey = f.b.a.r.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        new StringBuilder("Cannot resolve info for").append(requestContext.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // With no package info, a random UUID is used, so the key changes each time the map is
            // rebuilt.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            f.b.a.r.d_2 newKey = new f.b.a.r.d_2(version);
            // putIfAbsent keeps the first key stored when two threads race, and the later caller
            // adopts it.
            versionKey = f.b.a.r.b_2.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so day and night modes get separate
        // signatures.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
        f.b.a.r.a signature = new f.b.a.r.a(nightMode, versionKey);
        f.b.a.h_2 signedLoadingRequest = loadingRequest.a((f.b.a.q.f_2) new f.b.a.q.f_2().l(signature));
        // The loading animation shows in imageTwo while the ad image loads.
        signedLoadingRequest.B(this.binding.imageTwo);
        f.b.a.h_2 imageRequest;
        // Both branches hide the loading view on success and call B0 on failure. Only the listener
        // object differs.
        if (i.r.e_2.a(this.ad.getImageUrl(), ".gif", false, 2)) {
            Context gifContext = m0();
            imageRequest = f.b.a.b_2.c(gifContext).c(gifContext).l().D(this.ad.getImageUrl()).C(this);
        } else {
            Context imageContext = m0();
            imageRequest = f.b.a.b_2.c(imageContext).c(imageContext).n(this.ad.getImageUrl()).C(new f.b.a.q.e_2() {
                @Override
                public boolean d(Object resource, Object model, f.b.a.q.j.h_2 target, f.b.a.m.a dataSource, boolean isFirstResource) {
                    // 8 is View.GONE.
                    InterstitialDialogFragment.this.binding.imageTwo.setVisibility(8);
                    return false;
                }

                @Override
                public boolean e(r exception, Object model, f.b.a.q.j.h_2 target, boolean isFirstResource) {
                    // This failure path calls B0 but not dismissListener.
                    InterstitialDialogFragment.this.B0();
                    return false;
                }
            });
        }
        imageRequest.B(this.binding.imageOne);
        this.binding.button.setOnClickListener(new CloseAdButtonListener(this));
        this.binding.imageOne.setOnClickListener(new OpenAdImageListener(this));
        // A tap anywhere on the root opens the link, not only a tap on the image.
        this.binding.root.setOnClickListener(new OpenAdLinkListener(this));
        // Stays disabled until CloseCountdownTimer.onFinish enables it.
        this.binding.button.setEnabled(false);
        // The close button unlocks after 5 to 10 seconds
        long countdownMillis = (new Random().nextInt(6) + 5) * 1000L;
        // The timer is not stored. It keeps running after dismissal, which is why it checks
        // binding.
        new CloseCountdownTimer(this, countdownMillis).start();
    }

    @Override
    public boolean d(Object resource, Object model, f.b.a.q.j.h_2 target, f.b.a.m.a dataSource, boolean isFirstResource) {
        this.binding.imageTwo.setVisibility(8);
        return false;
    }

    @Override
    public boolean e(r exception, Object model, f.b.a.q.j.h_2 target, boolean isFirstResource) {
        B0();
        return false;
    }

    @Override
    public Dialog y0(Bundle bundle) {
        Dialog dialog = new f.d.b.c.g.d_2(m0(), this.m0);
        // The show listener stretches the sheet to full height and expands it.
        dialog.setOnShowListener(new ExpandSheetOnShowListener(this));
        return dialog;
    }

    public InterstitialDialogFragment(Ad customAd, i.m.a.a<i.i_2> dismissListener) {
        this.ad = customAd;
        this.dismissListener = dismissListener;
    }
}
