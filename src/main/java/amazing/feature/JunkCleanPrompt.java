/*
 * Decides whether to offer a junk-clean prompt and supplies its title, description, button text
 * and target activity. shouldShow needs storage permission, a zero value from Cooldown slot 1, a
 * shown count of at most 2, and at least two days since the long stored in KvStore. recordShown
 * writes the current time and raises the count by one, so callers check shouldShow first and then
 * call recordShown after showing. All stored state lives in KvStore under keys from
 * ByteStrings.decode.
 */
package amazing.feature;

import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import amazing.shared.KvStore;
import amazing.shared.TextHelper;
import amazing.util.SafUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.welsatra.security.R;

import java.util.concurrent.TimeUnit;

public final class JunkCleanPrompt implements Prompt {
    private final String title;
    private final String description;
    private final String buttonText;
    private final Class<? extends AppCompatActivity> targetActivity;

    public JunkCleanPrompt(String title, String description, String buttonText, Class<? extends AppCompatActivity> targetActivity) {
        // Each check rejects a null argument with an exception whose message names the parameter
        // through a decoded string.
        Intrinsics.checkNotNullParameter(title, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(buttonText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(targetActivity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.targetActivity = targetActivity;
    }

    // Each set bit in mask selects the default value for the matching argument.
    public JunkCleanPrompt(String title, String description, String buttonText, Class targetActivity, int mask, DefaultConstructorMarker marker) {
        // Bits map as 1 to title, 2 to description, 4 to button text and 8 to target activity. For
        // example, mask 14 keeps the given title and takes strings g4 and di and
        // FuncJunkCleanActivity. The marker argument is never read.
        this((mask & 1) != 0
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : title, (mask & 2) != 0
                ? TextHelper.getString$default(R.string.g4, null, 1, null)
                : description, (mask & 4) != 0
                ? TextHelper.getString$default(R.string.di, null, 1, null)
                : buttonText, (mask & 8) != 0
                ? FuncJunkCleanActivity.class
                : targetActivity);
    }

    @Override
    public Class<? extends AppCompatActivity> getTargetActivity() {
        return targetActivity;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void recordShown() {
        // The timestamp is written before the count, and the count is read back and then written,
        // so two calls at once could both read the same count.
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // A stored count of 2 becomes 3, which makes shouldShow return false from then on.
        int shownCount = getShownCount();
        KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), shownCount + 1);
    }

    @Override
    public boolean shouldShow() {
        if (!SafUtils.hasStoragePermission()) {
            return false;
        }
        // Any positive stored time for slot 1 blocks the prompt, whatever the elapsed-time check
        // would say.
        if (Cooldown.getStoredTime(1) > 0) {
            return false;
        }
        // Counts 0, 1 and 2 pass and 3 or more block, so the prompt can appear at most three
        // times.
        if (getShownCount() > 2) {
            return false;
        }
        // The default of 0 makes the first check pass, because the current time minus 0 is far
        // beyond two days.
        long lastShownTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        // Two days is 172,800,000 ms, and the prompt shows once at least that much time has
        // passed.
        return System.currentTimeMillis() - lastShownTime >= TimeUnit.DAYS.toMillis(2L);
    }

    /**
     * Returns 0 until recordShown has stored a count.
     */
    public int getShownCount() {
        return KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }
}
