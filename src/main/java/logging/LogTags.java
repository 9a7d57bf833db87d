/*
 * Defines shared log tags. registration and login share one Passkey tag as their second
 * constructor argument, while repository passes null there.
 */
package logging;

import io.privonor.logger.LogTag;

public abstract class LogTags {

  public static final LogTag registration;

  public static final LogTag login;

  public static final LogTag repository;

  static {
    LogTag passkeyLTsp = new LogTag("Passkey", null);
    registration = new LogTag("Registration", passkeyLTsp);
    login = new LogTag("Login", passkeyLTsp);
    repository = new LogTag("Repository", null);
  }
}
