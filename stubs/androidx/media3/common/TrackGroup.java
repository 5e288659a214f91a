/*
 * Stand-in for androidx.media3.common.TrackGroup (Media3): tracks of the same content, as many as
 * its length. Nothing here selects tracks, so nothing makes one and it is abstract.
 */
package androidx.media3.common;

public abstract class TrackGroup
{
    public int length;
}
