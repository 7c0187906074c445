// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.ExtractorOutput;
import amazing.ads.ParsableBytes;
import amazing.ads.TrackIdGenerator;

public interface l2 {

    void c(ExtractorOutput output, TrackIdGenerator generator);

    void b(long timeUs, int flags);

    void zzc();

    void zze();

    void a(ParsableBytes data);
}
