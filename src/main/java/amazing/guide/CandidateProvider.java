/*
 * Picks one candidate string for the guide. It returns null when the feature gate is off.
 * Otherwise it collects a string for each cooldown slot that is not cooling down and returns the
 * first one, so the fixed check order sets the priority.
 */
package amazing.guide;

import amazing.cooldown.Cooldown;
import amazing.codec.ByteStrings;

import java.util.ArrayList;
import java.util.List;

public final class CandidateProvider {
    public static final CandidateProvider INSTANCE = new CandidateProvider();

    private CandidateProvider() {
    }

    /**
     * Slots are checked in the order 2, 3, 4, 1. For example, if slot 2 is within cooldown and
     * slot 3 is not, the entry for slot 3 comes first.
     */
    private final List<String> buildCandidates() {
        List<String> arrayList = new ArrayList<>();
        if (!Cooldown.isWithinCooldown(2)) {
            arrayList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (!Cooldown.isWithinCooldown(3)) {
            arrayList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (!Cooldown.isWithinCooldown(4)) {
            arrayList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (!Cooldown.isWithinCooldown(1)) {
            arrayList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Returns null in two cases: when the gate is closed, and when every slot is within cooldown.
     */
    public final String getFirstCandidate() {
        if (!FeatureGate.isEnabled()) {
            return null;
        }
        List<String> buildCandidates = buildCandidates();
        if (buildCandidates.isEmpty()) {
            return null;
        }
        return buildCandidates.get(0);
    }
}
