package amazing.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

public final class LocationCallbacks {

  public static void onProviderEnabled(
                                       @NonNull LocationListenerCompat $receiver,
                                       String provider) {

  }

  public static void onProviderDisabled(
                                        @NonNull LocationListenerCompat $receiver,
                                        String provider) {

  }

  public static void onStatusChanged(
                                     @NonNull LocationListenerCompat $receiver,
                                     String provider,
                                     @Nullable int status,
                                     Bundle extras) {

  }
}
