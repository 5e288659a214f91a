/*
 * Stand-in for androidx.media3.common.util.ParsableByteArray (Media3 is not served): a byte array
 * read from a position up to a limit.
 */
package androidx.media3.common.util;

public final class ParsableByteArray
{
    private byte[] data = Util.EMPTY_BYTE_ARRAY;
    private int position;
    private int limit;

    /** Makes the array at least limit bytes long, with the position at 0 and the limit given. */
    public void reset(int limit)
    {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit)
    {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public byte[] getData()
    {
        return data;
    }

    public int limit()
    {
        return limit;
    }

    public int bytesLeft()
    {
        return limit - position;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
}
