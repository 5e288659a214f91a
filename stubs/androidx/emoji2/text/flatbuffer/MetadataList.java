/*
 * Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (emoji2 is not served): an emoji font's
 * metadata table. Nothing reads it here, so it keeps nothing.
 */
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataList
{
    public MetadataList(ByteBuffer buffer)
    {
    }
}
