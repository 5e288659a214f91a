/*
 * Writes a value into one MutableState after converting it according to the mode. Mode 0 takes a
 * non-null shader name string and mode 1 takes raw layout coordinates. Mode 2 takes the root-space
 * position of a node's origin, and any other mode takes the merged media route selector read from
 * a Cast context. The caller must pass the value type its mode expects, or the cast throws.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastContextService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.Layouts;


public final class MediaStateSetter implements Function1 {
    public final int mode;
    public final MutableState target;

    public MediaStateSetter(MutableState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                String shaderName = (String) value;
                // A null name throws instead of being stored.
                Intrinsics.checkNotNullParameter(shaderName, "_shaderName");
                this.target.setValue(shaderName);
                return Unit.INSTANCE;
            }
            case 1:
                this.target.setValue((LayoutCoordinates) value);
                return Unit.INSTANCE;
            case 2:
                // Maps the local origin (offset 0L) into root coordinates before storing it.
                this.target.setValue(Layouts.offset(Layouts.localToRoot((LayoutCoordinates) value, 0L)));
                return Unit.INSTANCE;
            default: {
                CastContext castContext = (CastContext) value;
                castContext.getClass();
                // The call must run on the main thread, and the check comes before the binder
                // call.
                Preconditions.checkMainThread();
                MediaRouteSelector mergedSelector;
                try {
                    BinderProxyBase proxy = castContext.delegate;
                    // Sends transaction 1 through the context's delegate and reads the reply. The
                    // Bundle in the reply is turned into the selector.
                    Parcel reply = proxy.transactAndRead(proxy.obtainData(), 1);
                    Bundle bundle = (Bundle) ParcelCodec.decode(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once it is decoded and is not read again.
                    reply.recycle();
                    mergedSelector = MediaRouteSelector.fromBundle(bundle);
                } catch (RemoteException e) {
                    CastContext.LOG.warn(e, "Unable to call %s on %s.", "getMergedSelectorAsBundle", CastContextService.class.getSimpleName());
                    mergedSelector = null;
                }
                // When no selector is returned, EMPTY is stored, so the state never holds null.
                MediaRouteSelector selected = mergedSelector == null ? MediaRouteSelector.EMPTY : mergedSelector;
                this.target.setValue(selected);
                return Unit.INSTANCE;
            }
        }
    }
}
