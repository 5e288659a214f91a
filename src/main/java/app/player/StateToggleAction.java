package app.player;

import b2.u_2;

import p0.w0_2;

/**
 * Single callback type whose behaviour is picked by variant: most variants write a fixed boolean,
 * 5 and 11 flip it, and 9, 10 and 13 read the held value instead of writing.
 */
public final class StateToggleAction implements ac.a_2 {

    public final int variant;

    public final w0_2 state;

    public StateToggleAction(w0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        w0_2 state = this.state;
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
            case 3:
                state.setValue(Boolean.TRUE);
                return ob.n_2.a;
            case 4:
                state.setValue(Boolean.TRUE);
                return ob.n_2.a;
            case 5:
                // Requires the state to already hold a Boolean; a null or other type throws on the
                // cast.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return ob.n_2.a;
            case 6:
                state.setValue(Boolean.TRUE);
                return ob.n_2.a;
            case 7:
                state.setValue(Boolean.TRUE);
                return ob.n_2.a;
            case 8:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
            case 9:
                // The state here holds a function-like object rather than a Boolean, so this
                // variant must only be paired with such a state.
                return new c0.h_2((ac.c_2) state.getValue());
            case 10:
                return (c0.k) ((ac.a_2) state.getValue()).a();
            case 11:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return ob.n_2.a;
            case 12:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
            case 13:
                return (u_2) state.getValue();
            case 14:
                state.setValue(Boolean.TRUE);
                return ob.n_2.a;
            // Every variant above 14 clears the flag to FALSE.
            default:
                state.setValue(Boolean.FALSE);
                return ob.n_2.a;
        }
    }
}
