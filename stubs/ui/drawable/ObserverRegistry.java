/*
 * Stand-in for Compose runtime's registry of snapshot apply observers (its lock and list; the list is
 * private in the served runtime, so the registry stands here under the decompiled code's name), which
 * app.dispatch.MultiTask's removeSelf edits. Nothing registers observers in it.
 */
package ui.drawable;

import java.util.ArrayList;

public final class ObserverRegistry
{
    public static final Object lock = new Object();
    public static Object observers = new ArrayList();

    private ObserverRegistry()
    {
    }
}
