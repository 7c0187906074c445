/*
 * Collects ad query signals for interstitial and rewarded configuration keys and reports them
 * through a SignalCallback. collectSignals increments a CountdownTracker once per key and starts
 * one QueryInfo generation for each. The callback for each generation fills a SignalEntry in the
 * store and counts down. SignalsTask, given to the tracker once all requests have started, merges
 * the entries into a single JSON result or an error.
 */
package amazing.query;

import android.content.Context;

import amazing.signals.SignalCallback;
import amazing.signals.SignalProvider;
import amazing.sync.CountdownTracker;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements SignalProvider {

  /**
   * Static, so every instance uses the store most recently passed to any constructor.
   */
  private static QueryInfoStore store;

  public SignalCollector(QueryInfoStore queryInfoStore) {
    store = queryInfoStore;
  }

  private void generateQueryInfo(
      Context context, String key, AdFormat adFormat, CountdownTracker tracker) {

    AdRequest adRequest = new AdRequest.Builder().build();

    SignalEntry entry = new SignalEntry(key);

    QueryInfoCallback callback = new QueryInfoCallback(entry, tracker);

    // The entry is stored before generation starts, so it is already in the store even if the
    // callback fires at once.
    store.putEntry(key, entry);

    QueryInfo.generate(context, adFormat, adRequest, callback);
  }

  @Override
  public void collectSignals(
      Context context,
      String[] interstitialConfigs,
      String[] rewardedConfigs,
      SignalCallback callback) {

    CountdownTracker tracker = new CountdownTracker();

    for (String config : interstitialConfigs) {
      // Increments before generating, so each request is counted before its callback can count
      // down.
      tracker.increment();
      generateQueryInfo(context, config, AdFormat.INTERSTITIAL, tracker);
    }

    for (String config : rewardedConfigs) {
      tracker.increment();
      generateQueryInfo(context, config, AdFormat.REWARDED, tracker);
    }

    tracker.setCallback(new SignalsTask(callback));
  }

  private class SignalsTask implements Runnable {

    private SignalCallback callback;

    public SignalsTask(SignalCallback callback) {
      this.callback = callback;
    }

    @Override
    public void run() {
      Map<String, String> input = new HashMap<>();
      String errorSignal = null;

      // Goes through every entry in the store, not only the ones this call started.
      for (Map.Entry<String, SignalEntry> entry : store.getEntries().entrySet()) {
        SignalEntry value = entry.getValue();
        if (value.getQueryString() != null) {
          input.put(value.getKey(), value.getQueryString());
        }
        // Keeps the error of the last failed entry in iteration order. An entry without an error
        // leaves the earlier value in place.
        errorSignal = value.getErrorMessage() != null ? value.getErrorMessage() : errorSignal;
      }

      // Any success wins. For example, if key a succeeds and key b fails, the result is {"a":
      // query} and b's error is dropped. No successes and no errors gives an empty string. Failure
      // is reported only when nothing succeeded and at least one entry failed.
      if (input.size() > 0) {
        JSONObject json = new JSONObject(input);
        this.callback.onSignalsCollected(json.toString());
      } else if (errorSignal == null) {
        this.callback.onSignalsCollected("");
      } else {
        this.callback.onSignalsCollectionFailed(errorSignal);
      }
    }
  }
}
