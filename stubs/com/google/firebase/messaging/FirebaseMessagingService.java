// Stand-in for Firebase Messaging's FirebaseMessagingService (working: a plain Service whose hooks receive pushes and tokens).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each push message that arrives. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the device gets a new push token. */
    public void onNewToken(String token) {
    }
}
