/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a decoder's counters that
 * app.dispatch.MultiTask kind 16 adds up (Media3's analytics, unsure). Nothing makes one, so it is
 * abstract.
 */
package playback;

public abstract class DecoderStats
{
    public int skippedCount;
    public int droppedCount;
}
