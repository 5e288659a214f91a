package app.ui2;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the activity's back-invoked dispatcher to its back-pressed dispatcher once ON_CREATE
 * arrives; all other events are ignored. getOnBackInvokedDispatcher needs API 33, matching the
 * guard where this observer is registered.
 */
public final class BackInvokedObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackInvokedObserver(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "getOnBackInvokedDispatcher(...)");
            this.dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
