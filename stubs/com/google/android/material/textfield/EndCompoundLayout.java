/*
 * Stand-in for com.google.android.material.textfield.EndCompoundLayout (Material components, package-
 * private there): the end icon's view, which TextInputLayout's runnable clicks. Nothing here makes
 * one, so it is abstract.
 */
package com.google.android.material.textfield;

import android.view.View;

public abstract class EndCompoundLayout
{
    public View endIconView;
}
