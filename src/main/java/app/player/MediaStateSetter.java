package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.Layouts;

/**
 * Unary setter that writes into one mutable state, converting its argument according to mode.
 */
public final class MediaStateSetter implements Function1 {
    public final int mode;
    public final MutableState target;

    public MediaStateSetter(MutableState target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "_shaderName");
                this.target.setValue(str);
                return Unit.INSTANCE;
            }
            case 1:
                this.target.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                // Stores the node's root-relative position of its local origin, wrapped as an
                // offset.
                this.target.setValue(Layouts.offset(Layouts.localToRoot((LayoutCoordinates) obj, 0L)));
                return Unit.INSTANCE;
            default: {
                CastContext holder = (CastContext) obj;
                holder.getClass();
                // The Cast context's merged route selector (which the Cast button takes) comes with
                // the Cast side; until then the state keeps the shared context.
                this.target.setValue(holder);
                return Unit.INSTANCE;
            }
        }
    }
}
