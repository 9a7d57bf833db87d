/*
 * Static helpers: one reads a strong binder from a parcel as an IObjectWrapper and then recycles
 * the parcel; the other formats a pattern with a prefix of arguments.
 */
package app.callback2

import android.os.Parcel
import com.google.android.gms.dynamic.IObjectWrapper
import java.util.Locale

object BinderFormatUtils {
    @JvmStatic
    fun readBinder(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun format(args: Array<Any?>, count: Int, locale: Locale, pattern: String, valueName: String): String {
        // copyOf(count) keeps the first count arguments, so count 2 over three arguments formats
        // with two; a larger count pads with nulls.
        return String.format(locale, pattern, *args.copyOf(count))
    }
}
