/*
 * Sends app analytics through AppLog. initAppLog sets up the SDK with an app id and channel, then
 * starts Config, queues an advertising-ID profile update and fires a startup event. The usage
 * reporters compare the current time with a timestamp stored in KvStore; past a threshold they
 * emit a one-off 30-minute event and a one-off 24-hour event, each guarded by a persisted flag,
 * plus at most one event per calendar day. reportEventIfNotListed drops events whose key
 * EventFilters lists for that event name. applyIntentExtras copies selected string extras from an
 * Intent into EventParams. Because the reporters send through AppLog, initAppLog has to run before
 * them.
 */
package amazing.analytics2

import amazing.app.AppContext
import amazing.codec.ByteStrings
import amazing.config.Config
import amazing.shared.KvStore

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils

import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Copies up to six string extras into the params, each under its own key. Missing extras are
 * skipped, so an existing entry is never replaced with null, and a null intent leaves the params
 * unchanged.
 */
fun EventParams.applyIntentExtras(intent: Intent?) {
    if (intent != null) {
        val firstExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val secondExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val thirdExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val fourthExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        if (firstExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), firstExtra)
        }
        if (secondExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), secondExtra)
        }
        if (thirdExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), thirdExtra)
        }
        if (fourthExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), fourthExtra)
        }

        val fifthExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        if (fifthExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), fifthExtra)
        }
        val sixthExtra = intent.getStringExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        if (sixthExtra != null) {
            put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), sixthExtra)
        }
    }
}

fun initAppLog(appId: String, channels: String) {
    val config = InitConfig(appId, channels)
    config.setUriConfig(1)
    config.isAbEnable = true
    config.isAutoStart = true

    // The SDK is initialized before anything else here because the startup event at the end of
    // this function is sent through it.
    AppLog.init(AppContext.get(), config)
    Config.initialize()
    // reportGaId only launches a coroutine, so this catch covers failures at launch time; failures
    // of the ID lookup itself are caught inside the coroutine.
    try {
        reportGaId()
    } catch (e: Throwable) {
    }
    reportEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
}

fun reportUsageStats() {
    val last = KvStore.getLong(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    val current = System.currentTimeMillis()
    // Example: a stored time of 10:00 and a current time of 10:45 give a diff of 2,700,000 ms.
    // That passes the 1,800,000 ms check but not the 86,400,000 ms check.
    val diff = current - last

    // The flag is written before the event is sent, so each threshold event fires at most once
    // while the stored flag stays true, however often this runs.
    if (diff > 1_800_000 && !KvStore.getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
        KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
        val params = Bundle()
        params.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()), params)
    }

    if (diff > 24 * 60 * 60_000 && !KvStore.getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
        KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
        val params = Bundle()
        params.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()), params)
    }

    // The daily check has its own stored timestamp, refreshed only after sending, so this event
    // goes out at most once per calendar day in the device's time zone.
    if (!DateUtils.isToday(KvStore.getLong(ByteStrings.decode(byteArrayOf(), byteArrayOf())))) {
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        KvStore.putLong(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }
}

@JvmOverloads
fun reportUsage(block30: () -> Unit = {}, block24: () -> Unit = {}) {
    val last = KvStore.getLong(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    val current = System.currentTimeMillis()
    val diff = current - last

    if (diff > 1_800_000 && !KvStore.getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
        KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
        val params = Bundle()
        params.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()), params)
        block30()
    }

    if (diff > 24 * 60 * 60_000 && !KvStore.getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
        KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
        val params = Bundle()
        params.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()), params)
        block24()
    }

    if (!DateUtils.isToday(KvStore.getLong(ByteStrings.decode(byteArrayOf(), byteArrayOf())))) {
        AppLog.onEventV3(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        KvStore.putLong(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }
}

fun reportEventIfNotListed(event: String, key: String?, params: EventParams) {
    // The filter map gives, per event name, the keys to suppress. When the key appears in that
    // list the event is dropped; when no list exists it is always sent.
    val list = EventFilters.filters()[event] as List<*>?
    if (list != null && list.contains(key)) {
        return
    }
    AppLog.onEventV3(event, params.toBundle())
}

/**
 * Alias that forwards unchanged to reportEventIfNotListed.
 */
fun logEvent(event: String, key: String?, params: EventParams) = reportEventIfNotListed(event, key, params)

fun reportEvent(name: String) {
    AppLog.onEventV3(name)
}

fun reportGaId() {
    // The lookup runs on the IO dispatcher because the advertising-ID call blocks.
    MainScope().launch(Dispatchers.IO) {
        val googleId: String? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
        } catch (e: Throwable) {
            // Any lookup failure yields null. Because org.json drops a key whose value is null,
            // profileSet then receives an object without that field.
            null
        }
        AppLog.profileSet(
            JSONObject().put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), googleId)
        )
    }
}
