/*
 * Binder stub for one remote call, startGuard, which carries two strings and an int. Stub
 * registers itself under a fixed descriptor and unpacks incoming transactions into startGuard,
 * which a concrete subclass implements. The INTERFACE_TRANSACTION query is answered with the same
 * descriptor.
 */
package app.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GuardAidl extends IInterface {
    void startGuard(String packageName, String name, int pid);

    public static abstract class Stub extends Binder implements GuardAidl {
        private static final String DESCRIPTOR     = "pho.men.stormclean.alive.GuardAidl";

        public Stub() {
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process, so they skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Code 1 is the only custom call. The caller must write the interface token, then
            // packageName, name and pid in that order, because the reads below follow that order.
            if (code == 1) {
                data.enforceInterface(descriptor);
                startGuard(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(descriptor);
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }
    }
}
