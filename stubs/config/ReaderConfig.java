/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.media.TaggedHolder
 * kind 3 is made with. Nothing implements it.
 */
package config;

public interface ReaderConfig
{
}
