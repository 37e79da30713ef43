/*
 * Declares a Binder interface and a client proxy for calling a remote identity service over IPC.
 * asInterface takes an IBinder, returning the local object when the binder lives in this process
 * and otherwise wrapping it in the proxy. The proxy's getIdentity marshals three strings into a
 * Parcel, runs transaction code 1 and reads back one string.
 */
package dorvifen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenId extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenId {

        public static class OpenIdProxy implements OpenId {

            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getIdentity(String packageName, String key, String signature) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        data.writeString(packageName);
                        data.writeString(key);
                        data.writeString(signature);
                        // Flags 0 makes this a blocking two-way call; readException then rethrows
                        // any exception the remote side wrote before the result string is read.
                        this.remote.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        // Both parcels come from a pool, so they are recycled on every path,
                        // including failures.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable th) {
                    // sneakyThrow lets checked exceptions such as RemoteException escape
                    // getIdentity without a throws clause.
                    throw sneakyThrow(th);
                }
            }

            // Rethrows any exception, checked ones included, without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static OpenId asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin == null || !(iin instanceof OpenId)) {
                return new OpenIdProxy(obj);
            }
            return (OpenId) iin;
        }
    }
}
