/*
 * Stand-in for androidx.media3.extractor.ts.TsPayloadReader (Media3): here only its generator of
 * track ids, whose id field and check (private in Media3) the copies use directly. The TS extractor
 * makes the generators, which nothing here runs, so nothing makes one and it is abstract.
 */
package androidx.media3.extractor.ts;

public interface TsPayloadReader
{
    abstract class TrackIdGenerator
    {
        public int trackId;

        public abstract void generateNewId();

        /** Fails if generateNewId has not been called yet. */
        public abstract void maybeThrowUninitializedError();
    }
}
