/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 21 signs out through its connection manager. Nothing makes one, so it is abstract.
 */
package app.media;

import app.connection.ConnectionManager;

public abstract class SignOutHolder
{
    public ConnectionManager manager;
}
