/*
 * Stand-in for Material Components' ChipDrawable (not served): the drawable behind a Chip, with
 * what the R8-inlined copies in app/ui call. Material keeps shouldDrawText() package-private and
 * onSizeChange() protected; they are public here because those copies call them from outside.
 * A Chip draws its text itself, so its drawable draws none. It is the owner that the copy of
 * Material's TextDrawableHelper (app.ui.TextWidthMeasurer) reads back as its delegate.
 */
package com.google.android.material.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.ui.DrawableStateProvider;

public class ChipDrawable extends Drawable implements DrawableStateProvider
{
    private CharSequence text = "";

    public CharSequence getText()
    {
        return text;
    }

    public boolean shouldDrawText()
    {
        return false;
    }

    /** The text's size changed: the chip is drawn again. */
    public void onSizeChange()
    {
        invalidateSelf();
    }

    /**
     * Draws nothing; Material's ChipDrawable paints the chip's background, stroke and icons.
     */
    @Override
    public void draw(Canvas canvas)
    {
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
