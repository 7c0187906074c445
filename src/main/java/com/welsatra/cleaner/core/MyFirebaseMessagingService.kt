/*
 * Handles Firebase push callbacks by reporting incoming data messages and forwarding newly issued
 * tokens. onMessageReceived passes each non-empty data payload to logPushEvent, which sorts the
 * time since Timestamp.getTimestamp() into a range bucket, adds a flag for whether the payload
 * contains a marker string, and sends both to AppLog as one event. onNewToken saves the token in
 * KvStore and then calls sendRegistrationToServer, which hands it to Adjust and to the AppLog user
 * profile.
 */
package com.welsatra.cleaner.core

import amazing.codec.ByteStrings
import amazing.codec.Timestamp
import amazing.app.AppContext
import amazing.shared.KvStore
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.bytedance.applog.AppLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun logPushEvent(data: String) {
        val now = System.currentTimeMillis()
        // elapsed is in milliseconds; a stored timestamp later than now gives a negative value,
        // which lands in the first bucket.
        val elapsed = now - Timestamp.getTimestamp()

        // The thresholds are 1 s, 10 s, 60 s, 5 min and 10 min, checked in order, so 45,000 ms
        // fails the first two checks and takes the third branch.
        val timeRange: String = when {
            elapsed < 1000 -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
            elapsed < 1_0000 -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
            elapsed < 6_0000 -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
            elapsed < 30_0000 -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
            elapsed < 60_0000 -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
            else -> ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        val bundle = Bundle()
        bundle.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), timeRange)

        // The value is picked by whether the payload's string form contains the marker.
        bundle.putString(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            data.contains(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                .let {
                    if (it) ByteStrings.decode(byteArrayOf(), byteArrayOf()) else ByteStrings.decode(byteArrayOf(), byteArrayOf())
                }
        )

        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()), bundle)
    }

    private fun sendRegistrationToServer(token: String) {
        // A new MainScope is built on each call and not stored, and the IO dispatcher runs both
        // SDK calls off the calling thread.
        MainScope().launch(Dispatchers.IO) {

            Adjust.setPushToken(token, AppContext.getContext())

            AppLog.profileSet(JSONObject().also { json ->
                json.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), token)
            })
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with an empty data map are not reported.
        if (message.data.isNotEmpty()) {
            logPushEvent(message.data.toString())
        }
    }

    override fun onNewToken(token: String) {
        // The token is written locally before the asynchronous hand-off begins.
        KvStore.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), token)
        sendRegistrationToServer(token)
    }
}
