/*
 * Runs a junk-file cleaning screen: it either reuses cached scan results from StorageStats or
 * starts a CacheScanner, shows the found items in a list, and on a button press runs JunkCleaner
 * while a Lottie animation and a countdown of the freed size play. Scan callbacks feed two
 * AnimatedLong trackers that drive the size label and progress bar. A set of ObjectAnimators built
 * once in initAnimators is started, reversed or cloned by the scan, result, clean and no-junk
 * paths. Each of those paths ends in finishWithResult, which opens the done screen and closes the
 * host activity. The cached animators are shared by all of these paths and must exist before any
 * of them runs.
 */
package com.welsatra.module.junkui.fragment;

import amazing.action.ActionRunner;
import amazing.anim.AnimatorBase;
import amazing.anim.BottomLottieAnimator;
import amazing.anim.FadeLottieAnimator;
import amazing.nativead.AdRequestManager;
import amazing.app.AppContext;
import amazing.cleaner.CacheScanner;
import amazing.cleaner.JunkCleaner;
import amazing.cooldown.Cooldown;
import kotlin.Unit;
import amazing.interstitial.InterstitialManager;
import amazing.shared.KvStore;
import amazing.model.Selectable;
import amazing.model.TimedItem;
import amazing.navigation.ActivityRouter;
import amazing.navigation.EventDispatcher;
import amazing.scan.ScanListener;
import amazing.store.StorageStats;
import amazing.codec.ByteStrings;
import amazing.storage.UsageTracker;
import amazing.util.AnimatedLong;
import amazing.util.FileSizeFormatter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welsatra.lib.deprecated.PbFragment;
import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.lib.view.ProgressLoadingView;
import com.welsatra.module.R;
import com.welsatra.module.junkui.recyclerview.adapter.JunkCacheAdapter;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the adapter's size listener so that selection changes update the clean button. It also
 * acts as the view finder the Lottie animators use to look up their views in this fragment's
 * layout.
 */
public class JunkCleanFragment extends PbFragment implements View.OnClickListener, JunkCacheAdapter.SizeChangeListener, AnimatorBase.ViewFinder {
    private Toolbar toolbar;
    private String sourceTag;
    private boolean hideSize;
    private boolean autoStart;

    private RecyclerView junkList;
    private View scanLayout;
    private TextView scanPathText;
    private RoundCornerProgressBar progressBar;
    private GuideClickButton cleanButton;
    private ProgressLoadingView loadingView;
    private TextView sizeText;
    private View resultView;
    private TextView totalSizeText;
    private RelativeLayout emptyLayout;
    private View adBanner;

    /**
     * Set to true at the end of the first slideAnimator run, so later runs of that animator (the
     * reverse in startClean) are handled as the exit rather than the entry.
     */
    private boolean firstPassDone;
    private boolean scanFinished;
    /**
     * Bytes to report as cleaned. It is filled from the scan total, cached stats, adapter
     * selection changes, or a random value in the auto-clean case.
     */
    private long totalSize;
    private long animatedSize;
    private ObjectAnimator colorAnimator;
    private ObjectAnimator toolbarColorAnimator;
    private ObjectAnimator clearAnimator;
    private ObjectAnimator alphaAnimator;
    private ObjectAnimator slideAnimator;
    private AnimatedLong sizeTracker;
    private AnimatedLong progressTracker;
    private JunkCleaner cleanTask;
    private View headerView;
    private FadeLottieAnimator scanLottieAnimator;
    private BottomLottieAnimator cleanLottieAnimator;
    private CacheScanner cacheScanner;
    private JunkCacheAdapter junkAdapter;
    private List<Selectable> junkItems;

    /**
     * One-shot guards so that each analytics event is dispatched at most once per fragment
     * instance, however many times its path runs.
     */
    private boolean scanEventSent;
    private boolean initEventSent;
    private boolean resultEventSent;
    /**
     * Holds the source passed to the latest recordSource call. finishWithResult forwards it in the
     * intent to the done screen.
     */
    private String lastSource;

    public static String ARG_AUTO_CLEAN = ByteStrings.decode(new byte[]{}, new byte[]{});

    public JunkCleanFragment() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        lastSource = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.l;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        junkList = view.findViewById(R.id.Z);
        scanLayout = view.findViewById(R.id.Q0);
        scanPathText = view.findViewById(R.id.X);
        progressBar = view.findViewById(R.id.m0);
        cleanButton = view.findViewById(R.id.k);
        loadingView = view.findViewById(R.id.Y);
        sizeText = view.findViewById(R.id.M);
        resultView = view.findViewById(R.id.J0);
        totalSizeText = view.findViewById(R.id.u);
        emptyLayout = view.findViewById(R.id.A);
        adBanner = view.findViewById(R.id.R0);
        toolbar = view.findViewById(R.id.p0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        junkAdapter = new JunkCacheAdapter(getActivity());
        junkList.setAdapter(junkAdapter);
        junkAdapter.setSizeListener(this);
        scanLottieAnimator = new FadeLottieAnimator(this);
        cleanLottieAnimator = new BottomLottieAnimator(this);
    }

    @Override
    protected void initSavedState(Bundle savedInstanceState) {
        super.initSavedState(savedInstanceState);
        initAnimators();
        setupToolbar();
        cleanButton.setOnClickListener(this);
        junkItems = new ArrayList<>();
        cacheScanner = CacheScanner.newBuilder(getActivity())
                .setListener(new ScanListener() {
                    // Running sum of the sizes of all paths reported during this scan. For
                    // example, paths of 300 and 200 bytes give 500, which becomes totalSize when
                    // the scan finishes.
                    long accumulated = 0L;

                    @Override
                    public void onPathFound(String path, long size) {
                        if (isActivityAlive()) {
                            scanPathText.setText(path);
                            accumulated += size;
                            sizeTracker.animateTo(accumulated);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (isActivityAlive()) {
                            updateProgress(progress);
                            progressBar.setProgress(progress);
                        }
                    }

                    @Override
                    public void onScanFinished(List<Selectable> results) {
                        scanFinished = true;
                        scanLottieAnimator.markFinished();
                        Cooldown.recordNow(0);
                        if (isActivityAlive()) {
                            if (accumulated == 0L) {
                                showNoJunk(ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                totalSize = accumulated;
                                showResults(results, true);
                                junkItems.clear();
                                junkItems.addAll(results);
                            }
                        }
                    }
                }).build();

        progressTracker = new AnimatedLong();
        // Smooths progress updates. updateProgress animates toward the target, and this listener
        // copies each intermediate value into the bar.
        progressTracker.setListener(new AnimatedLong.ValueListener() {
            @Override
            public void onValueChanged(long value) {
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }
            }
        });

        sizeTracker = new AnimatedLong();
        sizeTracker.setListener(new AnimatedLong.ValueListener() {
            @Override
            public void onValueChanged(long value) {
                if (sizeText != null) {
                    if (value == 0L) {
                        sizeText.setVisibility(View.INVISIBLE);
                    } else {
                        sizeText.setVisibility(View.VISIBLE);
                    }
                    sizeText.setText(FileSizeFormatter.formatFileSize(getActivity(), value));
                }
            }
        });

        // Chooses one of three entries. With the auto-clean argument it skips scanning and goes
        // straight to the done flow with a random size. With cached scan data it shows either the
        // cached items or the no-junk screen. Otherwise it starts a fresh scan.
        if (getActivity() != null) {
            sourceTag = getActivity().getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
            Bundle args = getArguments();
            boolean autoClean = args != null ? args.getBoolean(ARG_AUTO_CLEAN, false) : false;
            if (autoClean) {
                // 随机 50~199 大小
                Random random = new Random();
                totalSize = (random.nextInt(150) + 50);
                showNoJunk(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
                junkList.setLayoutManager(manager);
                if (cacheScanner.hasCache()) {
                    // A cache whose recorded total is zero is treated as nothing to clean, and no
                    // list is built.
                    if (StorageStats.getInstance().getTotalSize() == 0L) {
                        showNoJunk(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        showResults(StorageStats.getInstance().getItems(), false);
                    }
                } else {
                    startScan();
                }
            }
        }
    }

    private void initAnimators() {

        ImmersionBar.with(this).init();
        headerView = rootView.findViewById(R.id.l0);

        int startColor = ContextCompat.getColor(AppContext.get(), R.color.a);
        int endColor = ContextCompat.getColor(AppContext.get(), R.color.a);
        colorAnimator = ObjectAnimator.ofArgb(headerView, ByteStrings.decode(new byte[]{}, new byte[]{}), new int[]{startColor, endColor});
        colorAnimator.setDuration(3000);
        toolbarColorAnimator = colorAnimator.clone();
        toolbarColorAnimator.setTarget(toolbar);

        alphaAnimator = ObjectAnimator.ofFloat(null, ByteStrings.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        alphaAnimator.setDuration(1000);

        // Slides the list from one full screen height below its position up to 0. reverse() runs
        // it back down, off the screen.
        slideAnimator = ObjectAnimator.ofFloat(junkList, ByteStrings.decode(new byte[]{}, new byte[]{}), 1f * ScreenUtils.getScreenHeight(), 0f);

        slideAnimator.setDuration(1500);
        slideAnimator.setInterpolator(new AccelerateInterpolator(3f));
        slideAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                emptyLayout.setVisibility(firstPassDone ? View.GONE : View.VISIBLE);
                if (firstPassDone) {
                    junkList.setVisibility(View.GONE);
                } else {
                    firstPassDone = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (firstPassDone) {
                    emptyLayout.setVisibility(View.GONE);
                } else if (junkList != null) {
                    junkList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == R.id.k) {
            if (cleanButton.isSelected()) {
                startClean(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getActivity() != null) {
                    Intent result = new Intent();
                    result.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), sourceTag);
                    result.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    getActivity().setResult(Activity.RESULT_OK, result);
                }
            } else {
                Toast.makeText(getActivity(), R.string.K, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs the clean sequence. The list slides out, and a fade-in of the result view starts the
     * clean Lottie animation and reverses the colours. When the Lottie animation starts, the
     * cleaner runs and the shown size counts down. When the countdown ends, the Lottie is marked
     * finished, and its end clears the cached stats and finishes the screen.
     */
    private void startClean(String sourceType) {
        recordSource(sourceType);
        slideAnimator.reverse();
        // A clone of the template is used so that the listener added here stays off alphaAnimator
        // itself.
        clearAnimator = alphaAnimator.clone();
        clearAnimator.setTarget(resultView);
        clearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                resultView.setVisibility(View.VISIBLE);
                cleanLottieAnimator.play();
                colorAnimator.reverse();
                toolbarColorAnimator.reverse();
            }
        });
        String formattedSize = FileSizeFormatter.formatFileSize(getActivity(), totalSize);
        totalSizeText.setText(formattedSize);
        cleanLottieAnimator.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                StorageStats.getInstance().clear();
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    finishWithResult();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animatedSize = 0L;
                long startSize = totalSize;
                cleanTask = JunkCleaner.with(getActivity())
                        .setItems(junkItems)
                        .build();
                cleanTask.start();
                // 清理期间显示的大小从当前值递减到 0
                ValueAnimator sizeAnimator = ValueAnimator.ofObject(new TypeEvaluator<Long>() {
                    @Override
                    public Long evaluate(float fraction, Long startValue, Long endValue) {
                        return (long) (startValue - fraction * (startValue - endValue));
                    }
                }, startSize, 0L);
                sizeAnimator.setDuration(4000);
                sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && totalSizeText != null) {
                            long currentSize = (long) animation.getAnimatedValue();
                            String sizeStr = FileSizeFormatter.formatFileSize(getActivity(), currentSize);
                            totalSizeText.setText(sizeStr);
                        }
                    }
                });
                sizeAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        cleanLottieAnimator.markFinished();
                        UsageTracker.recordUsage(totalSize);
                    }
                });
                sizeAnimator.start();
            }
        });
        clearAnimator.start();
        if (getActivity() != null) {
            InterstitialManager.INSTANCE.showAd(getActivity(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        AdRequestManager.INSTANCE.load(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the scan or cache results. A TimedItem header carrying the total comes first, followed
     * by the result items, and the adapter is refreshed. A live scan fades out the scan layout and
     * slides the list in after 800 ms. Cached data uses very short durations, so the screen jumps
     * almost at once into its final state.
     */
    private void showResults(List<Selectable> results, boolean animateEntry) {
        sendInitEvent();
        emptyLayout.setVisibility(View.GONE);
        junkItems.clear();
        junkItems.addAll(results);
        List<Selectable> displayList = new ArrayList<>();
        TimedItem timedItem = new TimedItem();
        // A zero total here means the results came from the cache, so the cached total is used as
        // the size.
        if (totalSize == 0L) {
            totalSize = StorageStats.getInstance().getTotalSize();
        }
        timedItem.setTotalSize(totalSize);
        cleanButton.setSelected(totalSize > 0L);
        float floatSize = 1.0f * totalSize / 1000 / 1000 / 1000;
        BigDecimal bigDecimal = new BigDecimal(floatSize);
        floatSize = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        displayList.add(timedItem);
        displayList.addAll(results);
        junkAdapter.setItems(displayList);
        junkAdapter.notifyDataSetChanged();
        loadingView.stop();
        cleanButton.setSelected(true);
        // The ad banner is shown only when the screen height is greater than 1920 pixels.
        if (ScreenUtils.getScreenHeight() > 1920) {
            adBanner.setVisibility(View.VISIBLE);
        } else {
            adBanner.setVisibility(View.GONE);
        }

        if (animateEntry) {
            ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(scanLayout, ByteStrings.decode(new byte[]{}, new byte[]{}), 1f, 0f);
            scanAnimator.setDuration(1000);
            scanAnimator.setStartDelay(500L);
            scanAnimator.start();
            slideAnimator.setStartDelay(800L);
            slideAnimator.start();
            scanAnimator.start();
        } else {
            slideAnimator.setDuration(100);
            toolbarColorAnimator.setDuration(10);
            toolbarColorAnimator.start();
            slideAnimator.start();
            scanLayout.setVisibility(View.GONE);
            colorAnimator.setDuration(10);
            colorAnimator.start();
        }
        Cooldown.recordNow(20);
        cleanButton.setText(getString(R.string.k, FileSizeFormatter.formatFileSize(getActivity(), totalSize)));
    }

    private static Unit emptyTask() {
        return null;
    }

    private void scheduleDone() {
        ActionRunner.run(getActivity(), () -> emptyTask());
    }

    private void finishWithResult() {
        // Increments a stored counter, builds the done-screen intent from the host activity's
        // intent with the last source, and passes null as the size when hideSize is set. It then
        // closes this activity with a fade transition. It runs only while the activity is alive.
        if (getActivity() != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (!autoStart) {
                    Cooldown.recordNow(1);
                }
                int records = KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), records + 1);
                Long cleanedSize = hideSize ? null : totalSize;
                Intent intent = requireActivity().getIntent();
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), lastSource);
                ActivityRouter.startDoneActivity(getActivity(), cleanedSize, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }


        }
    }

    private void updateProgress(int progress) {
        progressTracker.animateTo(progress);
    }

    /**
     * Shows the result view directly with the "no junk" colours and plays the clean animation
     * without running a cleaner. A Handler posted for 3000 ms later then closes the screen through
     * tryFinish.
     */
    private void showNoJunk(String sourceType) {
        recordSource(sourceType);
        // The background is set directly and the colour animators are reversed, so the header and
        // toolbar show the same colours as at the end of the clean path.
        toolbar.setBackgroundResource(R.color.b);
        headerView.setBackgroundResource(R.color.b);
        colorAnimator.reverse();
        toolbarColorAnimator.reverse();
        emptyLayout.setVisibility(View.GONE);
        scanLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }
        if (hideSize) {
            totalSizeText.setVisibility(View.GONE);
        }
        cleanLottieAnimator.play();
        scheduleDone();
        new Handler().postDelayed(() -> tryFinish(), 3000L);

        if (getActivity() != null) {
            InterstitialManager.INSTANCE.showAd(getActivity(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        AdRequestManager.INSTANCE.load(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void tryFinish() {
        // Re-checks the activity here, because it may have been finished during the 3000 ms delay
        // before this runs.
        if (getActivity() != null && !getActivity().isFinishing()) {
            finishWithResult();
        }
    }

    /**
     * Starts the scan: the event is sent, the scan animation and layout are shown, and the colour
     * animators begin. Results then arrive asynchronously through the listener set up in
     * initSavedState.
     */
    private void startScan() {
        sendScanEvent();
        scanLottieAnimator.play();
        scanLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        colorAnimator.start();
        toolbarColorAnimator.start();
        cacheScanner.startScan();
    }

    private boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    public void setupToolbar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        if (loadingView != null) {
            loadingView.stop();
        }
        if (scanLottieAnimator != null) {
            scanLottieAnimator.cancel();
        }
        if (cleanLottieAnimator != null) {
            cleanLottieAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The trackers are cancelled with the view, because their listeners write into the size
        // text and the progress bar.
        super.onDestroyView();
        if (sizeTracker != null) {
            sizeTracker.cancelAnimation();
        }
        if (progressTracker != null) {
            progressTracker.cancelAnimation();
        }
    }

    /**
     * Records the source on every call. The event that carries it is dispatched only on the first
     * call, which is guarded by resultEventSent.
     */
    private void recordSource(String sourceType) {
        lastSource = sourceType;
        if (!resultEventSent) {
            Intent intent = requireActivity().getIntent();
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), sourceType);
            EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), intent);
            resultEventSent = true;
        }
    }

    private void sendInitEvent() {
        if (!initEventSent) {
            Intent intent = requireActivity().getIntent();
            EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), intent);
            initEventSent = true;
        }
    }

    private void sendScanEvent() {
        if (!scanEventSent) {
            Intent intent = requireActivity().getIntent();
            EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), intent);
            scanEventSent = true;
        }
    }

    @Override
    public void onSizeChanged(long newSize) {
        totalSize = newSize;
        boolean isSelected = newSize > 0L;
        cleanButton.setSelected(isSelected);
        cleanButton.setText(getString(R.string.k, FileSizeFormatter.formatFileSize(getActivity(), newSize)));
    }

    @Override
    public <T extends View> T findView(int id) {
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }
}
