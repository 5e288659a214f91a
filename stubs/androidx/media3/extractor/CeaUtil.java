/*
 * Stand-in for androidx.media3.extractor.CeaUtil (Media3): writes closed-caption data found in a
 * video stream to the caption tracks, one key sample at the given time on each.
 */
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public final class CeaUtil
{
    private CeaUtil()
    {
    }

    /**
     * Reads SEI messages (a type and a size, each summed over 0xFF bytes, then the payload) and
     * writes the payloads of type 4, registered user data, which carries the captions.
     */
    public static void consume(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs)
    {
        while(seiBuffer.bytesLeft() > 1)
        {
            int payloadType = readSize(seiBuffer);
            int payloadSize = readSize(seiBuffer);
            int end = seiBuffer.position + payloadSize;
            int limit = seiBuffer.limit;
            // Media3 also checks the payload's ATSC caption header; this stub writes any type-4
            // payload whole.
            if(payloadType == 4 && end <= limit)
            {
                seiBuffer.setLimit(end);
                consumeCcData(presentationTimeUs, seiBuffer, outputs);
                seiBuffer.setLimit(limit);
            }
            seiBuffer.setPosition(Math.min(end, limit));
        }
    }

    /** Writes the caption bytes left in the buffer to each output as one sample. */
    public static void consumeCcData(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs)
    {
        int start = ccDataBuffer.position;
        int length = ccDataBuffer.bytesLeft();
        for(TrackOutput output : outputs)
        {
            ccDataBuffer.setPosition(start);
            output.sampleData(ccDataBuffer, length, 0);
            output.sampleMetadata(presentationTimeUs, 1, length, 0, null);
        }
    }

    private static int readSize(ParsableByteArray buffer)
    {
        int size = 0;
        int b = 0xFF;
        while(b == 0xFF && buffer.bytesLeft() > 0)
        {
            b = buffer.readUnsignedByte();
            size += b;
        }
        return size;
    }
}
