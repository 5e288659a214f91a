/*
 * Stand-in for androidx.media3.common.util.ParsableByteArray (Media3): bytes read front to back up
 * to a limit. Its data, position and limit, private in Media3 behind getters, the copies read
 * directly.
 */
package androidx.media3.common.util;

import java.nio.charset.Charset;

public class ParsableByteArray
{
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray()
    {
        data = Util.EMPTY_BYTE_ARRAY;
    }

    /** Wraps the bytes, readable up to the limit, from the start. */
    public void reset(byte[] data, int limit)
    {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    /** Keeps the bytes (a larger array if they do not hold the limit) and reads from the start. */
    public void reset(int limit)
    {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public byte[] getData()
    {
        return data;
    }

    public int limit()
    {
        return limit;
    }

    public int getPosition()
    {
        return position;
    }

    /**
     * Unchecked here; Media3 throws for a position outside zero to the limit.
     */
    public void setPosition(int position)
    {
        this.position = position;
    }

    /**
     * Unchecked here; Media3 throws for a limit beyond the array.
     */
    public void setLimit(int limit)
    {
        this.limit = limit;
    }

    /** The bytes between the read position and the limit. */
    public int bytesLeft()
    {
        return limit - position;
    }

    public void skipBytes(int bytes)
    {
        position += bytes;
    }

    public int readUnsignedByte()
    {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort()
    {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length)
    {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public String readString(int length, Charset charset)
    {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }

    /** The next line without its terminator (\n, \r or \r\n), or null at the limit. */
    public String readLine(Charset charset)
    {
        if(bytesLeft() == 0)
        {
            return null;
        }
        int end = position;
        while(end < limit && data[end] != '\n' && data[end] != '\r')
        {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        if(position < limit && data[position] == '\r')
        {
            position++;
        }
        if(position < limit && data[position] == '\n')
        {
            position++;
        }
        return line;
    }
}
