/*
 * Stand-in for androidx.emoji2.text.MetadataRepo (emoji2 is not served): the emoji font and its
 * metadata (its constructor, private there, the copy calls directly). Nothing reads it here, so it
 * keeps nothing.
 */
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public final class MetadataRepo
{
    public MetadataRepo(Typeface typeface, MetadataList metadataList)
    {
    }
}
