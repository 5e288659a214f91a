/*
 * Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components are not
 * served), as the copy of its settling job (app.dispatch.TaskDispatcher kind 27) reads it: its drag helper and state
 * (private in Material), the state it moves to, and its settling tracker. Nothing here shows a side
 * sheet, so nothing makes one and both are abstract.
 */
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public abstract class SideSheetBehavior
{
    public ViewDragHelper viewDragHelper;
    public int state;

    public abstract void setStateInternal(int state);

    /** Keeps the sheet settling towards a state, one posted job at a time. */
    public abstract static class StateSettlingTracker
    {
        public boolean posted;
        public Object behavior;
        public int targetState;

        public abstract void settleTo(int targetState);
    }
}
