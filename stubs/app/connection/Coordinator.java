/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.runtime.TaskRunnable
 * kind 23 is made with (and drops). Nothing implements it.
 */
package app.connection;

public interface Coordinator
{
}
