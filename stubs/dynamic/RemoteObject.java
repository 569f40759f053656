// Stand-in for the dynamic-loading library's remote object: an interface around a binder.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObject extends IInterface {
    abstract class Stub {
        public static RemoteObject asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
