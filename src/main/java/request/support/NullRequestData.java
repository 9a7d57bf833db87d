/*
 * Stateless singleton marker, held in INSTANCE, whose only behavior is returning a fixed name from
 * toString.
 */
package request.support;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {

  @NotNull
  public static final NullRequestData INSTANCE = new NullRequestData();

  @NotNull
  @Override
  public final String toString() {
    return "coil.request.NullRequestData";
  }
}
