/*
 * Stand-in for androidx.media3.session.SessionPositionInfo (Media3): a session player's position when
 * it was sent, with the item, period and ad it is in. Nothing here makes one, so it is abstract.
 */
package androidx.media3.session;

public abstract class SessionPositionInfo
{
    public long eventTimeMs;
    public int mediaItemIndex;
    public int periodIndex;
    public int adGroupIndex;
    public int adIndexInAdGroup;
}
