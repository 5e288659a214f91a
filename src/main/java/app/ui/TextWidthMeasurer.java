/*
 * Caches the pixel width of chip text measured with its own anti-aliased paint, and recomputes it
 * only while dirty is true. Its FontCallback sets dirty again when a font load ends, and it holds
 * its ChipDrawable only weakly.
 */
package app.ui;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearance;

public final class TextWidthMeasurer {
    public TextAppearance appearance;
    public boolean dirty = true;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Kind 0 makes the callback treat this measurer as its target.
     */
    public final FontCallback fontCallback = new FontCallback(0, this);
    /**
     * Weak, so this helper does not keep the ChipDrawable alive.
     */
    public WeakReference ref;
    public float width;

    public TextWidthMeasurer(ChipDrawable owner) {
        this.ref = new WeakReference(owner);
    }

    public final float measureText(String str) {
        if (!this.dirty) {
            // While dirty is false the stored width is returned, whatever str is passed.
            return this.width;
        }
        TextPaint textPaint = this.paint;
        // Null text measures as 0.
        this.width = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        if (str != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.dirty = false;
        return this.width;
    }
}
