/*
 * Stand-in for androidx.media3.extractor.ts.TsExtractor (Media3), as the copy of its PAT reader
 * (app.media.TaggedHolder kind 23) uses it: its readers by PID and the count of PMTs still to come
 * (private in Media3), and its PMT reader. Nothing here reads a transport stream, so nothing makes an
 * extractor and it is abstract.
 */
package androidx.media3.extractor.ts;

import android.util.SparseArray;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

public abstract class TsExtractor
{
    public SparseArray payloadReaders;
    public int remainingPmts;

    /**
     * Reads a program's map table. This stand-in has no payload reader factory, so the streams that
     * a table lists get no readers; reading a table counts it as one fewer PMT to come.
     */
    public static final class PmtReader implements SectionPayloadReader
    {
        private final TsExtractor extractor;

        public PmtReader(TsExtractor extractor, int pid)
        {
            this.extractor = extractor;
        }

        @Override
        public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator)
        {
        }

        @Override
        public void consume(ParsableByteArray sectionData)
        {
            // Skips the section unread, even its table id, which Media3 checks before it reads a
            // PMT.
            sectionData.setPosition(sectionData.limit);
            extractor.remainingPmts--;
        }
    }
}
