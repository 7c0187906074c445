/*
 * Drives the splash screen. progressFlow emits a 0 to 100 progress value whose pace depends on ad
 * availability. onSplashFinished records completion events and flags, starts telemetry and loads
 * an app-open ad for the given activity. ensureFirstRunMarked writes a one-time flag and event,
 * then reports a second event on every call.
 */
package com.welsatra.cleaner.ui

import android.app.Activity
import amazing.adcap.AdFrequency
import amazing.analytics2.EventParams
import amazing.analytics2.reportEvent
import amazing.analytics2.reportEventIfNotListed
import amazing.appopen.AppOpenManager
import amazing.codec.ByteStrings
import amazing.notify.ProgressNotification
import amazing.shared.KvStore
import amazing.telemetry.Telemetry
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class AbsSplashViewModel(
    val coldStart: Boolean
) : ViewModel() {

    /**
     * Evaluated on first access and then cached, so a key written later on the same instance does
     * not change it.
     */
    val firstSplashDone: Boolean by lazy { KvStore.containsKey(ByteStrings.decode(byteArrayOf(), byteArrayOf())) }

    // Emits progress from 0 to 100 over about three seconds; the step grows to 4
    // once ads are off or a cold start already has an app-open ad.
    fun progressFlow(): Flow<Int> {
        // Each call gets its own copy, shared by the builder and onEach so the step can change
        // mid-run. It only ever goes from true to false.
        var remoteOn = AdFrequency.canShowAny()
        return flow {
            var value = 0
            val maxValue = 100
            val delayTime = 3000L
            while (value <= maxValue) {
                emit(value)
                // 3000 / 100 gives 30 ms per step. With a step of 1, 100 steps take about three
                // seconds; with a step of 4, 25 steps reach 100 in about 750 ms.
                delay(delayTime / maxValue)
                value += if (remoteOn) 1 else 4
                // Overshoot is clamped. Switching from step 1 to step 4 at 3 gives 99, then 103,
                // which is emitted as 100 before the flow ends.
                if (value > maxValue) {
                    emit(maxValue)
                    return@flow
                }
            }
        }.onEach {
            // Runs after each emitted value, on the IO dispatcher set by flowOn. On a cold start
            // with an app-open ad ready, the step becomes 4.
            remoteOn = remoteOn && !(coldStart && AppOpenManager.INSTANCE.hasAd())
        }.flowOn(Dispatchers.IO)
    }

    fun onSplashFinished(activity: Activity) {
        val params = EventParams()
        params.putString(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
        // Reads the value back through the bundle, so the event gets the same string that was
        // stored in params.
        val eventValue = params.toBundle().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        reportEventIfNotListed(ByteStrings.decode(byteArrayOf(), byteArrayOf()), eventValue, params)
        // The flag and timestamp are written before telemetry starts and before the ad load is
        // requested.
        KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
        val now = System.currentTimeMillis()
        KvStore.putLong(ByteStrings.decode(byteArrayOf(), byteArrayOf()), now)
        ProgressNotification.updater.refresh()
        Telemetry.getInstance().start()
        AppOpenManager.INSTANCE.load(activity)
    }

    fun ensureFirstRunMarked() {
        // The containsKey guard limits the flag write and its event to calls made while the key is
        // absent. The event below is reported on every call.
        if (!KvStore.containsKey(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
            KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
            reportEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        val params = EventParams()
        params.putString(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
        val eventValue = params.toBundle().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        reportEventIfNotListed(ByteStrings.decode(byteArrayOf(), byteArrayOf()), eventValue, params)
    }
}
