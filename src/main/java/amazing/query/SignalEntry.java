package amazing.query;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalEntry {

  private String key;
  private String signal;
  private QueryInfo queryInfo;

  public SignalEntry(String key) {
    this.key = key;
  }

  public String getSignal() {
    return this.signal;
  }

  public String getKey() {
    return this.key;
  }

  public QueryInfo getQueryInfo() {
    return this.queryInfo;
  }

  public String getQueryString() {
    return this.queryInfo != null ? this.queryInfo.getQuery() : null;
  }

  public void setSignal(String signal) {
    this.signal = signal;
  }

  public void setQueryInfo(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }
}
