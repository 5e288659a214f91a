/*
 * Stand-in for androidx.media3.common.PlaybackParameters (Media3): a player's speed and pitch, which
 * its listeners hear when they change. Nothing here changes them, so nothing makes one and it is
 * abstract.
 */
package androidx.media3.common;

public abstract class PlaybackParameters
{
}
