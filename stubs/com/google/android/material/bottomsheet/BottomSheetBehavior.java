/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material components are
 * not served), as the copy of its settling runnable (app.runtime.TaskRunnable kind 19) reads it: its
 * drag helper and state (private in Material), the state it moves to, and its settling tracker.
 * Nothing here shows a bottom sheet, so nothing makes one and both are abstract.
 */
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public abstract class BottomSheetBehavior
{
    public ViewDragHelper viewDragHelper;
    public int state;

    public abstract void setStateInternal(int state);

    /** Keeps the sheet settling towards a state, one posted runnable at a time. */
    public abstract static class StateSettlingTracker
    {
        public boolean settlePending;
        public Object behavior;
        public int targetState;

        public abstract void continueSettling(int targetState);
    }
}
