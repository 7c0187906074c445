/*
 * A mutable holder for one key's generation result: a QueryInfo or an error message, each null
 * until a callback sets it.
 */
package amazing.query;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalEntry {

  private String key;
  private String errorMessage;
  private QueryInfo queryInfo;

  public SignalEntry(String key) {
    this.key = key;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public String getKey() {
    return this.key;
  }

  public QueryInfo getQueryInfo() {
    return this.queryInfo;
  }

  /**
   * Null until a QueryInfo is set. SignalsTask leaves entries with a null query string out of the
   * JSON.
   */
  public String getQueryString() {
    return this.queryInfo != null ? this.queryInfo.getQuery() : null;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setQueryInfo(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }
}
