/*
 * Stand-in for androidx.media3.extractor.ts.SeiReader (Media3), as the SEI consumer that its queue
 * calls reads it: the caption tracks it writes to (private in Media3). Nothing here reads a video
 * stream, so nothing makes one and it is abstract.
 */
package androidx.media3.extractor.ts;

import androidx.media3.extractor.TrackOutput;

public abstract class SeiReader
{
    public TrackOutput[] outputs;
}
