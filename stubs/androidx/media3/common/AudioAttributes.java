/*
 * Stand-in for androidx.media3.common.AudioAttributes: what the player's audio is for (content
 * type, flags, usage). The app inlines its Builder's build(), so the constructor is public here;
 * the capture policy and spatialization that it also takes are not kept.
 */
package androidx.media3.common;

/**
 * Compares by identity; Media3's AudioAttributes equals compares fields.
 */
public final class AudioAttributes
{
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean isContentSpatialized)
    {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    @Override
    public String toString()
    {
        return "AudioAttributes(contentType=" + contentType + ", usage=" + usage + ", flags=" + flags + ")";
    }
}
