/*
 * Stand-in for androidx.media3.common.util.ParsableByteArray (Media3): bytes read front to back.
 * Extractors fill it from a stream, which nothing here runs, so nothing makes one and it is abstract.
 */
package androidx.media3.common.util;

public abstract class ParsableByteArray
{
    /** The bytes between the read position and the limit. */
    public abstract int bytesLeft();
}
