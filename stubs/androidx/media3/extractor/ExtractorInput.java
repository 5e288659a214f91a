/*
 * Stand-in for androidx.media3.extractor.ExtractorInput (Media3's extractors are not served): the
 * position and length of the input, and a peek that reads ahead without moving the position.
 */
package androidx.media3.extractor;

import java.io.IOException;

public interface ExtractorInput
{
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
