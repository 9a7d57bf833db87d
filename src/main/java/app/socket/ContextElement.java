/*
 * Declares an empty final class that implements pqd_2 and adds no members.
 */
package app.socket;

import z10.pqd_2;

public final class ContextElement implements pqd_2 {
}
