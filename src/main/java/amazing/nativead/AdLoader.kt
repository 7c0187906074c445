package amazing.nativead

import amazing.adcap.AdError
import amazing.adcap.AdInfo
import amazing.adcap.TimeoutResultListener
import amazing.analytics.Analytics
import amazing.codec.ByteStrings
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.gg.ads.SplashState
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Loads one native ad unit for [WaterfallLoader], as SplashRequest does for an app-open unit. */
class AdLoader(
    val callback: TimeoutResultListener,
    val timeoutMillis: Long,
) {
    private var state: SplashState = SplashState.IDLE
    private var timeoutJob: Job? = null
    private var startTime: Long = 0L
    private var wrapper: MaxNativeAdWrapper? = null

    fun load(context: Context, adUnitId: String, info: AdInfo) {
        startTime = System.currentTimeMillis()
        state = SplashState.REQUESTING

        if (timeoutMillis > 0) {
            timeoutJob = MainScope().launch {
                delay(timeoutMillis)
                if (state == SplashState.REQUESTING) {
                    state = SplashState.TIMEOUT
                    callback.onTimeout()
                }
            }
        }

        Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
            it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
        }

        val loader = MaxNativeAdLoader(adUnitId, context)
        loader.setRevenueListener { ad ->
            info.updateFrom(ad)
            wrapper?.reportRevenue(ad.revenue.toFloat())
        }
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView, maxAd: MaxAd) {
                timeoutJob?.cancel()
                if (state == SplashState.REQUESTING) state = SplashState.LOADED
                info.updateFrom(maxAd)

                Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 200)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.networkName ?: "")
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - startTime)
                }

                val ad = MaxNativeAdWrapper(adView, info)
                wrapper = ad
                if (state == SplashState.LOADED) callback.onLoaded(ad)
            }

            override fun onNativeAdLoadFailed(unitId: String?, error: MaxError?) {
                timeoutJob?.cancel()

                Analytics.logJsonEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.placementId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.slot)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.group)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), info.adUnitId)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), error?.code ?: 1230001)
                    it.put(ByteStrings.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - startTime)
                }

                if (state == SplashState.REQUESTING) {
                    state = SplashState.ERROR
                    callback.onFailed(AdError(error?.code ?: 1230001, error?.message))
                }
            }

            override fun onNativeAdClicked(ad: MaxAd?) {
                wrapper?.reportClick()
            }
        })

        loader.loadAd()
    }
}
