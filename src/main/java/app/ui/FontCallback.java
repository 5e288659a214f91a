/*
 * Font-loading callback with two modes chosen by kind: kind 0 targets a TextWidthMeasurer, and any
 * other value targets a Chip. For a measurer it marks the cached text width stale and, if the
 * owning ChipDrawable is still reachable, makes it recompute its size and redraw. For a chip it
 * sets the text again and requests layout and redraw once a font arrives; a failed load is ignored
 * in that mode.
 */
package app.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallback extends TextAppearanceFontCallback {
    /**
     * Decides how target is cast: it must be a TextWidthMeasurer when kind is 0 and a Chip
     * otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void discard(int value) {
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                TextWidthMeasurer textWidthMeasurer = (TextWidthMeasurer) this.target;
                // The width is marked stale even on failure, so the next measureText call measures
                // again.
                textWidthMeasurer.dirty = true;
                DrawableStateProvider drawableStateProvider = (DrawableStateProvider) textWidthMeasurer.ref.get();
                // The weak reference may have been cleared once the drawable is gone, in which
                // case only the flag is set.
                if (drawableStateProvider != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) drawableStateProvider;
                    chipDrawable.onSizeChange();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean immediate) {
        switch (this.kind) {
            case 0:
                // When immediate is true nothing is done; only a non-immediate delivery marks the
                // width stale and refreshes the drawable.
                if (!immediate) {
                    TextWidthMeasurer textWidthMeasurer = (TextWidthMeasurer) this.target;
                    textWidthMeasurer.dirty = true;
                    DrawableStateProvider drawableStateProvider = (DrawableStateProvider) textWidthMeasurer.ref.get();
                    if (drawableStateProvider != null) {
                        ChipDrawable chipDrawable = (ChipDrawable) drawableStateProvider;
                        chipDrawable.onSizeChange();
                        chipDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            default:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.getChipDrawable();
                // Sets the drawable's own text again when it draws its text, otherwise the current
                // text, so the new typeface is laid out.
                chip.setText(chipDrawable.shouldDrawText() ? chipDrawable.getText() : chip.getText());
                // Layout comes before redraw so the chip's size follows the new text width.
                chip.requestLayout();
                chip.invalidate();
                return;
        }
    }
}
