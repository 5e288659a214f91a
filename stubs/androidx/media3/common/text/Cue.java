/*
 * Stand-in for androidx.media3.common.text.Cue (Media3): a subtitle cue, kept here as the copies
 * use it: its bitmap and line position, rebuilt through its Builder (whose fields, private in Media3,
 * the copies set directly), and its bundle without the bitmap, whose bytes the copies add under
 * FIELD_BITMAP_BYTES.
 */
package androidx.media3.common.text;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class Cue
{
    public static final String FIELD_BITMAP_BYTES = "bitmapBytes";
    private static final String FIELD_LINE = "line";
    private static final String FIELD_LINE_TYPE = "lineType";

    public final Bitmap bitmap;
    public final float line;
    public final int lineType;

    private Cue(Builder builder)
    {
        bitmap = builder.bitmap;
        line = builder.line;
        lineType = builder.lineType;
    }

    public Builder buildUpon()
    {
        return new Builder(this);
    }

    public Bundle toBundleWithoutBitmap()
    {
        Bundle bundle = new Bundle();
        bundle.putFloat(FIELD_LINE, line);
        bundle.putInt(FIELD_LINE_TYPE, lineType);
        return bundle;
    }

    public static final class Builder
    {
        public Bitmap bitmap;
        public float line;
        public int lineType;

        private Builder(Cue cue)
        {
            bitmap = cue.bitmap;
            line = cue.line;
            lineType = cue.lineType;
        }

        public Cue build()
        {
            return new Cue(this);
        }
    }
}
