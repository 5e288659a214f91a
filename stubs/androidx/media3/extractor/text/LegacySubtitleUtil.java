/*
 * Stand-in for androidx.media3.extractor.text.LegacySubtitleUtil (Media3): hands a Subtitle's cues
 * on as CuesWithTiming, one for each event time that shows cues, lasting until the next event time
 * (the last one's end unset). With a start time in the output options, cues that end before it are
 * left out unless the options ask for all cues.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;

import app.transport.cct.OutputOptions;

import java.util.List;

public final class LegacySubtitleUtil
{
    private LegacySubtitleUtil()
    {
    }

    /**
     * Media3 emits cues before the start time after the rest; this stub keeps time order.
     */
    public static void toCuesWithTiming(Subtitle subtitle, OutputOptions outputOptions, Consumer output)
    {
        int count = subtitle.getEventTimeCount();
        for(int i = 0; i < count; i++)
        {
            long startTimeUs = subtitle.getEventTime(i);
            List<Cue> cues = subtitle.getCues(startTimeUs);
            long durationUs = i + 1 < count ? subtitle.getEventTime(i + 1) - startTimeUs : -9223372036854775807L;
            boolean before = outputOptions.startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L && startTimeUs + durationUs <= outputOptions.startTimeUs;
            if(!cues.isEmpty() && (!before || outputOptions.outputAllCues))
            {
                output.accept(new CuesWithTiming(cues, startTimeUs, durationUs));
            }
        }
    }
}
