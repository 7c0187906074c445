/*
 * Runs the app's ad code under Robolectric with each SDK class's test fill set per test, and
 * checks each flow by recording its callbacks as strings in one list. setUp initializes Utils,
 * MMKV and the remote config defaults, starts the ads layer, then empties every registry and
 * clears every test fill so no state carries over between tests. Most tests drive a waterfall
 * directly after seeding the registries with a LOADING state and a callback, as a manager's load
 * would, and then idle the main looper so the posted callbacks run before the asserts.
 */
package amazing.adcap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.gg.ads.AdState;
import com.gg.ads.AdType;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import amazing.appopen.AppOpenManager;
import amazing.appopen.AppOpenRegistry;
import amazing.appopen.AppOpenWaterfall;
import amazing.cache2.PageCache;
import amazing.cache2.PageGroup;
import amazing.cache2.PageInfo;
import amazing.codec.DefaultConfig;
import amazing.interstitial.AdLoader;
import amazing.interstitial.AdStateRegistry;
import amazing.interstitial.InterstitialManager;
import amazing.nativead.AdRegistry;
import amazing.nativead.AdRequestManager;
import amazing.nativead.NativeAdBase;
import amazing.nativead.WaterfallLoader;
import kotlin.Unit;

/** The app's ad logic over the MAX stand-ins; every placement id is the hidden "" as the callers pass it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFlowTest {
    /**
     * Every callback and listener in a test appends to this list, so its order is the order of
     * events.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        MMKV.initialize(app);
        // As AppApplication does; the ads flag reads remote key "", which these defaults set.
        amazing.config.Config.apply(DefaultConfig.getDefaults(), () -> Unit.INSTANCE);
        AdsBootstrap.init(app);
        // The registries are static and outlive a single test, so each is cleared here; otherwise
        // an ad loaded in one test would be seen by the next.
        AppOpenRegistry.getLoadedAds().clear();
        AppOpenRegistry.getStates().clear();
        AdStateRegistry.getAdsByPlacement().clear();
        AdStateRegistry.getStatesByPlacement().clear();
        AdRegistry.getAdsByPlacement().clear();
        AdRegistry.getStatesByPlacement().clear();
        // Null drops any fill a previous test set, so every load fails unless the test sets a fill
        // itself.
        MaxAppOpenAd.setTestFill(null);
        MaxInterstitialAd.setTestFill(null);
        MaxNativeAdLoader.setTestFill(null);
        // A real activity driven through setup to the resumed state, used by the loaders and by
        // show as their context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void appOpenLoadWithoutFillEndsInOnFailed() {
        // The splash's load passes every gate, then finds no unit list: PageCache's keys are "" (PageCache:22-31).
        assertTrue(AdFrequency.isAllowedFor(AdType.PRIMARY, ""));
        assertNull(AdDataStore.loadAds(AdType.PRIMARY, ""));
        // The manager reports failed to its callback, which is why "splash failed" comes first in
        // calls, and it leaves no state under the key.
        AppOpenManager.INSTANCE.loadWithCallback(activity, callback("splash"));
        assertNull(AppOpenRegistry.getStates().get(""));

        // The waterfall that the manager's startLoad runs, over one unit that the stand-in does not fill.
        AppOpenRegistry.getStates().put("", AdState.LOADING);
        AppOpenRegistry.getCallbacks().put("", callback("unit"));
        new AppOpenWaterfall(List.of(unit(0)), "", AppOpenManager.INSTANCE).load(activity);
        // Runs what the load posted to the main looper before the asserts read calls.
        shadowOf(Looper.getMainLooper()).idle();

        // A single unfilled unit ends the waterfall: the state becomes FAILED and the manager
        // holds no ad.
        assertEquals(List.of("splash failed", "unit failed"), calls);
        assertEquals(AdState.FAILED, AppOpenRegistry.getStates().get(""));
        assertTrue(!AppOpenManager.INSTANCE.hasAd());
    }

    @Test
    public void filledAppOpenAdIsShownWithTheListenerCallbacks() {
        // With a fill, the same one-unit waterfall now loads; the test ad's revenue is 0.002.
        MaxAppOpenAd.setTestFill(maxAd());
        // The ads listener records impressions, revenue and the first impression, each with the
        // type the code passes.
        AdsBootstrap.setListener(new ProgressListener() {
            @Override
            public void onImpression(int type) {
                calls.add("impression " + type);
            }

            @Override
            public void onRevenue(int type, float revenue) {
                calls.add("revenue " + type + " " + revenue);
            }

            @Override
            public void onFirstImpression() {
                calls.add("first ad");
            }
        });
        AppOpenRegistry.getStates().put("", AdState.LOADING);
        AppOpenRegistry.getCallbacks().put("", callback("load"));
        new AppOpenWaterfall(List.of(unit(0)), "", AppOpenManager.INSTANCE).load(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdFrequency.canShowAny());
        // show returns true when it displays the loaded ad, and the ad listener records its show,
        // click and close.
        assertTrue(AppOpenManager.INSTANCE.show(activity, "", "", new AdListener() {
            @Override
            public void onAdShow() {
                calls.add("shown");
            }

            @Override
            public void onAdClicked() {
                calls.add("clicked");
            }

            @Override
            public void onAdClosed() {
                calls.add("closed");
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();

        // Expected order: the load callback, then impression and first impression from the ads
        // listener, then onAdShow, revenue and close; the ad's 0.002 revenue is asserted as 2.0, a
        // factor of 1000.
        assertEquals(List.of("load loaded", "impression 2", "first ad", "shown", "revenue 2 2.0", "closed"), calls);
    }

    @Test
    public void unitIntervalHoldsBackTheNextInterstitialLoad() {
        MaxInterstitialAd.setTestFill(maxAd());
        // A 60 second interval on the unit, so a second load inside it is refused.
        PageInfo unit = unit(60);
        // Each pass seeds LOADING and a fresh callback again, as the manager would before each
        // load.
        for (String load : List.of("first", "second")) {
            AdStateRegistry.getStatesByPlacement().put("", AdState.LOADING);
            AdStateRegistry.getCallbacksByPlacement().put("", callback(load));
            new AdLoader(List.of(unit), "", InterstitialManager.INSTANCE).start(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first load fills; the second falls inside the unit's 60 s interval and fails,
        // leaving exactly one cached ad for the key.
        assertEquals(List.of("first loaded", "second failed"), calls);
        assertNotNull(InterstitialManager.INSTANCE.getNextAd(""));
        assertEquals(1, AdStateRegistry.getAdsByPlacement().get("").size());
    }

    @Test
    public void filledNativeAdIsAttachedToTheResultFeedContainer() {
        MaxNativeAdLoader.setTestFill(maxAd());
        // The native waterfall stores its ad with AdRequestManager, where pollAd returns it.
        new WaterfallLoader(List.of(unit(0)), "", AdRequestManager.INSTANCE).start(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // As FeedsController and FeedsAdapter take it.
        NativeAdBase ad = AdRequestManager.INSTANCE.pollAd("");
        FrameLayout container = new FrameLayout(activity);
        // attachToContainer returns true and puts a MaxNativeAdView in as the container's first
        // child.
        assertTrue(ad.attachToContainer(container));
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void waterfallsOverAnEmptyUnitListReportAFailure() {
        KeyedResultListener listener = new KeyedResultListener() {
            @Override
            public void onLoadedFor(AdResult result, String placementId) {
                calls.add("shown");
            }

            @Override
            public void onFailedFor(AdError error, String placementId) {
                calls.add("failed");
            }
        };
        // Each of the three waterfalls, given no units, reports onFailedFor once to the same
        // listener and never calls onLoadedFor; no looper idle is needed, so the failures arrive
        // during the calls.
        new AppOpenWaterfall(List.of(), "", listener).load(activity);
        new AdLoader(List.of(), "", listener).start(activity);
        new WaterfallLoader(List.of(), "", listener).start(activity);

        assertEquals(List.of("failed", "failed", "failed"), calls);
    }

    @Test
    public void aLoadAskedForWhileOneRunsIsToldItsResult() throws Exception {
        // Gives every ad type the same one-unit list under the key, so each manager gets past the
        // unit lookup and starts a real load.
        setPageGroups(Map.of("", new PageGroup(List.of(unit(0)))));
        // The finally block sets the fields back to null even when a call throws, so later tests
        // see no unit lists.
        try {
            AppOpenManager.INSTANCE.loadWithCallback(activity, callback("app open 1"));
            // The second request comes while the first is still running; the assert checks that
            // both callbacks hear the result, in order.
            AppOpenManager.INSTANCE.loadWithCallback(activity, callback("app open 2"));
            InterstitialManager.INSTANCE.showAdWithCallback(activity, "", callback("interstitial 1"));
            InterstitialManager.INSTANCE.showAdWithCallback(activity, "", callback("interstitial 2"));
            AdRequestManager.INSTANCE.requestAd("", callback("native 1"));
            AdRequestManager.INSTANCE.requestAd("", callback("native 2"));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            setPageGroups(null);
        }

        // No fill is set, so every load fails and each of the six callbacks hears failed once.
        assertEquals(List.of("app open 1 failed", "app open 2 failed", "interstitial 1 failed",
                "interstitial 2 failed", "native 1 failed", "native 2 failed"), calls);
    }

    /**
     * Returns a LoadCallback that appends the name followed by loaded or failed.
     */
    private LoadCallback callback(String name) {
        return new LoadCallback() {
            @Override
            public void onLoaded() {
                calls.add(name + " loaded");
            }

            @Override
            public void onFailed() {
                calls.add(name + " failed");
            }
        };
    }

    /** One ad unit; intervalSeconds is the per-unit interval between loads (PageInfo.requestIntervalSeconds). */
    private static PageInfo unit(long intervalSeconds) {
        // The name matches the test ad's getAdUnitId, "unit-1".
        PageInfo unit = new PageInfo();
        unit.setName("unit-1");
        unit.setRequestIntervalSeconds(intervalSeconds);
        return unit;
    }

    /** Sets PageCache's unit lists of every ad type; it loads none itself while its keys are "". */
    private static void setPageGroups(Map<String, PageGroup> groups) throws ReflectiveOperationException {
        // The static fields are set by reflection; the three names must match PageCache's declared
        // fields, or getDeclaredField throws NoSuchFieldException.
        for (String name : List.of("primaryGroups", "secondaryGroups", "fallbackGroups")) {
            Field field = PageCache.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, groups);
        }
    }

    private static MaxAd maxAd() {
        // A minimal MaxAd for the test fills; only these four getters are given.
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return "unit-1";
            }

            @Override
            public String getNetworkName() {
                return "network";
            }

            @Override
            public double getRevenue() {
                // 0.002 here is reported to onRevenue as 2.0 in the shown-ad test.
                return 0.002;
            }

            @Override
            public MaxAdFormat getFormat() {
                return new MaxAdFormat("format");
            }
        };
    }
}
