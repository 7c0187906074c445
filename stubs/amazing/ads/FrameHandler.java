// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public class FrameHandler {

    public static FrameHandler targetOf(FrameHandler owner) {
        return owner;
    }

    public void dispatch(com.google.android.gms.internal.ads.ra event) {
    }
}
