/*
 * Stand-in for androidx.emoji2.text.EmojiCompat (emoji2 is not served): here only the callback of its
 * metadata loader. Nothing here makes one, so it is abstract.
 */
package androidx.emoji2.text;

public abstract class EmojiCompat
{
    /** Told the loaded metadata, or why loading failed. */
    public abstract static class MetadataRepoLoaderCallback
    {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
