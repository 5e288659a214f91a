/*
 * Stand-in for androidx.media3.extractor.ts.PsDurationReader (Media3): here only the system clock
 * reference (SCR) of an MPEG program stream pack, read from the pack header that follows its start
 * code.
 */
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public final class PsDurationReader
{
    private PsDurationReader()
    {
    }

    /**
     * The SCR base (33 bits, split 3 + 15 + 15 by marker bits after the '01' prefix) in 90 kHz
     * units, or C.TIME_UNSET if the header is short or its marker bits are wrong; the read position
     * does not move.
     */
    public static long readScrValueFromPack(ParsableByteArray packetBuffer)
    {
        if(packetBuffer.bytesLeft() < 6)
        {
            return -9223372036854775807L;
        }
        long bits = 0;
        for(int i = 0; i < 6; i++)
        {
            bits = (bits << 8) | (packetBuffer.data[packetBuffer.position + i] & 0xFF);
        }
        // 48 bits: 01 scr[32..30] 1 scr[29..15] 1 scr[14..0] 1 and the extension's first bits.
        if((bits >>> 46) != 1 || ((bits >>> 42) & 1) != 1 || ((bits >>> 26) & 1) != 1 || ((bits >>> 10) & 1) != 1)
        {
            return -9223372036854775807L;
        }
        return ((bits >>> 43) & 0x7) << 30 | ((bits >>> 27) & 0x7FFF) << 15 | ((bits >>> 11) & 0x7FFF);
    }
}
