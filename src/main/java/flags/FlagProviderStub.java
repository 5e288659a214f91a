package flags;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends l9.a_2 implements FlagProvider {
   /**
    * Returns null for a null binder. A binder living in this process gives back its local
    * FlagProvider, and any other binder gets wrapped in a FlagProviderProxy.
    */
   public static FlagProvider asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // The descriptor string has to match the one the service side registers, or the local
         // lookup never succeeds.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
         return localInterface instanceof FlagProvider ? (FlagProvider)localInterface : new FlagProviderProxy(binder);
      }
   }
}
