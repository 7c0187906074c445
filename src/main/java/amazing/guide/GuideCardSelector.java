/*
 * Returns the highest-priority prompt from GuideCardFactory, or null when its config flag is off
 * or no prompt qualifies.
 */
package amazing.guide;

import amazing.codec.ByteStrings;
import amazing.config.Config;
import amazing.feature.Prompt;

import java.util.List;

public final class GuideCardSelector {
    public static final GuideCardSelector INSTANCE = new GuideCardSelector();

    private GuideCardSelector() {
    }

    private final List<Prompt> buildGuides() {
        return GuideCardFactory.createCards();
    }

    public final Prompt select() {
        // The flag is checked first, so no prompts are built while it is off.
        if (!Config.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        List<Prompt> buildGuides = buildGuides();
        return buildGuides.isEmpty() ? null : buildGuides.get(0);
    }
}
