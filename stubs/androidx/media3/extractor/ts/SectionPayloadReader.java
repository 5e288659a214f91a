/*
 * Stand-in for androidx.media3.extractor.ts.SectionPayloadReader (Media3): reads the sections of an
 * MPEG-TS stream's private tables.
 */
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

public interface SectionPayloadReader
{
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    void consume(ParsableByteArray sectionData);
}
