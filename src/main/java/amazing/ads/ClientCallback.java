/*
 * Applies a stored zzs ad size to whatever it is given: zza casts the object to zzde and passes
 * the size to its zze method.
 */
package amazing.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzde;
import com.google.android.gms.ads.internal.client.zzs;

public final class ClientCallback implements com.google.android.gms.internal.ads.lk0 {

    public final zzs adSize;

    public ClientCallback(zzs adSize) {
        this.adSize = adSize;
    }

    @Override
    public final void zza(Object obj) throws RemoteException {
        ((zzde) obj).zze(this.adSize);
    }
}
