/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.MultiTask
 * kind 19 is made with (and drops). Nothing implements it.
 */
package media;

public interface ResultCallback
{
}
