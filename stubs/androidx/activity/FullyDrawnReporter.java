/*
 * Stand-in for androidx.activity.FullyDrawnReporter (androidx.activity is not served): reports the
 * activity fully drawn through its executor. ComponentActivity's initializer (the copy in app/ui2,
 * kind 1) makes one; nothing reports through it, so it keeps nothing.
 */
package androidx.activity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter
{
    public FullyDrawnReporter(Executor executor, Function0 reportFullyDrawn)
    {
    }
}
