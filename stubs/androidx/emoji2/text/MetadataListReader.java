/*
 * Stand-in for androidx.emoji2.text.MetadataListReader (emoji2 is not served): reads an emoji font's
 * metadata.
 */
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

public final class MetadataListReader
{
    private MetadataListReader()
    {
    }

    /** The emoji metadata of the mapped font file; this stand-in keeps the file's bytes as they are. */
    public static MetadataList read(ByteBuffer fontBuffer)
    {
        // Never fails here, unlike emoji2.
        return new MetadataList(fontBuffer);
    }
}
