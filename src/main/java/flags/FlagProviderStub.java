/*
 * Turns an IBinder into an IFlagProvider. A null binder gives null, and an object in the same
 * process registered under the IFlagProvider descriptor is returned as is. Any other binder is
 * wrapped in a new FlagProviderProxy.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.flags.IFlagProvider;
import com.google.android.gms.internal.flags.zzb;

public abstract class FlagProviderStub extends zzb implements IFlagProvider {
   public static IFlagProvider asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
         return localInterface instanceof IFlagProvider ? (IFlagProvider)localInterface : new FlagProviderProxy(binder);
      }
   }
}
