/*
 * Checks the decoding of the station's JSON through the Json instances that StreamCallbackKt
 * exposes. info decodes a StreamInfo, and data wraps one track object in a nowplaying message; the
 * tests compare getNowPlaying with NowPlaying values and read the recent feed's labels.
 */
package radio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.model.NowPlaying;
import app.model.RecentFeed;
import app.model.StreamInfo;

import java.util.Arrays;

import kotlinx.serialization.SerializationException;

import org.junit.Test;

public class StationJsonTest
{
    private static StreamInfo info(String json)
    {
        return (StreamInfo) StreamCallbackKt.getStreamInfoJson().decodeFromString(StreamInfo.Companion.serializer(), json);
    }

    private static String data(String track)
    {
        // The track is spliced in unquoted, so callers pass a JSON object or null.
        return "{\"type\":\"nowplaying\",\"data\":[{\"title\":\"t\",\"song\":\"s\",\"track\":" + track + ",\"source\":null,\"summary\":null,\"rawmeta\":null}]}";
    }

    @Test
    public void nowPlayingTakesTheTrackAndItsProgramme()
    {
        NowPlaying now = info(data("{\"artist\":\"A\",\"title\":\"T\",\"album\":\"L\",\"playlist\":{\"title\":\"Breakfast\"}}")).getNowPlaying();
        // NowPlaying takes the track, artist and album, then the playlist's title as the
        // programme.
        assertEquals(new NowPlaying("T", "A", "L", "Breakfast"), now);
    }

    @Test
    public void missingOrNullPartsFallBackToUnknown()
    {
        // A null artist or album and an absent playlist give Unknown, whereas an album left out
        // entirely fails in a later test.
        assertEquals(new NowPlaying("T", "Unknown", "Unknown", "Unknown"), info(data("{\"artist\":null,\"title\":\"T\",\"album\":null}")).getNowPlaying());
        // A null track gives Unknown throughout, even though the entry's own title and song are
        // set.
        assertEquals(new NowPlaying("Unknown", "Unknown", "Unknown", "Unknown"), info(data("null")).getNowPlaying());
        assertEquals(NowPlaying.EMPTY, info("{\"type\":\"nowplaying\",\"data\":[]}").getNowPlaying());
    }

    @Test
    public void unknownKeysAreIgnored()
    {
        // The extra keys and the odd type value still decode, so this Json ignores unknown keys.
        NowPlaying now = info("{\"type\":\"x\",\"station\":7,\"data\":[{\"title\":null,\"song\":null,\"track\":{\"artist\":\"A\",\"title\":\"T\",\"album\":\"L\",\"year\":1999},\"source\":null,\"summary\":null,\"rawmeta\":null,\"extra\":[1]}]}").getNowPlaying();
        assertEquals("T", now.track);
    }

    @Test
    public void aMissingRequiredFieldFails()
    {
        assertThrows(SerializationException.class, () -> info(data("{\"artist\":\"A\",\"title\":\"T\"}")));
        assertThrows(SerializationException.class, () -> info("{\"type\":\"x\"}"));
    }

    @Test
    public void recentLabelsAreTitleThenDescription()
    {
        RecentFeed feed = (RecentFeed) StreamCallbackKt.getRecentFeedJson().decodeFromString(RecentFeed.Companion.serializer(),
            "{\"title\":\"Recent\",\"items\":[{\"title\":\"Song\",\"description\":\"Band\"},{\"title\":\"Other\",\"description\":null}]}");
        // Each label is the title, then the description in parentheses.
        assertEquals(Arrays.asList("Song (Band)", "Other (null)"), feed.getLabels());
    }
}
