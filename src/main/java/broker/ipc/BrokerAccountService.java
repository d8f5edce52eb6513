/*
 * Binder contract with one call, callBroker, that sends a Bundle to a remote service and returns
 * the Bundle it replies with. The nested proxy writes each request into a Parcel and runs a
 * synchronous transaction with code 5 on its remote binder. It then reads the reply back out of a
 * Parcel.
 */
package broker.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BrokerAccountService extends IInterface {
    Bundle callBroker(Bundle request) throws RemoteException;

    abstract class BrokerAccountServiceStub extends Binder implements BrokerAccountService {
        public static final int TRANSACTION_DEFAULT = 0;

        public static final class BrokerAccountServiceProxy implements BrokerAccountService {
            /**
             * This must be set before callBroker runs, since every call transacts on it.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final Bundle callBroker(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.microsoft.aad.adal.IBrokerAccountService");
                    if (bundle != null) {
                        // Presence flag: 1 followed by the bundle, or 0 alone for null, so the
                        // receiver can tell a null request from an empty one.
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(5, data, reply, 0)) {
                        // The reply is read even if the transaction was not handled.
                        int defaultTransaction = BrokerAccountServiceStub.TRANSACTION_DEFAULT;
                    }
                    // Rethrows any exception the remote side wrote, before the result flag is
                    // read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    // Both parcels are recycled here even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
