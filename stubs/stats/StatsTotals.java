/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the running totals that
 * app.dispatch.MultiTask kind 16 adds a decoder's counters to. Nothing makes one, so it is abstract.
 */
package stats;

public abstract class StatsTotals
{
    public int skippedTotal;
    public int droppedTotal;
}
