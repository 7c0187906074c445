package com.welsatra.module.result;

import amazing.app.AppContext;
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

import com.welsatra.cleaner.AppApplication;
import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityDoneBinding;

import kotlin.Unit;

import java.util.List;

/**
 * The result screen after a feature: what was done (with the cleaned size when one is passed), the feed cards
 * of the other features and the next-tool card. Started by {@link ActivityRouter#startDoneActivity}.
 */
public class FuncDoneActivity extends AppCompatActivity {

    /** Read by the main screen, which shows an interstitial when the user comes back from this screen. */
    public static final class ResultAd {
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
        String from = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ResultAd.adKey = from;
        ResultAd.adExtra = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // the screen the user comes from is the last one visited since the main screen
        List<Class<?>> visited = ((AppApplication) AppContext.get()).getActivityClasses();
        int entryType = ActivityRouter.resolveActivityType(visited.isEmpty() ? null : visited.get(visited.size() - 1));
        Object number = ActivityRouter.readNumberExtra(intent);
        long resultValue = number == null ? -1 : ((Number) number).longValue();
        String resultText = number == null ? getString(R.string.done_finished) : FileSizeFormatter.formatFileSize(this, resultValue);
        showHeader(entryType, number != null, resultText);

        new FeedsController().setupFeeds(this, findViewById(R.id.feeds_list), entryType, resultValue, resultText);

        ToolCard card = RecommendPicker.instance.recommend(from == null ? "" : from);
        if (card != null) {
            new DoneGuideController(this, card, binding.doneRoot, intent).bindCard();
        } else {
            binding.doneRoot.getRoot().setVisibility(View.GONE);
        }
    }

    private void showHeader(int entryType, boolean hasNumber, String resultText) {
        Toolbar toolbar = findViewById(R.id.p0);
        toolbar.setTitle(entryType == 2 ? R.string.feeds_boost_title
                : entryType == 3 ? R.string.feeds_battery_title
                : entryType == 4 ? R.string.feeds_cpu_title
                : R.string.feeds_junk_title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.b)).setText(resultText);
        findViewById(R.id.y0).setVisibility(hasNumber ? View.VISIBLE : View.GONE);
    }

    /** Back waits for the delay-ads dialog, then returns to the main screen, which shows the pending ad. */
    @Override
    public void onBackPressed() {
        DelayAdsDialog dialog = new DelayAdsDialog();
        dialog.setDismissCallback(d -> {
            finish();
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
