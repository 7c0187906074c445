/*
 * Records the outcome of one QueryInfo generation in its SignalEntry and then counts down the
 * shared tracker, whether generation succeeds or fails.
 */
package amazing.query;

import amazing.sync.CountdownTracker;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

  private CountdownTracker tracker;
  private SignalEntry entry;

  public QueryInfoCallback(SignalEntry entry, CountdownTracker tracker) {
    this.tracker = tracker;
    this.entry = entry;
  }

  @Override
  public void onFailure(String errorMessage) {
    // The entry is written before countDown so that the completion task sees the error when it
    // reads the store.
    entry.setErrorMessage(errorMessage);
    tracker.countDown();
  }

  @Override
  public void onSuccess(QueryInfo queryInfo) {
    entry.setQueryInfo(queryInfo);
    tracker.countDown();
  }
}
