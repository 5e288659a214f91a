/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout (Material components are not
 * served), as the copy of its end-icon runnable (app.runtime.TaskRunnable kind 10) reads it: its end
 * layout (private in Material). Nothing here makes one, so it is abstract.
 */
package com.google.android.material.textfield;

public abstract class TextInputLayout
{
    public EndCompoundLayout endLayout;
}
