/*
 * Stand-in for androidx.media3.extractor.ExtractorInput (Media3): the stream an extractor reads, its
 * read position and length, and bytes looked at without being consumed.
 */
package androidx.media3.extractor;

import java.io.IOException;

public interface ExtractorInput
{
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
