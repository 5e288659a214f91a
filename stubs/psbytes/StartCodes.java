/*
 * Stand-in for the start-code peek of Media3's program stream seeker (PsBinarySearchSeeker, private
 * there; named as the decompiled code names it).
 */
package psbytes;

public final class StartCodes
{
    private StartCodes()
    {
    }

    /** The big-endian int of the four bytes at the position, as a start code is compared. */
    public static int peekInt(byte[] data, int position)
    {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
