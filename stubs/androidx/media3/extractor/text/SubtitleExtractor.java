/*
 * Stand-in for androidx.media3.extractor.text.SubtitleExtractor (Media3), as the copy of its parser's
 * output (app.dispatch.MultiTask's accept) uses it: the samples it has, the time from which it writes
 * them out (private in Media3), the writing of one, and the sample itself (the encoded cues at a
 * time). Nothing here extracts subtitles, so nothing makes one and it is abstract.
 */
package androidx.media3.extractor.text;

import java.util.List;

public abstract class SubtitleExtractor
{
    public List segments;
    public long outputStartTime;

    public abstract void output(Sample sample);

    public static final class Sample
    {
        public final long timeUs;
        public final byte[] data;

        public Sample(long timeUs, byte[] data)
        {
            this.timeUs = timeUs;
            this.data = data;
        }
    }
}
