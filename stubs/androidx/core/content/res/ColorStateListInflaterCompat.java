/*
 * Stand-in for androidx.core.content.res.ColorStateListInflaterCompat (androidx.core is not
 * served): a <selector>'s colour state list from the parser at its start tag, one colour for each
 * <item>, under the states that the item's boolean attributes name.
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflaterCompat
{
    private ColorStateListInflaterCompat()
    {
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException
    {
        int innerDepth = parser.getDepth() + 1;
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG))
        {
            if(type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item"))
            {
                continue;
            }
            TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, new int[] {android.R.attr.color});
            // Only android:color is read here; androidx.core also applies android:alpha, app:alpha
            // and app:lStar to the colour.
            colors.add(a.getColor(0, 0xFFFF00FF));
            a.recycle();
            int[] spec = new int[attrs.getAttributeCount()];
            int n = 0;
            for(int i = 0; i < spec.length; i++)
            {
                int id = attrs.getAttributeNameResource(i);
                // Only the colour is kept out of the state spec here; androidx.core also skips the
                // alpha and lStar attributes.
                if(id != android.R.attr.color)
                {
                    spec[n++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            states.add(java.util.Arrays.copyOf(spec, n));
        }
        int[] colorArray = new int[colors.size()];
        for(int i = 0; i < colorArray.length; i++)
        {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }
}
