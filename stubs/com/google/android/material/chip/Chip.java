/*
 * Stand-in for Material Components' Chip (not served): a check box with its ChipDrawable.
 */
package com.google.android.material.chip;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

public class Chip extends AppCompatCheckBox
{
    private final ChipDrawable chipDrawable = new ChipDrawable();

    public Chip(Context context)
    {
        super(context, null);
    }

    public ChipDrawable getChipDrawable()
    {
        return chipDrawable;
    }
}
