/*
 * Describes one ad. Placement, group, slot and tag are fixed at construction. Unit id, network,
 * eCPM, format label and revenue are overwritten by updateFrom from an AppLovin MaxAd once the ad
 * loads. The second constructor fills in defaults for the optional trailing arguments and then
 * hands off to the main one.
 */
package amazing.adcap;

import com.applovin.mediation.MaxAd;

/** Describes a loaded ad. */
public final class AdInfo {

    private final String placementId;
    private final String group;
    private final String slot;
    private String adUnitId;
    private String networkName;
    private float ecpm;
    private String formatLabel;
    private double revenue;
    private final String tag;

    public AdInfo(String placementId, String group, String slot, String adUnitId,
                  String networkName, float ecpm, String formatLabel, double revenue,
                  String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementId, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        this.placementId = placementId;
        this.group = group;
        this.slot = slot;
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.ecpm = ecpm;
        this.formatLabel = formatLabel;
        this.revenue = revenue;
        this.tag = tag;
    }

    public final String getGroup() { return group; }

    public final String getSlot() { return slot; }

    public final String getTag() { return tag; }

    public final String getFormatLabel() { return formatLabel; }

    public final float getEcpm() { return ecpm; }

    public final String getNetworkName() { return networkName; }

    public final String getPlacementId() { return placementId; }

    public final double getRevenue() { return revenue; }

    public final String getAdUnitId() { return adUnitId; }

    public final void updateFrom(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        String adUnitId = maxAd.getAdUnitId();
        // Throws a null-check exception if the SDK returns a null unit id, before any field has
        // changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adUnitId, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        this.adUnitId = adUnitId;
        this.networkName = maxAd.getNetworkName();
        // Multiplies revenue by 1000 to get eCPM; for example, a revenue of 0.002 gives an eCPM of
        // 2.0, stored as a float while revenue keeps the double.
        this.ecpm = (float) (maxAd.getRevenue() * 1000);
        this.revenue = maxAd.getRevenue();
        this.formatLabel = maxAd.getFormat().getLabel();
    }

    /**
     * Replaces the eCPM computed by updateFrom and leaves revenue unchanged.
     */
    public final void setEcpm(float value) { this.ecpm = value; }

    @Override
    public String toString() {
        // Falls back to Object.toString, so logs show the class name and hash, not the fields.
        return super.toString();
    }

    /** Substitutes defaults for the arguments whose bits are set in defaultsMask. */
    public AdInfo(String placementId, String group, String slot, String adUnitId,
                  String networkName, float ecpm, String formatLabel, double revenue,
                  String tag, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit selects a default: 0x10 network, 0x20 eCPM, 0x40 format, 0x80 revenue and 0x100
        // tag. Lower bits are ignored, so the first four arguments are always taken as passed. For
        // example, mask 0x30 empties the network name and zeroes eCPM.
        this(placementId, group, slot, adUnitId,
                (defaultsMask & 0x10) != 0 ? "" : networkName,
                (defaultsMask & 0x20) != 0 ? 0.0F : ecpm,
                (defaultsMask & 0x40) != 0 ? "" : formatLabel,
                (defaultsMask & 0x80) != 0 ? 0.0 : revenue,
                (defaultsMask & 0x100) != 0 ? amazing.p0.e.a(new byte[]{}, new byte[]{}) : tag);
    }

}
