/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): an atomic int state, which
 * app.media.TaggedHolder kind 0 tests before it cancels.
 */
package state;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState extends AtomicInteger
{
    public AtomicState(int initialValue)
    {
        super(initialValue);
    }
}
