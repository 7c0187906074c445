/*
 * Has the same isAllowed shape as the allow list, but it rejects every name.
 */
package amazing.filter;

public class NoOpFilter {

  public boolean isAllowed(String name) {
    return false;
  }
}
