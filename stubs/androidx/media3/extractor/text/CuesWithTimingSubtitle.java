/*
 * Stand-in for androidx.media3.extractor.text.CuesWithTimingSubtitle (Media3, package-private
 * there): a parser's output in time order read as a Subtitle. Each entry's cues show from its start
 * until the next entry's start, or its own end if that comes first.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;

import java.util.Collections;
import java.util.List;

public final class CuesWithTimingSubtitle implements Subtitle
{
    private final List<CuesWithTiming> cuesWithTimings;
    private final long[] eventTimesUs;

    public CuesWithTimingSubtitle(List<CuesWithTiming> cuesWithTimings)
    {
        this.cuesWithTimings = cuesWithTimings;
        eventTimesUs = new long[cuesWithTimings.size()];
        for(int i = 0; i < eventTimesUs.length; i++)
        {
            eventTimesUs[i] = cuesWithTimings.get(i).startTimeUs;
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs)
    {
        int index = Util.binarySearchCeil(eventTimesUs, timeUs, false, false);
        return index < eventTimesUs.length ? index : -1;
    }

    @Override
    public int getEventTimeCount()
    {
        return eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index)
    {
        return eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs)
    {
        int index = Util.binarySearchCeil(eventTimesUs, timeUs, false, false) - 1;
        if(index < 0)
        {
            return Collections.emptyList();
        }
        CuesWithTiming cuesWithTiming = cuesWithTimings.get(index);
        boolean ended = cuesWithTiming.endTimeUs != -9223372036854775807L && timeUs >= cuesWithTiming.endTimeUs;
        return ended ? Collections.emptyList() : cuesWithTiming.cues;
    }
}
