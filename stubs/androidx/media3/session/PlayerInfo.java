/*
 * Stand-in for androidx.media3.session.PlayerInfo (Media3): the session player's state that a
 * controller keeps, here its position, and a copy with a new one. Nothing here makes one, so it is
 * abstract.
 */
package androidx.media3.session;

public abstract class PlayerInfo
{
    public SessionPositionInfo sessionPositionInfo;

    public abstract PlayerInfo copyWithSessionPositionInfo(SessionPositionInfo sessionPositionInfo);
}
