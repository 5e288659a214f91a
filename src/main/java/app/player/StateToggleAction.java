/*
 * One Function0 type for many small callbacks on a single MutableState: variant picks whether
 * invoke sets the state to false, sets it to true, flips it, or reads the value and returns
 * something built from it. Variants 0, 1, 2, 8, 12 and every value not listed set false; 3, 4, 6,
 * 7 and 14 set true; 5 and 11 flip.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function0 {

    public final int variant;

    public final MutableState state;

    public StateToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState state = this.state;
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Flipping needs a non-null Boolean in the state, since the value is cast and
                // unboxed; true becomes false and false becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // Wraps the stored Function1 in a new LazyListIntervalContent on each call, so no
                // instance is shared between calls.
                return new LazyListIntervalContent((Function1) state.getValue());
            case 10:
                // Invokes the stored Function0 and returns its result cast to the item provider
                // type.
                return (LazyListItemProvider) ((Function0) state.getValue()).invoke();
            case 11:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // Returns the stored LayoutCoordinates as is, so a null state value comes back as
                // null.
                return (LayoutCoordinates) state.getValue();
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
