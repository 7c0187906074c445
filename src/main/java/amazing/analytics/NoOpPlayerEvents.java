/*
 * Collects static no-op methods. Each takes an eventListener of type b, most also take a b.a
 * eventTime, and the rest of the arguments vary by callback. Every method returns at once without
 * reading any of its arguments. With no fields and only static bodies, the class holds no state
 * between calls, so call order and repetition have no effect. The @Deprecated methods have the
 * same empty body as their current counterparts, so moving a caller from one to the other changes
 * nothing at run time.
 */
package amazing.analytics;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

/**
 * Empty default bodies for the player's analytics listener callbacks.
 */
public final class NoOpPlayerEvents {

    public static void onVideoInputFormatChanged(b eventListener, b.a eventTime, @Nullable v format, h decoderReuseEvaluation) {
    }

    /**
     * Deprecated variant without the decoderReuseEvaluation argument; the compiler warns callers
     * that use it, but its empty body behaves exactly like onVideoInputFormatChanged.
     */
    @Deprecated
    public static void onVideoInputFormatChangedLegacy(b eventListener, b.a eventTime, v format) {
    }

    /**
     * Takes the same parameters as onVideoInputFormatChanged, including the nullable format, and
     * likewise has no effect.
     */
    public static void onVideoFormatReady(b eventListener, b.a eventTime, @Nullable v format, h decoderReuseEvaluation) {
    }

    /**
     * The exception is neither logged nor rethrown here, so an error routed to this method is
     * dropped; the same holds for onPlayerError, onLoadFailed and onDrmSessionError.
     */
    public static void onPlaybackError(b eventListener, b.a eventTime, Exception error) {
    }

    public static void onPlayerError(b eventListener, b.a eventTime, Exception error) {
    }

    /**
     * output is typed as plain Object and timeMs is not inspected, so any value, including null,
     * passes through without a check.
     */
    public static void onOutputEvent(b eventListener, b.a eventTime, Object output, long timeMs) {
    }

    /**
     * onVideoDecoderReleased and onDecoderReleased share one signature and one empty body, so
     * either can be called for the same event with the same result.
     */
    public static void onVideoDecoderReleased(b eventListener, b.a eventTime, String decoderName) {
    }

    public static void onDecoderReleased(b eventListener, b.a eventTime, String decoderName) {
    }

    /**
     * Deprecated; onVideoDecoderInitializationCompleted adds a timestampMs argument, and both
     * ignore initializationDurationMs.
     */
    @Deprecated
    public static void onVideoDecoderInitialized(b eventListener, b.a eventTime, String decoderName, long initializationDurationMs) {
    }

    @Deprecated
    public static void onDecoderInitialized(b eventListener, b.a eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void onVideoDecoderInitializationCompleted(b eventListener, b.a eventTime, String decoderName, long timestampMs, long initializationDurationMs) {
    }

    public static void onDecoderInitializationCompleted(b eventListener, b.a eventTime, String decoderName, long timestampMs, long initializationDurationMs) {
    }

    public static void onLoadingChanged(b eventListener, b.a eventTime, boolean isLoading) {
    }

    @Deprecated
    public static void onPlayerStateChangedLegacy(b eventListener, b.a eventTime, boolean playWhenReady, int state) {
    }

    /**
     * Unlike most of the other methods, this takes no b.a eventTime; its second and third
     * arguments are an an timeline and a b.b_2 events value, both ignored.
     */
    public static void onTimelineChanged(b eventListener, an timeline, b.b_2 events) {
    }

    @Deprecated
    public static void onPositionDiscontinuityLegacy(b eventListener, b.a eventTime) {
    }

    public static void onRepeatModeChanged(b eventListener, b.a eventTime, int repeatMode) {
    }

    /**
     * The three load figures are not validated, so zero or negative totals cause no error.
     */
    public static void onBandwidthEstimated(b eventListener, b.a eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    /**
     * trackType and decoderCounters are discarded, as they are in the non-legacy onAudioDisabled,
     * so no counter state builds up in this class.
     */
    @Deprecated
    public static void onAudioEnabledLegacy(b eventListener, b.a eventTime, int trackType, e decoderCounters) {
    }

    public static void onAudioDisabled(b eventListener, b.a eventTime, e decoderCounters) {
    }

    public static void onLoadStarted(b eventListener, b.a eventTime, j loadEventInfo, m mediaLoadData) {
    }

    @Deprecated
    public static void onPlaybackParametersChangedLegacy(b eventListener, b.a eventTime, v playbackParameters) {
    }

    public static void onSkipSilenceChanged(b eventListener, b.a eventTime, boolean skipSilence) {
    }

    public static void onPlayWhenReadyChanged(b eventListener, b.a eventTime, boolean playWhenReady, int reason) {
    }

    @Deprecated
    public static void onSeekProcessedLegacy(b eventListener, b.a eventTime) {
    }

    public static void onAudioSessionIdChanged(b eventListener, b.a eventTime, int audioSessionId) {
    }

    public static void onAudioDecoderCountersUpdated(b eventListener, b.a eventTime, e decoderCounters) {
    }

    @Deprecated
    public static void onIdle(b eventListener, b.a eventTime) {
    }

    /**
     * onLoadStarted, onLoadCompleted and onLoadCancelled share the j and m argument pair; none
     * records the load, so a started load needs no matching completion call here.
     */
    public static void onLoadCompleted(b eventListener, b.a eventTime, j loadEventInfo, m mediaLoadData) {
    }

    public static void onVolumeChanged(b eventListener, b.a eventTime, float volume) {
    }

    public static void onLoadFailed(b eventListener, b.a eventTime, Exception error) {
    }

    public static void onPlaybackStateChanged(b eventListener, b.a eventTime, int state) {
    }

    public static void onIsPlayingChanged(b eventListener, b.a eventTime, boolean isPlaying) {
    }

    public static void onVideoSizeChanged(b eventListener, b.a eventTime, int width, int height) {
    }

    public static void onSeekStarted(b eventListener, b.a eventTime) {
    }

    @Deprecated
    public static void onVideoSizeChangedLegacy(b eventListener, b.a eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Deprecated
    public static void onPlaybackSuppressionReasonChangedLegacy(b eventListener, b.a eventTime, int playbackSuppressionReason) {
    }

    /**
     * droppedFrameCount and elapsedMs are not summed anywhere; each call stands alone.
     */
    public static void onDroppedFrames(b eventListener, b.a eventTime, int droppedFrameCount, long elapsedMs) {
    }

    public static void onVideoDecoderCountersUpdated(b eventListener, b.a eventTime, e decoderCounters) {
    }

    public static void onBandwidthSample(b eventListener, b.a eventTime, int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }

    public static void onDrmSessionError(b eventListener, b.a eventTime, Exception error) {
    }

    @Deprecated
    public static void onVideoEnabledLegacy(b eventListener, b.a eventTime, int trackType, e decoderCounters) {
    }

    @Deprecated
    public static void onShuffleModeChangedLegacy(b eventListener, b.a eventTime, boolean shuffleModeEnabled) {
    }

    @Deprecated
    public static void onAudioInputFormatChangedLegacy(b eventListener, b.a eventTime, int trackType, v format) {
    }

    public static void onSeekCompleted(b eventListener, b.a eventTime) {
    }

    @Deprecated
    public static void onAudioDecoderInitializedLegacy(b eventListener, b.a eventTime, int trackType, String decoderName, long initializationDurationMs) {
    }

    public static void onPositionDiscontinuity(b eventListener, b.a eventTime, int reason) {
    }

    public static void onPlaybackPositionUpdated(b eventListener, b.a eventTime, long positionMs) {
    }

    public static void onSkipSilenceEnabledChanged(b eventListener, b.a eventTime, boolean skipSilenceEnabled) {
    }

    public static void onMediaItemTransitionDetailed(b eventListener, b.a eventTime, long periodPositionUs, int reason) {
    }

    public static void onDrmKeysRestored(b eventListener, b.a eventTime) {
    }

    public static void onMediaItemChanged(b eventListener, @Nullable b.a eventTime, ab mediaItem, int reason) {
    }

    public static void onShuffleModeChanged(b eventListener, b.a eventTime, int shuffleMode) {
    }

    public static void onMetadataChanged(b eventListener, b.a eventTime, ac mediaMetadata) {
    }

    public static void onDrmKeysRemoved(b eventListener, b.a eventTime) {
    }

    public static void onPlaybackParametersChanged(b eventListener, b.a eventTime, ak playbackParameters) {
    }

    public static void onDrmSessionAcquired(b eventListener, b.a eventTime) {
    }

    public static void onTracksChanged(b eventListener, b.a eventTime, am tracks) {
    }

    public static void onPlayerErrorChanged(b eventListener, b.a eventTime, an.a error) {
    }

    public static void onPositionDiscontinuityDetailed(b eventListener, b.a eventTime, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onAudioDecoderReleased(b eventListener, b.a eventTime, e decoderCounters) {
    }

    public static void onMetadataLoaded(b eventListener, b.a eventTime, a_2 metadata) {
    }

    /**
     * The last argument is written out as com.applovin.exoplayer2.j.h because the imported h in
     * this file is com.applovin.exoplayer2.c.h.
     */
    public static void onMediaLoadStarted(b eventListener, b.a eventTime, ad mediaPeriodId, com.applovin.exoplayer2.j.h trackSelectorResult) {
    }

    public static void onLoadCancelled(b eventListener, b.a eventTime, j loadEventInfo, m mediaLoadData) {
    }

    /**
     * The IOException arrives as a value and is never thrown, so no throws clause is needed;
     * wasCanceled is ignored whether it is true or false.
     */
    public static void onLoadErrorOccurred(b eventListener, b.a eventTime, j loadEventInfo, m mediaLoadData, IOException error,
                                           boolean wasCanceled) {
    }

    public static void onUpstreamDiscarded(b eventListener, b.a eventTime, m mediaLoadData) {
    }

    /**
     * Takes an o metadata argument, unlike onMetadataLoaded, which takes an a_2 value; both are
     * ignored.
     */
    public static void onMetadataEmitted(b eventListener, b.a eventTime, o metadata) {
    }
}
