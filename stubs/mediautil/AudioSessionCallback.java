/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a library lambda that R8
 * merged (what app.dispatch.TaskDispatcher kind 11 posts with the new session id). Nothing reads it here, so it keeps
 * nothing.
 */
package mediautil;

public final class AudioSessionCallback
{
    public AudioSessionCallback(AudioSessionHolder holder, Integer sessionId, int kind)
    {
    }
}
