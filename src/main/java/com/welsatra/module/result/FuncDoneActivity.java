/*
 * Inflates the done layout, stores the ad extras from the Intent in ResultAd's static fields and
 * shows in the header either the cleaned size or a plain finished text. It then fills the feed
 * list and, when RecommendPicker finds a card for the incoming key, binds the next-tool card;
 * otherwise it hides that card's root. Back shows DelayAdsDialog and finishes the screen only from
 * the dialog's dismiss callback.
 */
package com.welsatra.module.result;

import amazing.codec.ByteStrings;
import amazing.feeds.FeedsController;
import amazing.navigation.ActivityRouter;
import amazing.suggest.DoneGuideController;
import amazing.suggest.RecommendPicker;
import amazing.suggest.ToolCard;
import amazing.util.FileSizeFormatter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityDoneBinding;

import kotlin.Unit;

/**
 * The result screen after a feature: what was done (with the cleaned size when one is passed), the feed cards
 * of the other features and the next-tool card. Started by {@link ActivityRouter#startDoneActivity}.
 */
public class FuncDoneActivity extends AppCompatActivity {

    /** Read by the main screen, which shows an interstitial when the user comes back from this screen. */
    public static final class ResultAd {
        /**
         * Static and shared across the process; onCreate overwrites adKey and adExtra every time,
         * and skip is not written in this class.
         */
        public static boolean skip;
        public static String adKey;
        public static String adExtra;
    }

    private ActivityDoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The extra name comes from ByteStrings.decode; the same value later picks the recommended
        // tool card.
        String from = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ResultAd.adKey = from;
        ResultAd.adExtra = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));

        Object number = ActivityRouter.readNumberExtra(intent);
        // Without a number extra, resultValue is -1 and the header shows the finished text; with a
        // number such as 1048576, FileSizeFormatter formats it and the feed gets the raw value.
        long resultValue = number == null ? -1 : ((Number) number).longValue();
        String resultText = number == null ? getString(R.string.done_finished) : FileSizeFormatter.formatFileSize(this, resultValue);
        showHeader(number != null, resultText);

        // which feature ran is not passed to this screen: the feature's own cooldown, recorded as it finishes, keeps its card out
        new FeedsController().setupFeeds(this, findViewById(R.id.feeds_list), 0, resultValue, resultText);

        // A null key is turned into the empty key, so recommend never receives null.
        ToolCard card = RecommendPicker.instance.recommend(from == null ? "" : from);
        if (card != null) {
            new DoneGuideController(this, card, binding.doneRoot, intent).bindCard();
        } else {
            binding.doneRoot.getRoot().setVisibility(View.GONE);
        }
    }

    private void showHeader(boolean hasNumber, String resultText) {
        Toolbar toolbar = findViewById(R.id.p0);
        toolbar.setTitle(R.string.done_title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.b)).setText(resultText);
        // View y0 is shown only when a number was passed.
        findViewById(R.id.y0).setVisibility(hasNumber ? View.VISIBLE : View.GONE);
    }

    /** Back waits for the delay-ads dialog, then returns to the main screen, which shows the pending ad. */
    @Override
    public void onBackPressed() {
        DelayAdsDialog dialog = new DelayAdsDialog();
        // finish runs only from the dismiss callback, so the screen stays until the dialog closes;
        // the lambda must return Unit to fit the Kotlin function type.
        dialog.setDismissCallback(d -> {
            finish();
            return Unit.INSTANCE;
        });
        // Each Back press builds and shows a new dialog instance, with no tag.
        dialog.show(getSupportFragmentManager(), null);
    }
}
