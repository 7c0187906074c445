/*
 * start packs the address and title into an Intent and launches the screen; onCreate inflates the
 * binding, sets the toolbar title from the Intent and loads the address into the WebView.
 */
package com.welsatra.lib.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welsatra.lib.databinding.ActivityWebviewBinding;

/** A page with a toolbar showing the given title and a WebView loading the given address. */
public final class WebViewActivity extends BaseActivity {
    /**
     * The extra keys are shared by start and onCreate; changing one without the other loses the
     * value.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarId.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address, loadUrl is skipped and the WebView stays blank.
        if (url != null) {
            binding.webViewId.loadUrl(url);
        }
    }
}
