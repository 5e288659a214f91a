/*
 * Stand-in for androidx.media3.extractor.ts.TsUtil (Media3's extractors are not served): the
 * program clock reference of one 188-byte transport stream packet of the given PID, in 90 kHz
 * units, or C.TIME_UNSET when the packet carries none.
 */
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;

public final class TsUtil
{
    private TsUtil()
    {
    }

    public static long readPcrFromPacket(ParsableByteArray packetBuffer, int startOfPacket, int pcrPid)
    {
        byte[] data = packetBuffer.getData();
        // Unlike Media3, a packet flagged with a transport error is not rejected, and the buffer's
        // position never moves.
        int i = startOfPacket;
        // The header's PID, then an adaptation field of at least 7 bytes whose PCR flag is set.
        if(startOfPacket + 12 > packetBuffer.limit() || ((data[i + 1] & 0x1F) << 8 | (data[i + 2] & 0xFF)) != pcrPid
            || (data[i + 3] & 0x20) == 0 || (data[i + 4] & 0xFF) < 7 || (data[i + 5] & 0x10) == 0)
        {
            return -9223372036854775807L;
        }
        // The 33-bit base of the PCR, in 90 kHz units.
        return (data[i + 6] & 0xFFL) << 25 | (data[i + 7] & 0xFFL) << 17 | (data[i + 8] & 0xFFL) << 9 | (data[i + 9] & 0xFFL) << 1 | (data[i + 10] & 0xFFL) >> 7;
    }
}
