/*
 * Stand-in for androidx.media3.common.util.ParsableBitArray (Media3): bits read front to back, most
 * significant first. Its bytes, private in Media3 behind a getter, the copies fill directly.
 */
package androidx.media3.common.util;

public final class ParsableBitArray
{
    public byte[] data;
    private int bitPosition;

    /**
     * Limit ignored here; Media3 keeps it.
     */
    public ParsableBitArray(byte[] data, int limit)
    {
        this.data = data;
    }

    public void setPosition(int bitPosition)
    {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int bits)
    {
        bitPosition += bits;
    }

    public int readBits(int bits)
    {
        int value = 0;
        for(int i = 0; i < bits; i++, bitPosition++)
        {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
