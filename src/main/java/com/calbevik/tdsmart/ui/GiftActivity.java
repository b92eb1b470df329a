package com.calbevik.tdsmart.ui;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calbevik.tdsmart.R;

import app.binding.ToolbarBinding;
import app.ui.callback.AdActivity;
import app.ui.callback.GiftOpenClickListener;
import app.ui.callback.GiftViewClickListener;

/**
 * Two gift entries; each opens ViewGiftActivity with its own index.
 */
public final class GiftActivity extends AdActivity {
    public ToolbarBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = new ToolbarBinding((LinearLayoutCompat) getLayoutInflater().inflate(R.layout.activity_gift, null, false));
        setContentView(this.binding.root);
        findViewById(R.id.btnGiftOne).setOnClickListener(new GiftOpenClickListener(this));
        findViewById(R.id.btnGiftTwo).setOnClickListener(new GiftViewClickListener(this));
    }

    public final void onGiftOpened() {
        applyFadeTransition();
    }
}
