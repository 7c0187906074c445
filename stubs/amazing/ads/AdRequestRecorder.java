// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import com.google.android.gms.ads.internal.client.zze;

public interface AdRequestRecorder {

    AdRequestRecorder withContentInfo(com.google.android.gms.internal.ads.wl0 contentInfo);

    AdRequestRecorder withAppInfo(zze info);

    AdRequestRecorder withCreativeId(String creativeId);

    AdRequestRecorder withEnabled(boolean enabled);

    AdRequestRecorder withViewCode(int viewCode);

    AdRequestRecorder withAssetId(String assetId);

    AdRequestRecorder start();

    AdRequestRecorder end();

    boolean isConfigured();

    boolean hasAssetId();

    AdRequestSnapshot build();
}
