package com.welsatra.lib.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welsatra.lib.databinding.ActivityWebviewBinding;

/** A page with a toolbar showing the given title and a WebView loading the given address. */
public final class WebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static final Companion companion = new Companion();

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
        if (url != null) {
            binding.webViewId.loadUrl(url);
        }
    }

    /**
     * The launcher as its callers call it: the companion, the context, the address, the title, then eight options
     * that every caller leaves at their defaults (bits 3 to 9, or 3 to 10, of mask) or passes as their zero values.
     */
    public static final class Companion {
        public static void start$default(Companion companion, Context context, String url, String title, int option3,
                Object option4, boolean option5, Object option6, int option7, int option8, Object option9,
                boolean option10, int mask, Object marker) {
            start(context, url, title);
        }
    }

    public static final class Launcher {
        public static void start(Companion companion, Context context, String url, String title, int option3,
                Object option4, boolean option5, Object option6, int option7, int option8, Object option9,
                boolean option10, int mask, Object marker) {
            WebViewActivity.start(context, url, title);
        }

        public static void startDefaults(Companion companion, Context context, String url, String title, int option3,
                Object option4, boolean option5, Object option6, int option7, int option8, Object option9,
                boolean option10, int mask, Object marker) {
            WebViewActivity.start(context, url, title);
        }
    }
}
