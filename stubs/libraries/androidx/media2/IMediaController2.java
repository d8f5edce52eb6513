// Stand-in for androidx.media2's IMediaController2 AIDL interface (media2 is not served): the
// binder interface with its Stub.asInterface, the only member the app calls.
package androidx.media2;

import android.os.IBinder;
import android.os.IInterface;

public interface IMediaController2 extends IInterface {

    String DESCRIPTOR = "androidx.media2.IMediaController2";

    abstract class Stub extends android.os.Binder implements IMediaController2 {

        /** The local interface when the binder lives in this process, else null. */
        public static IMediaController2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMediaController2) {
                return (IMediaController2) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
