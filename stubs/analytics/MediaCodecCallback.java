/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a library lambda that R8
 * merged (the release event that app.dispatch.TaskDispatcher kind 15 sends). Nothing reads it here, so it keeps nothing.
 */
package analytics;

public final class MediaCodecCallback
{
    public MediaCodecCallback(int kind)
    {
    }
}
