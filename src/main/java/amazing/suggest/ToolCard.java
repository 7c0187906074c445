/*
 * Describes one suggested tool: its key, icon and background drawables, HTML-styled title and
 * description, and the ShortcutEntry to open. Factory.create turns a queue key from
 * RecommendPicker into a card for the battery, boost, CPU or junk-clean screen, or into null for
 * any other key. DoneGuideController reads the fields to fill its layout and uses the target to
 * navigate. equals and hashCode compare all six fields, so two cards built from the same key with
 * unchanged resources are equal.
 */
package amazing.suggest;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import amazing.shared.TextHelper;

import android.text.Spanned;

import androidx.annotation.DrawableRes;

import com.welsatra.module.R;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;

public final class ToolCard {
    /**
     * Single shared factory; the null argument only selects the constructor that takes the marker,
     * which is otherwise unused.
     */
    public static final Factory Companion = new Factory(null);
    private final int bgRes;
    private final Spanned description;
    private final int iconRes;
    private final String key;
    private final ShortcutEntry target;
    private final Spanned title;

    /**
     * Key, title, description and target must be non-null; the drawable ids are not checked here.
     */
    public ToolCard(String key, @DrawableRes int iconRes, @DrawableRes int bgRes, Spanned title, Spanned description, ShortcutEntry target) {
        Intrinsics.checkNotNullParameter(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(target, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.iconRes = iconRes;
        this.bgRes = bgRes;
        this.title = title;
        this.description = description;
        this.target = target;
    }

    public final ShortcutEntry getTarget() {
        return this.target;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public final Spanned getDescription() {
        return this.description;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Spanned getTitle() {
        return this.title;
    }

    public final String getKey() {
        return this.key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolCard)) {
            return false;
        }
        ToolCard toolCard = (ToolCard) obj;
        if (!Intrinsics.areEqual(this.key, toolCard.key)) {
            return false;
        }
        if (this.iconRes != toolCard.iconRes) {
            return false;
        }
        if (this.bgRes != toolCard.bgRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, toolCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, toolCard.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, toolCard.target)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the six fields with the 31 multiplier in declaration order; the title and
        // description hashes come from their Spanned implementations.
        return (((((((((this.key.hashCode() * 31) + this.iconRes) * 31) + this.bgRes) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.target.hashCode();
    }

    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.key + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.iconRes + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.bgRes + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.title + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.description + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.target + ')';
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches the key's hashCode first and then confirms with equals, because different
         * strings can share a hash. A matching hash with a different string, or any other hash,
         * returns null, so callers must handle null; an empty key has hash 0, which no case uses.
         */
        public final ToolCard create(String key) {
            Intrinsics.checkNotNullParameter(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            switch (key.hashCode()) {
                case -870907421:
                    if (key.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        // Text is read from resources and parsed as HTML on every call, so each
                        // card reflects the resources at the time it is created.
                        return new ToolCard(
                                key,
                                R.drawable.ic_guide_battery,
                                R.drawable.bg_guide_battery,
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_battery_title, null, 1, null)),
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_battery_desc, null, 1, null)),
                                new ShortcutEntry(TextHelper.getStringRes(R.string.guide_battery_cpu_action, null, 1, null), FuncBatteryActivity.class));
                    }
                    return null;
                case -723748462:
                    if (key.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return new ToolCard(
                                key,
                                R.drawable.ic_guide_boost,
                                R.drawable.bg_guide_boost,
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_boost_title, null, 1, null)),
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_boost_desc, null, 1, null)),
                                new ShortcutEntry(TextHelper.getStringRes(R.string.guide_boost_junk_action, null, 1, null), FuncBoostActivity.class));
                    }
                    return null;
                case 552655917:
                    if (key.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return new ToolCard(
                                key,
                                R.drawable.ic_guide_cpu,
                                R.drawable.bg_guide_cpu,
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_cpu_title, null, 1, null)),
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_cpu_desc, null, 1, null)),
                                new ShortcutEntry(TextHelper.getStringRes(R.string.guide_battery_cpu_action, null, 1, null), FuncCpuActivity.class));
                    }
                    return null;
                case 2035766149:
                    if (key.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return new ToolCard(
                                key,
                                R.drawable.ic_guide_junk,
                                R.drawable.bg_guide_junk,
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_junk_title, null, 1, null)),
                                TextHelper.fromHtmlText(TextHelper.getStringRes(R.string.guide_junk_desc, null, 1, null)),
                                new ShortcutEntry(TextHelper.getStringRes(R.string.guide_boost_junk_action, null, 1, null), FuncJunkCleanActivity.class));
                    }
                    return null;
                // Any unknown key, including one left empty by RecommendPicker, ends here with
                // null.
                default:
                    return null;
            }
        }
    }
}
