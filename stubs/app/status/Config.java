/*
 * Stand-in for a library class that R8 renamed and that is not identified here (the decompiled
 * code's name): the shared default that app.runtime.Defaults makes with 2. Nothing reads it, so it
 * keeps nothing.
 */
package app.status;

public final class Config
{
    public Config(int value)
    {
    }
}
