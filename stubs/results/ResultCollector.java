/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): what ComponentActivity's initializer (the copy in app/ui2, kind 2) makes and adds to
 * the back dispatcher. Nothing reads it, so it keeps nothing.
 */
package results;

public final class ResultCollector
{
}
