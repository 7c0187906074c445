/*
 * zza casts the given object to CallbackTarget and installs the stored tg callback on it.
 */
package amazing.ads;

public final class ReferenceCallback implements com.google.android.gms.internal.ads.y60 {

    public final com.google.android.gms.internal.ads.tg callback;

    public ReferenceCallback(com.google.android.gms.internal.ads.tg callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(Object obj) {
        ((CallbackTarget) obj).setCallback(this.callback);
    }
}
