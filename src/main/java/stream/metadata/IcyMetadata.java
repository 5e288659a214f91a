/*
 * Carries one ICY stream metadata entry: the raw metadata bytes plus a title and URL, stored as
 * given. Media3 calls populateMediaMetadata to copy the title into an item's metadata. Equality
 * and hashing look only at the raw bytes, so two entries with the same bytes but a different title
 * or url compare equal.
 */
package stream.metadata;

import java.util.Arrays;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class IcyMetadata implements Metadata.Entry
{

    public final byte[] data;
    public final String title;
    public final String url;

    public IcyMetadata(String title, String url, byte[] data)
    {
        this.data = data;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder)
    {
        // A null title leaves the builder's title untouched, and url is never copied into the
        // builder.
        if(title != null)
        {
            builder.setTitle(title);
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(o == null || IcyMetadata.class != o.getClass())
        {
            return false;
        }
        IcyMetadata other = (IcyMetadata)o;
        return Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString()
    {
        // data must be non-null here because its length is read directly; a missing title or url
        // prints as null.
        return "ICY: title=\"" + title + "\", url=\"" + url
               + "\", rawMetadata.length=\"" + data.length + "\"";
    }

}
