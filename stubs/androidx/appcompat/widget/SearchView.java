/*
 * Stand-in for androidx.appcompat.widget.SearchView (appcompat is not served): here only its text
 * field, with the flag of a pending keyboard request (private in appcompat) that the copy of its
 * runnable (app.runtime.TaskRunnable kind 14) reads. Nothing here shows one, so both are abstract.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public abstract class SearchView
{
    public abstract static class SearchAutoComplete extends AutoCompleteTextView
    {
        public boolean hasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context)
        {
            super(context);
        }
    }
}
