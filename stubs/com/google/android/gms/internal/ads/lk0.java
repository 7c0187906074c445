// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lk0 {

    void zza(Object listener) throws RemoteException;
}
