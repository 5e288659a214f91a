/*
 * Stand-in for androidx.media3.common.Format (Media3): a media format, kept here as the copies use
 * it: its MIME types and subsample offset, rebuilt through its Builder (whose fields and the
 * constructor from it, private in Media3, the copies set and call directly).
 */
package androidx.media3.common;

public final class Format
{
    public final String containerMimeType;
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(Builder builder)
    {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder buildUpon()
    {
        return new Builder(this);
    }

    public static final class Builder
    {
        public String containerMimeType;
        public String sampleMimeType;
        /** Long.MAX_VALUE: sample times are relative to the subsample offset (none set). */
        public long subsampleOffsetUs = Long.MAX_VALUE;

        public Builder()
        {
        }

        private Builder(Format format)
        {
            containerMimeType = format.containerMimeType;
            sampleMimeType = format.sampleMimeType;
            subsampleOffsetUs = format.subsampleOffsetUs;
        }
    }
}
