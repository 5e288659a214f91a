package app.player;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.functions.UnaryFunction;
import castbridge.CastContextHolder;
import castbridge.CastContextProxy;
import castbridge.CastContextService;
import castui.CastComposables;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;
import geometry.OffsetValue;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.StoredLambda;
import measure.NodeCoordinates;
import routing.EventTarget;
import runtime.MutableValue;
import threads.ThreadChecks;

/**
 * Unary setter that writes into one mutable state, converting its argument according to mode.
 */
public final class MediaStateSetter implements UnaryFunction {
    public final int mode;
    public final MutableValue target;

    public MediaStateSetter(MutableValue target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "_shaderName");
                this.target.setValue(str);
                return Unit.INSTANCE;
            }
            case 1:
                this.target.setValue((NodeCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                // Stores the node's root-relative position of its local origin, wrapped as an
                // offset.
                this.target.setValue(new OffsetValue(((NodeCoordinates) obj).localToRoot(0L)));
                return Unit.INSTANCE;
            default: {
                CastContextHolder holder = (CastContextHolder) obj;
                holder.getClass();
                // The cast context must be queried from the main thread.
                ThreadChecks.requireMainThread();
                EventTarget eventTarget;
                try {
                    BinderProxyBase proxy = (CastContextProxy) holder.delegate;
                    // Transaction code 1 reads the merged selector as a bundle, and the reply
                    // parcel is recycled once it has been decoded.
                    Parcel reply = proxy.transactAndRead(proxy.obtainData(), 1);
                    Bundle bundle = (Bundle) ParcelCodec.decode(reply, Bundle.CREATOR);
                    reply.recycle();
                    eventTarget = EventTarget.fromBundle(bundle);
                } catch (RemoteException e) {
                    CastContextHolder.LOG.warn(e, "Unable to call %s on %s.", "getMergedSelectorAsBundle", CastContextService.class.getSimpleName());
                    eventTarget = null;
                }
                // When no event target is returned, EMPTY is stored, so the state never holds
                // null.
                EventTarget selected = eventTarget == null ? EventTarget.EMPTY : eventTarget;
                StoredLambda castContent = CastComposables.CONTENT;
                this.target.setValue(selected);
                return Unit.INSTANCE;
            }
        }
    }
}
