/*
 * Subclasses ZeroPoint without adding or overriding any member.
 */
package zeropoint;

import app.barcode.ZeroPoint;

public final class ZeroPointImpl extends ZeroPoint {
}
