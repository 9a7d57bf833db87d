package app.view.compat;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/** The list of the types that can be stored by the default save state */
public final class SaveableTypes {

	/** Checks that the object can be stored in the default saver. */
	public static final boolean isSaveable(Object candidate) {
		if (candidate instanceof snapshot.TypedValue) {
			snapshot.TypedValue type = (snapshot.TypedValue) candidate;
			// Only wrapped values carrying one of the three accepted policy types are saveable.
			if (type.type() != policy.TypeA.TYPE && type.type() != policy.TypeB.TYPE && type.type() != policy.TypeC.TYPE) return false;
			Object value = type.getValue();
			// A null wrapped value counts as saveable; otherwise the check recurses into the
			// value.
			return value != null ? isSaveable(value) : true;
		}
		// This rejection runs before the type list, so being Serializable does not rescue it.
		if ((candidate instanceof dialog.AcceptDialog) && (candidate instanceof Serializable)) {
			return false;
		}
		Class<? extends Object>[] types = SAVEABLE_TYPES;
		// The bound 7 must match the length of SAVEABLE_TYPES.
		for (int i = 0; i < 7; i++) {
			if (types[i].isInstance(candidate)) return true;
		}
		return false;
	}

	@NotNull
	public static final Class<? extends Object>[] SAVEABLE_TYPES = {
            Serializable.class,
            Parcelable.class,
            String.class,
            SparseArray.class,
            Binder.class,
            Size.class,
            SizeF.class,
	};

}
