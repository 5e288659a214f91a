/*
 * Stand-in for androidx.media3.common.text.Cue (Media3): a subtitle cue, kept here as the copies
 * use it: its text, bitmap and line position (unset in a new Builder), built or rebuilt through its
 * Builder (whose fields, private in Media3, the copies set directly), and its bundle without the
 * bitmap, whose bytes the copies add under FIELD_BITMAP_BYTES.
 */
package androidx.media3.common.text;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class Cue
{
    public static final String FIELD_BITMAP_BYTES = "bitmapBytes";
    private static final String FIELD_TEXT = "text";
    private static final String FIELD_LINE = "line";
    private static final String FIELD_LINE_TYPE = "lineType";

    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;

    private Cue(Builder builder)
    {
        text = builder.text;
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
        // Only text, line and line type go in; Media3's bundle also holds the other cue fields.
        bundle.putCharSequence(FIELD_TEXT, text);
        bundle.putFloat(FIELD_LINE, line);
        bundle.putInt(FIELD_LINE_TYPE, lineType);
        return bundle;
    }

    public static final class Builder
    {
        public CharSequence text;
        public Bitmap bitmap;
        public float line;
        public int lineType;

        public Builder()
        {
            line = -Float.MAX_VALUE;
            lineType = Integer.MIN_VALUE;
        }

        private Builder(Cue cue)
        {
            text = cue.text;
            bitmap = cue.bitmap;
            line = cue.line;
            lineType = cue.lineType;
        }

        public Builder setText(CharSequence text)
        {
            this.text = text;
            return this;
        }

        public Cue build()
        {
            return new Cue(this);
        }
    }
}
