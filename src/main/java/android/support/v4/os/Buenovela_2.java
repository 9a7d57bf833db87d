/*
 * Binder interface that carries an int result code and an optional Bundle between processes: the
 * abstract stub decodes incoming transactions and hands them to the ResultReceiver object that
 * owns it, while the nested proxy only wraps a remote IBinder.
 */
package android.support.v4.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface Buenovela_2 extends IInterface {
    // The dollar signs become dots when the class loads, giving the descriptor that is checked and
    // reported below.
    public static final String novelApp = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Buenovela_3 extends Binder implements Buenovela_2 {
        public static final int p;

        static {
            p = 0;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = Buenovela_2.novelApp;
            // For codes 1 through 16777215 the caller's interface token must equal this
            // descriptor; enforceInterface throws otherwise.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code only asks for the descriptor, which is answered without reading any
            // arguments.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Code 1 reads the result code, then an int flag; nonzero means a Bundle follows, zero
            // gives null.
            int readInt = data.readInt();
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            ((ResultReceiver.novelApp_2) this).this$0.Buenovela(readInt, bundle);
            return true;
        }

        public static final class Buenovela_4 implements Buenovela_2 {
            public IBinder p;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.p;
            }
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }
    }
}
