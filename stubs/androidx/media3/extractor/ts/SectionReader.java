/*
 * Stand-in for androidx.media3.extractor.ts.SectionReader (Media3): gathers a PID's packets into
 * sections for its section reader. Nothing here feeds it packets, so it keeps nothing.
 */
package androidx.media3.extractor.ts;

public final class SectionReader
{
    /**
     * The reader is dropped; Media3's SectionReader keeps it and passes it each whole section.
     */
    public SectionReader(SectionPayloadReader reader)
    {
    }
}
