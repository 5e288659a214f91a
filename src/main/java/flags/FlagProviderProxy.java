package flags;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy for the flag provider interface; it only holds the remote binder and hands it back.
 */
public final class FlagProviderProxy implements FlagProvider, IInterface {
   public final IBinder remote;

   public FlagProviderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
