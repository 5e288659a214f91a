package app.player2;

import ub.c_2;

public final class PlayerStateContinuation extends c_2 {
    public boolean playing;
    public Object result;
    public int label;
    public final RadioPlayer owner;

    public PlayerStateContinuation(RadioPlayer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the top bit marks this resume as coming from a suspended call, so setPlaying
        // continues from the saved label instead of starting over.
        this.label |= 0x80000000;
        return this.owner.setPlaying(false, this);
    }
}
