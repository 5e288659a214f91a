/*
 * Stand-in for androidx.media3.session.PlayerWrapper (Media3): the session's player as its
 * controllers see it. The stand-in MediaSession hands its player on as it is, so nothing makes one
 * and it is abstract.
 */
package androidx.media3.session;

public abstract class PlayerWrapper
{
}
