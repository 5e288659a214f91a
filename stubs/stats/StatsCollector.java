/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.MultiTask's
 * kinds 16 and 17 are made for (and drop). Nothing implements it.
 */
package stats;

public interface StatsCollector
{
}
