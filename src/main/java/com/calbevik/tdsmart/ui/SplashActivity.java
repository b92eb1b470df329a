package com.calbevik.tdsmart.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.SettingsModule;
import com.calbevik.tdsmart.dto.Update;

import app.network.ApiService;
import app.settings.SettingsHolder;
import app.ui.callback.AdActivity;
import app.ui.callback.SplashFinishTask;
import app.ui.callback.UpdateDismissListener;
import app.ui.callback.UpdateDownloadListener;
import app.ui.callback.UpdateStoreListener;

import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher screen: loads the settings, offers a newer version, shows the start ad, then opens the
 * home screen.
 */
public final class SplashActivity extends AdActivity implements DialogInterface.OnDismissListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        ApiService.create(this).fetchSettings(getString(R.string.api_key), true).enqueue(new Callback<SettingsModule>() {
            @Override
            public void onResponse(Call<SettingsModule> call, Response<SettingsModule> response) {
                SettingsHolder.settings = response.body().getData();
                checkUpdate(SettingsHolder.settings.getUpdate());
            }

            @Override
            public void onFailure(Call<SettingsModule> call, Throwable t) {
                // errors are ignored
            }
        });
    }

    public final void checkUpdate(Update update) {
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (update.getVersionCode() > versionCode) {
            // Each button's listener runs before the dialog is dismissed, so onDismiss follows it.
            new AlertDialog.Builder(this)
                    .setTitle(update.getTitle())
                    .setMessage(update.getMessage())
                    .setPositiveButton(R.string.btn_update_download, new UpdateDownloadListener(update, this))
                    .setNeutralButton(R.string.btn_update_store, new UpdateStoreListener(this, update))
                    .setNegativeButton(R.string.btn_update_later, new UpdateDismissListener(update, this))
                    .setCancelable(!update.getForceUpdate())
                    .setOnDismissListener(this)
                    .show();
        } else {
            showAd();
            openHome();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A forced update has finished the splash by now; any other choice goes on.
        if (!isFinishing()) {
            openHome();
        }
    }

    public final void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        new Timer().schedule(new SplashFinishTask(this), 1000);
    }
}
