/*
 * Holds two ints, first and second, which are fixed once the constructor assigns them.
 */
package app.ui2;

import app.functions.UnaryFunction;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second, UnaryFunction mapper) {
        this.first = first;
        this.second = second;
    }
}
