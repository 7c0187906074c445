/*
 * Loads one app-open ad through AppLovin MAX and reports its outcome to a TimeoutResultListener,
 * racing the load against an optional coroutine timer. requestAd records a start time, arms the
 * timer, logs a request event, wraps the ad in a MaxAppOpenAdapter and only then starts the load.
 * The shared state field decides which outcome wins: the timer and both load callbacks report only
 * while it is still REQUESTING. Later display, click and close callbacks go to the adapter's
 * listener.
 */
package amazing.appopen

import amazing.adcap.AdError
import amazing.adcap.AdInfo
import amazing.adcap.TimeoutResultListener
import amazing.analytics.Analytics
import amazing.codec.ByteStrings
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.gg.ads.SplashState
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashRequest(
    val callback: TimeoutResultListener,
    val timeoutMillis: Long,
) {
    /**
     * Leaves REQUESTING for TIMEOUT, LOADED or ERROR, and whichever path moves it first stops the
     * other two from reaching the callback.
     */
    private var state: SplashState = SplashState.IDLE
    private var timeoutJob: Job? = null
    /**
     * Wall-clock start of the request; both result events log the milliseconds elapsed since it.
     */
    private var startTime: Long = 0L

    fun requestAd(activity: Activity, adUnitId: String, info: AdInfo) {
        startTime = System.currentTimeMillis()
        state = SplashState.REQUESTING

        // 启动超时
        if (timeoutMillis > 0) {
            // With timeoutMillis 0 or below no timer runs, so only the load callbacks can end the
            // request. Example: with timeoutMillis 3000 and a load finishing at 3500 ms, the timer
            // sets TIMEOUT at 3000, and onAdLoaded still logs 3500 ms but skips onLoaded because
            // state is no longer REQUESTING.
            timeoutJob = MainScope().launch {
                delay(timeoutMillis)
                if (state == SplashState.REQUESTING) {
                    state = SplashState.TIMEOUT
                    callback.onTimeout()
                }
            }
        }

        // The request event is sent before the ad object is built, so it is logged even if
        // construction or loading throws.
        Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
        }

        val ad = MaxAppOpenAd(adUnitId, activity)
        val adapter = MaxAppOpenAdapter(ad, info)

        // The listener is set before loadAd, so no load callback can arrive unobserved.
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // Cancelling does no harm if the timer already fired; the state check below is
                // what keeps a late load from reporting.
                timeoutJob?.cancel()
                if (state == SplashState.REQUESTING) state = SplashState.LOADED
                adapter.adInfo.updateFrom(maxAd)

                Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 200)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.networkName ?: "")
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - startTime)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.ecpm)
                }

                // onLoaded is reached only by a load that itself moved state from REQUESTING to
                // LOADED, and only after adInfo has been refreshed from the loaded ad.
                if (state == SplashState.LOADED) callback.onLoaded(adapter)
            }

            override fun onAdLoadFailed(unitId: String?, error: MaxError?) {
                timeoutJob?.cancel()

                Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
                    // Without a MaxError, both this event and the AdError below fall back to code
                    // 1230001.
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), error?.code ?: 1230001)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - startTime)
                }

                // A failure that arrives after a timeout is logged but not reported to the
                // callback.
                if (state == SplashState.REQUESTING) {
                    state = SplashState.ERROR
                    callback.onFailed(AdError(error?.code ?: 1230001, error?.message))
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                adapter.reportImpression()
                adapter.listener?.onAdShow()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // A display failure is reported as ready followed by closed, so the listener ends
                // its show flow without ever getting onAdShow.
                adapter.listener?.onAdReady()
                adapter.listener?.onAdClosed()
            }

            override fun onAdHidden(ad: MaxAd?) {
                adapter.listener?.onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd?) {
                adapter.reportClick()
                adapter.listener?.onAdClicked()
            }
        })

        // Starts the load; every outcome arrives later through the listener above or through the
        // timer.
        ad.loadAd()
    }
}
