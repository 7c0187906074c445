/*
 * Holds the home tab's four fixed cards and two observable values fed by a cache scan. The scanner
 * is built lazily: each path it reports adds its byte count to a running total, and it asks a
 * lazily built animator to move toward that total. The animator's listener writes each step into
 * scannedSize, and the scanner's finish callback sets scanFinished to true. Nothing here starts
 * the scan; callers take the scanner from getCacheScanner and observe the two LiveData fields.
 */
package com.welsatra.cleaner.ui.tab;

import kotlin.jvm.functions.Function0;
import amazing.cleaner.CacheScanner;
import amazing.app.AppContext;
import amazing.scan.ScanListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import amazing.model.Selectable;
import amazing.card.CardItem;
import amazing.util.AnimatedLong;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welsatra.security.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public final class HomeViewModel extends ViewModel {

  private final List<CardItem> items;

  private final MutableLiveData<Long> scannedSize;

  private final MutableLiveData<Boolean> scanFinished;

  private final Lazy sizeAnimatorLazy;

  private AnimatedLong getSizeAnimator() {
    return (AnimatedLong) sizeAnimatorLazy.getValue();
  }

  private final Lazy cacheScannerLazy;

  {
    // The four titles are read from string resources once, when the view model is created, and the
    // list order is the order the cards are shown.
    items =
        CollectionsKt.listOf(
            new CardItem(StringUtils.getString(R.string.jq), R.drawable.hl),
            new CardItem(StringUtils.getString(R.string.ed), R.drawable.hn),
            new CardItem(StringUtils.getString(R.string.cq), R.drawable.hj),
            new CardItem(StringUtils.getString(R.string.kw), R.drawable.hm));
    scannedSize = new MutableLiveData<>();
    scanFinished = new MutableLiveData<>();
    // The animator is built on the first path report, and its listener receives every value along
    // the way, not only the final total.
    sizeAnimatorLazy =
        LazyKt.lazy(
            new Function0<AnimatedLong>() {
              @Override
              public AnimatedLong invoke() {
                AnimatedLong animator = new AnimatedLong();
                animator.setListener(size -> postScannedSize(HomeViewModel.this, size));
                return animator;
              }

              // This uses setValue rather than postValue, and LiveData requires setValue to run on
              // the main thread, so animator updates must arrive there.
              private void postScannedSize(HomeViewModel viewModel, long size) {
                viewModel.getScannedSize().setValue(size);
              }
            });
    // The scanner is built once, on the first getCacheScanner call, from the application context.
    cacheScannerLazy =
        LazyKt.lazy(
            new Function0<CacheScanner>() {
              @Override
              public CacheScanner invoke() {
                return CacheScanner.newBuilder(AppContext.get())
                    .setListener(
                        new ScanListener() {
                          // Running total of the bytes reported so far.
                          private long scannedBytes;

                          @Override
                          public void onScanFinished(List<Selectable> list) {
                            // The found items are ignored here; only the completion flag is
                            // published.
                            scanFinished.setValue(true);
                          }

                          @Override
                          public void onProgress(int progress) {}

                          @Override
                          public void onPathFound(String name, long bytes) {
                            // For example, paths of 1000 and then 500 bytes move the animator's
                            // target to 1000 and then to 1500.
                            scannedBytes += bytes;
                            getSizeAnimator().animateTo(scannedBytes);
                          }
                        })
                    .build();
              }
            });
  }

  public List<CardItem> getItems() {
    return items;
  }

  public MutableLiveData<Boolean> getScanFinished() {
    return scanFinished;
  }

  public MutableLiveData<Long> getScannedSize() {
    return scannedSize;
  }

  public CacheScanner getCacheScanner() {
    return (CacheScanner) cacheScannerLazy.getValue();
  }
}
