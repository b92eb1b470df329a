package com.calbevik.tdsmart.ui;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.ThreeDModule;

import app.adapter.ThreeDAdapter;
import app.binding.ResultBinding;
import app.network.ApiService;
import app.ui.callback.AdActivity;
import app.ui.callback.ThreeClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 3D results in a grid of cards.
 */
public final class ThreeActivity extends AdActivity {
    public static final int SPAN_COUNT = 3;
    public ResultBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_three);
        binding = new ResultBinding(
                (LinearLayoutCompat) findViewById(R.id.root),
                (LinearLayoutCompat) findViewById(R.id.left_pane),
                (RecyclerView) findViewById(R.id.recycler),
                (MaterialTextView) findViewById(R.id.label));
        binding.leftPane.setOnClickListener(new ThreeClickListener(this));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.recycler.addItemDecoration(createBannerSize(SPAN_COUNT));

        ApiService.create(this).fetchThreeD(getString(R.string.api_key), false).enqueue(new Callback<ThreeDModule>() {
            @Override
            public void onResponse(Call<ThreeDModule> call, Response<ThreeDModule> response) {
                ThreeDModule body = response.body();
                if (body != null && body.getStatus()) {
                    binding.recycler.setAdapter(new ThreeDAdapter(ThreeActivity.this, body.getData()));
                } else {
                    binding.label.setText(body != null ? body.getMessage() : getString(R.string.err_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ThreeDModule> call, Throwable t) {
                binding.label.setText(R.string.err_something_went_wrong);
            }
        });
    }

    /**
     * The left pane is the screen's way back.
     */
    public final void handleClick() {
        onBackPressed();
    }
}
