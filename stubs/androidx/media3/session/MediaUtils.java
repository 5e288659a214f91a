/*
 * Stand-in for androidx.media3.session.MediaUtils (Media3): here only whether two positions are in
 * the same item, period and ad.
 */
package androidx.media3.session;

public final class MediaUtils
{
    private MediaUtils()
    {
    }

    public static boolean areSessionPositionInfosInSamePeriodOrAd(SessionPositionInfo first, SessionPositionInfo second)
    {
        return first.mediaItemIndex == second.mediaItemIndex && first.periodIndex == second.periodIndex && first.adGroupIndex == second.adGroupIndex && first.adIndexInAdGroup == second.adIndexInAdGroup;
    }
}
