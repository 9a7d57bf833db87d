/*
 * Writes floats, bytes and packed offsets into the parcel field, which starts null and must be
 * assigned before any write.
 */
package app.view.compat;

import android.os.Parcel;

import org.jetbrains.annotations.NotNull;

import unit.BitMask;
import unit.PackedValue;

public final class ParcelWriter {

	@NotNull
	public Parcel parcel;

	public final void writeFloat(float value) {
		this.parcel.writeFloat(value);
	}

	public final void writeByte(byte b) {
		this.parcel.writeByte(b);
	}

	/**
	 * Always writes one flag byte. A float payload follows only when hasBit(bits, 0L) is false,
	 * and then the byte is 1 or 2 from the two type masks, or else 0.
	 */
	public final void writeOffset(long offset) {
		byte flags = 0;
		long bits = PackedValue.typeBits(offset);
		if (!BitMask.hasBit(bits, 0L)) {
			flags = (byte) (BitMask.hasBit(bits, 4294967296L) ? 1 : BitMask.hasBit(bits, 8589934592L) ? 2 : 0);
		}
		writeByte(flags);
		if (!BitMask.hasBit(PackedValue.typeBits(offset), 0L)) {
			writeFloat(PackedValue.payload(offset));
		}
	}

}
