/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a dialog's owner, whose
 * dismiss listener app.runtime.TaskRunnable kind 11 calls. Nothing makes one, so it is abstract.
 */
package app.dialog;

import android.content.DialogInterface;

public abstract class DialogHolder
{
    public DialogInterface.OnDismissListener dismissListener;
}
