/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.media.TaggedHolder
 * kind 19 is made with, beside its dialog. Nothing implements it.
 */
package dialogs;

public interface DialogHost
{
}
