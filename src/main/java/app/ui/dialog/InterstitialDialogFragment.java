/*
 * Shows an ad in a full-height bottom sheet that back press and outside taps can't close.
 * onCreateView inflates the layout and fills binding. onViewCreated then loads a loading GIF and
 * the ad image with Glide, sets clicks on the image and the root to open the ad link and on the
 * button to close, and starts a countdown that keeps the close button disabled. binding is cleared
 * in onDestroyView, so the timer and image callbacks check it for null.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.BottomBarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.Ad;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class InterstitialDialogFragment extends BottomSheetDialogFragment implements RequestListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. The timer and the image callbacks read it
     * and stop when it is null.
     */
    public BottomBarBinding binding;
    public final Ad ad;
    public final Function0<Unit> dismissListener;

    public final void openAdLink() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.ad.getTargetUrl()));
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both the fragment and any dialog already created are made non-cancelable, so the sheet
        // stays open until something calls dismiss.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_interstitial, viewGroup, false);
        // viewId tracks the view being looked up, so the exception names the first one missing
        // from the layout.
        int viewId = R.id.btnClose;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.btnClose);
        if (materialButton != null) {
            viewId = R.id.ivInterstitial;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.ivInterstitial);
            if (appCompatImageView != null) {
                viewId = R.id.ivLoading;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.ivLoading);
                if (appCompatImageView2 != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.binding = new BottomBarBinding(coordinatorLayout, materialButton, appCompatImageView, appCompatImageView2);
                    return coordinatorLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Context context = requireContext();
        RequestBuilder gifRequest = Glide.with(context).asGif();
        // The loading animation goes into imageTwo, which a successful ad image load hides.
        RequestBuilder loadingRequest = gifRequest.load(R.raw.loading);
        loadingRequest.into(this.binding.imageTwo);
        RequestBuilder imageRequest;
        // Both branches hide the loading view on success and call dismiss on failure. Only the listener
        // object differs.
        if (StringsKt.endsWith(this.ad.getImageUrl(), ".gif", false)) {
            Context gifContext = requireContext();
            imageRequest = Glide.with(gifContext).asGif().load(this.ad.getImageUrl()).listener(this);
        } else {
            Context imageContext = requireContext();
            imageRequest = Glide.with(imageContext).load(this.ad.getImageUrl()).listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // 8 is View.GONE. The image may arrive after the dialog was closed.
                    if (InterstitialDialogFragment.this.binding != null) {
                        InterstitialDialogFragment.this.binding.imageTwo.setVisibility(View.GONE);
                    }
                    // Returning false lets Glide still put the loaded image into imageOne.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                    // This failure path calls dismiss but not dismissListener.
                    InterstitialDialogFragment.this.dismiss();
                    return false;
                }
            });
        }
        imageRequest.into(this.binding.imageOne);
        this.binding.button.setOnClickListener(new CloseAdButtonListener(this));
        this.binding.imageOne.setOnClickListener(new OpenAdImageListener(this));
        // Taps anywhere on the root, not only on the image, open the ad link.
        this.binding.root.setOnClickListener(new OpenAdLinkListener(this));
        // Stays disabled until the countdown's onFinish enables it.
        this.binding.button.setEnabled(false);
        // The close button unlocks after 5 to 10 seconds
        long countdownMillis = (new Random().nextInt(6) + 5) * 1000L;
        new CloseCountdownTimer(this, countdownMillis).start();
    }

    /**
     * Listener for the GIF request. It hides the loading view once the ad GIF is ready, and skips
     * this if the view was already destroyed.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (this.binding != null) {
            this.binding.imageTwo.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * A failed GIF load closes the sheet without running dismissListener.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        dismiss();
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Uses the fragment's theme. The show listener then expands the sheet to full height once
        // the dialog appears.
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new ExpandSheetOnShowListener(this));
        return dialog;
    }

    public InterstitialDialogFragment(Ad customAd, Function0<Unit> dismissListener) {
        this.ad = customAd;
        this.dismissListener = dismissListener;
    }
}
