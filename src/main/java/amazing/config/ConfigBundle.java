/*
 * Mutable holder that groups one session, one primary and one secondary configuration. Each field
 * starts null and stays null until its setter is called.
 */
package amazing.config;

public final class ConfigBundle {
  private SessionConfig session;
  private PrimaryConfig primary;
  private SecondaryConfig secondary;

  public final SessionConfig getSession() {
    return this.session;
  }

  public final PrimaryConfig getPrimary() {
    return this.primary;
  }

  public final SecondaryConfig getSecondary() {
    return this.secondary;
  }

  public final void setSession(SessionConfig session) {
    this.session = session;
  }

  public final void setPrimary(PrimaryConfig primary) {
    this.primary = primary;
  }

  public final void setSecondary(SecondaryConfig secondary) {
    this.secondary = secondary;
  }

  @Override
  public String toString() {
    // Returns Object's identity-based form, not the contents of the three configs.
    return super.toString();
  }
}
