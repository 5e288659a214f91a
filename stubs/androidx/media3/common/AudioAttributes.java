/*
 * Stand-in for androidx.media3.common.AudioAttributes: what the player's audio is for (content
 * type, usage, capture policy).
 */
package androidx.media3.common;

public final class AudioAttributes
{
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean isContentSpatialized;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean isContentSpatialized)
    {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
    }

    @Override
    public String toString()
    {
        return "AudioAttributes(contentType=" + contentType + ", usage=" + usage + ", flags=" + flags + ")";
    }
}
