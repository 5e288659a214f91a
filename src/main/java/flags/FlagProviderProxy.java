/*
 * Wraps a remote IBinder as an IFlagProvider for FlagProviderStub.asInterface. asBinder returns
 * that same binder.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.flags.IFlagProvider;

public final class FlagProviderProxy implements IFlagProvider, IInterface {
   public final IBinder remote;

   public FlagProviderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
