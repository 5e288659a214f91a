package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public boolean hiFi;
    public Object result;
    public int label;
    public final RadioPlayer owner;

    public PlayerStateContinuation(RadioPlayer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this resume as coming from a suspended call, so setHiFi
        // continues from the saved label instead of starting over.
        this.label |= 0x80000000;
        return this.owner.setHiFi(false, this);
    }
}
