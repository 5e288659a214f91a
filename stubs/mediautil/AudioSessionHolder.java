/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the holder of an audio
 * session id and its event handler. Nothing makes one, so it is abstract.
 */
package mediautil;

public abstract class AudioSessionHolder
{
    public Object sessionId;
    public Object eventHandler;
}
