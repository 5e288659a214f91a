/*
 * Base TextWatcher for subclasses that only need afterTextChanged: beforeTextChanged is a no-op
 * they may override, while onTextChanged is a final no-op.
 */
package app.ui;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
