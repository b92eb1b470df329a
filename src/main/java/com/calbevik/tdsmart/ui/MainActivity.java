package com.calbevik.tdsmart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.DateModule;
import com.calbevik.tdsmart.dto.Live;
import com.calbevik.tdsmart.dto.TwoD;

import app.ads.banner.AdManager;
import app.ads.banner.AdTimeWindows;
import app.binding.MainBinding;
import app.network.ApiService;
import app.settings.SettingsHolder;
import app.ui.callback.AdActivity;
import app.ui.callback.DateFormatInitializer;
import app.ui.callback.DateTickRunnable;
import app.ui.callback.MainCalendarListener;
import app.ui.callback.MainGiftClickListener;
import app.ui.callback.MainStartRunnable;
import app.ui.callback.RestartTask;
import app.ui.callback.UiThreadTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the clock, the live number, the results of a chosen day, banner ads and the way to
 * the other screens.
 */
public final class MainActivity extends AdActivity {
    public MainBinding binding;
    public Animation animation;
    public final Lazy dateFormat = LazyKt.lazy(DateFormatInitializer.INSTANCE);
    public final AdTimeWindows clock = new AdTimeWindows();
    public AdManager adManager;
    /** The chosen day, at midnight UTC like the date picker's selection. */
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    public final Timer timer = new Timer(true);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        binding = new MainBinding(
                (LinearLayoutCompat) findViewById(R.id.root),
                (MaterialTextView) findViewById(R.id.date_text),
                (MaterialTextView) findViewById(R.id.first_text),
                (MaterialTextView) findViewById(R.id.second_text),
                (MaterialTextView) findViewById(R.id.third_text),
                (MaterialTextView) findViewById(R.id.result_label),
                (MaterialTextView) findViewById(R.id.morning_text),
                (MaterialTextView) findViewById(R.id.evening_text),
                (MaterialButton) findViewById(R.id.gift_button),
                (LinearLayoutCompat) findViewById(R.id.banner_layout));
        animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        binding.giftButton.setOnClickListener(new MainGiftClickListener(this));

        adManager = new AdManager(this, binding.bannerLayout, 10, 20, null);
        adManager.start();

        timer.scheduleAtFixedRate(new UiThreadTask(this, new DateTickRunnable(this)), 0, 1000);
        timer.scheduleAtFixedRate(new UiThreadTask(this, new MainStartRunnable(this)), 0, SettingsHolder.settings.getRefresh_rate() * 1000L);

        calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
        refresh(false);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        adManager.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_calendar) {
            MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setSelection(calendar.getTimeInMillis()).build();
            picker.addOnPositiveButtonClickListener(new MainCalendarListener(this));
            picker.show(getSupportFragmentManager(), "date_picker");
        } else if (id == R.id.menu_three) {
            openActivity(ThreeActivity.class);
        } else if (id == R.id.menu_chat) {
            openActivity(MessagesActivity.class);
        } else if (id == R.id.menu_reload) {
            timer.schedule(new RestartTask(this), 0);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final Calendar getCalendar() {
        return calendar;
    }

    public final void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        applyFadeTransition();
    }

    public final void showLive(Live live) {
        binding.firstText.setText(live.getNumber());
        binding.secondText.setText(live.getSet());
        binding.thirdText.setText(live.getValue());
    }

    /**
     * Loads the morning and evening results of the calendar's day; animate fades them in.
     */
    public final void refresh(final boolean animate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        final String date = format.format(calendar.getTime());
        ApiService.create(this).fetchDate(getString(R.string.api_key), date).enqueue(new Callback<DateModule>() {
            @Override
            public void onResponse(Call<DateModule> call, Response<DateModule> response) {
                DateModule body = response.body();
                if (body != null && body.getStatus() && body.getData() != null) {
                    TwoD twoD = body.getData();
                    binding.resultLabel.setText(date);
                    binding.morningText.setText(twoD.getMorning_number());
                    binding.eveningText.setText(twoD.getEvening_number());
                } else {
                    binding.resultLabel.setText(body != null ? body.getMessage() : getString(R.string.err_something_went_wrong));
                    binding.morningText.setText(R.string.placeholder_number);
                    binding.eveningText.setText(R.string.placeholder_number);
                }
                if (animate) {
                    binding.morningText.startAnimation(animation);
                    binding.eveningText.startAnimation(animation);
                }
            }

            @Override
            public void onFailure(Call<DateModule> call, Throwable t) {
                binding.resultLabel.setText(R.string.err_something_went_wrong);
            }
        });
    }
}
