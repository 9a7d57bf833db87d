/*
 * Defines a Binder callback contract, together with a receiving Stub and a sending Proxy that
 * exchange calls as Parcels keyed by transaction codes 2 to 12. A caller obtains a TabCallback
 * from asInterface: the local object when one is registered, otherwise a Proxy that writes the
 * interface token and arguments and calls transact. On the receiving side, Stub.onTransact checks
 * the token, reads the arguments in the same order and dispatches to the abstract methods a
 * subclass implements. Codes 4, 5 and 7 wait for a reply; the rest are one-way. ParcelHelper
 * encodes nullable Parcelables with a leading presence flag on both sides.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

/**
 * Callback interface for custom tabs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TabCallback extends IInterface {

    /**
     * Proxy sends this as one-way transaction 10, five ints then extras, without waiting for the
     * receiver.
     */
    void reportGeometry(int graphSize, int width, int height, int density, int status, Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 8: two ints, then extras.
     */
    void reportSize(int groupAfterFraction, int offsetBeforeFraction, Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 2: the event int, then extras.
     */
    void reportNavigation(int navigationEvent, Bundle extras)
            throws RemoteException;

    /**
     * Transaction 7, the only call returning data: the caller blocks until the reply Bundle,
     * possibly null, arrives.
     */
    Bundle sendCustomRequest(String position, Bundle constraints)
            throws RemoteException;

    /**
     * One-way transaction 9 carrying only extras.
     */
    void reportSessionStart(Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 12 carrying only extras.
     */
    void reportReady(Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 11 carrying only extras.
     */
    void reportPrepared(Bundle extras)
            throws RemoteException;

    /**
     * Transaction 5 is synchronous, so the caller waits for the receiver to finish even though no
     * value comes back.
     */
    void reportEvent(String status, Bundle extras)
            throws RemoteException;

    /**
     * Transaction 4 carries only extras; like transaction 5, the caller waits for a reply but gets
     * no value.
     */
    void reportStatus(Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 6: an int, a nullable Uri, the flag as 1 or 0, then extras.
     */
    void reportValidation(int codeFractionArray, Uri uri, boolean traceBeforeNeedsInflatingPathNavResTypes, Bundle extras)
            throws RemoteException;

    /**
     * One-way transaction 3: a string, then extras.
     */
    void reportMessage(String status, Bundle extras)
            throws RemoteException;

    /**
     * Binder-side stub that dispatches incoming transactions to the callback methods.
     */
    abstract class Stub extends Binder implements TabCallback {

        /**
         * Proxy that forwards the callback methods to a remote binder.
         */
        public static final class Proxy implements TabCallback {
            /**
             * Starts with no binder; asInterface assigns remote immediately, and every method
             * below calls remote.transact, so it must be set first.
             */
            public Proxy() {
            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped binder rather than the proxy, so passing this callback on
                // hands over the original remote object.
                return remote;
            }

            @Override
            public final void reportGeometry(int graphSize, int width, int height, int density, int status, Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    // The token goes first in every call because Stub.onTransact's
                    // enforceInterface reads and checks it before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(graphSize);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeInt(density);
                    data.writeInt(status);
                    // Writes 1 and then the Bundle, or only 0 for a null Bundle, matching what
                    // ParcelHelper.read expects.
                    ParcelHelper.write(data, extras, 0);
                    // FLAG_ONEWAY with no reply parcel makes transact return without waiting, so
                    // failures on the receiving side are not reported here.
                    remote.transact(10, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to its pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }

            @Override
            public final void reportSize(int groupAfterFraction, int offsetBeforeFraction, Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(groupAfterFraction);
                    data.writeInt(offsetBeforeFraction);
                    ParcelHelper.write(data, extras, 0);
                    remote.transact(8, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void reportNavigation(int navigationEvent, Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(navigationEvent);
                    ParcelHelper.write(data, extras, 0);
                    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final Bundle sendCustomRequest(String position, Bundle constraints)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                // A second Parcel receives the reply; both are recycled in finally whether or not
                // transact succeeds.
                final Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(position);
                    ParcelHelper.write(data, constraints, 0);
                    // Flags 0 make this call synchronous, so the reply is filled in before
                    // transact returns.
                    remote.transact(7, data, reply, 0);
                    // Consumes the no-exception marker the stub writes first, or rethrows an
                    // exception recorded there, so the Bundle read below starts at the right
                    // position.
                    reply.readException();
                    // Reads the presence flag: 0 yields null, otherwise Bundle.CREATOR rebuilds
                    // the Bundle.
                    result = (Bundle) ParcelHelper.read(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final void reportSessionStart(Bundle extras)
                    throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.write(parcel, extras, 0);
                    remote.transact(9, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void reportReady(Bundle extras)
                    throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.write(parcel, extras, 0);
                    remote.transact(12, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void reportPrepared(Bundle extras)
                    throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.write(parcel, extras, 0);
                    remote.transact(11, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public final void reportEvent(String status, Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(status);
                    ParcelHelper.write(data, extras, 0);
                    // Synchronous despite the void result, so the caller waits for the stub to
                    // finish handling the event.
                    remote.transact(5, data, reply, 0);
                    // Nothing follows the marker, since the stub writes only writeNoException for
                    // this code.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void reportStatus(Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.write(data, extras, 0);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void reportValidation(int codeFractionArray, Uri uri, boolean traceBeforeNeedsInflatingPathNavResTypes, Bundle extras)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(codeFractionArray);
                    // The Uri gets its own presence flag, so a null Uri takes up a single int.
                    ParcelHelper.write(data, uri, 0);
                    // The boolean travels as an int; the stub maps any nonzero value back to true.
                    data.writeInt(traceBeforeNeedsInflatingPathNavResTypes ? 1 : 0);
                    ParcelHelper.write(data, extras, 0);
                    remote.transact(6, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void reportMessage(String status, Bundle extras)
                    throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(status);
                    ParcelHelper.write(parcel, extras, 0);
                    remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            /**
             * Binder that every call is sent through; it stays null until asInterface assigns it.
             */
            public IBinder remote;
        }

        public Stub() {
        }

        /**
         * Cast to localized implementation in association query interface, if not available returns, create
         * proxy to callback implementation.
         */
        public static TabCallback asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            // When the binder has a local TabCallback registered under DESCRIPTOR, it is returned
            // as is and calls skip parceling.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof TabCallback) {
                return (TabCallback) iInterface;
            }
            // Otherwise a new Proxy wraps the binder on every call; proxies are not cached.
            Proxy proxy = new Proxy();
            proxy.remote = binder;
            return proxy;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, which include 2 through
            // 12, must start with the matching token, or enforceInterface throws
            // SecurityException.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION lies outside that range, so it is answered with the descriptor
            // and no token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            // Each case must read its arguments in the order the matching Proxy method wrote them;
            // reading one field out of order shifts every later read.
            switch (code) {
                case 2:
                    // One-way cases write nothing to reply, because the proxy sent FLAG_ONEWAY
                    // with no reply parcel.
                    reportNavigation(data.readInt(), (Bundle) ParcelHelper
                            .read(data, Bundle.CREATOR));
                    return true;
                case 3:
                    reportMessage(data.readString(), (Bundle) ParcelHelper
                            .read(data, Bundle.CREATOR));
                    return true;
                case 4:
                    reportStatus((Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    // The proxy's readException consumes this marker before returning normally.
                    reply.writeNoException();
                    return true;
                case 5:
                    reportEvent(data.readString(), (Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case 6:
                    // Java evaluates arguments left to right, so the reads follow the write order;
                    // for example, a sent true arrives as 1, and 1 != 0 gives true.
                    reportValidation(data.readInt(), (Uri) ParcelHelper.read(data, Uri.CREATOR),
                            data.readInt() != 0, (Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    return true;
                case 7:
                    Bundle customRequest = sendCustomRequest(data.readString(), (Bundle) ParcelHelper
                            .read(data, Bundle.CREATOR));
                    // The reply holds the no-exception marker, then the result's presence flag and
                    // contents, the order in which the proxy reads them back.
                    reply.writeNoException();
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the Bundle is being
                    // written as a return value.
                    ParcelHelper.write(reply, customRequest, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 8:
                    reportSize(data.readInt(), data.readInt(), (Bundle) ParcelHelper
                            .read(data, Bundle.CREATOR));
                    return true;
                case 9:
                    reportSessionStart((Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    return true;
                case 10:
                    // The five readInt calls run left to right, matching the proxy's write order.
                    reportGeometry(data.readInt(), data.readInt(), data.readInt(), data
                            .readInt(), data.readInt(), (Bundle) ParcelHelper
                            .read(data, Bundle.CREATOR));
                    return true;
                case 11:
                    reportPrepared((Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    return true;
                case 12:
                    reportReady((Bundle) ParcelHelper.read(data, Bundle.CREATOR));
                    return true;
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            // Returns this object, so the stub itself is the binder handed to other processes.
            return this;
        }
    }

    final class ParcelHelper {
        /**
         * Writes 1 and then the object's fields, or only 0 for null; read undoes exactly this, so
         * the two must be paired for each field.
         */
        public static void write(Parcel parcel, Parcelable value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }

        public static Object read(Parcel source, Parcelable.Creator creator) {
            // A 0 flag returns null without touching the creator; any other value lets the creator
            // read the object that follows.
            return (source.readInt() == 0) ? null : creator.createFromParcel(source);
        }
    }

    /**
     * Replacing each $ with a dot gives android.support.customtabs.ICustomTabsCallback, the token
     * both sides write and check, so proxy and stub must use the same value.
     */
    String DESCRIPTOR =
            "android$support$customtabs$ICustomTabsCallback"
                    .replace('$', '.');
}
