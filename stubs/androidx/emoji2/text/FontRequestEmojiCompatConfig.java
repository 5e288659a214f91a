/*
 * Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (emoji2 is not served), as the copy of
 * its metadata loader's load (app.dispatch.TaskDispatcher kind 22) uses it: the loader's lock, callback, font provider
 * helper and context, its font fetch and its clean-up (private in emoji2). Nothing here loads emoji
 * fonts, so nothing makes one and both are abstract.
 */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public abstract class FontRequestEmojiCompatConfig
{
    /** Loads the emoji font of a font request, then its metadata, for the callback. */
    public abstract static class FontRequestMetadataLoader
    {
        public final Object lock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback callback;
        public FontProviderHelper config;
        public Context context;

        public abstract FontsContractCompat.FontInfo fetchResult() throws Exception;

        public abstract void decrementLatch();
    }

    /** Fetches fonts from a font provider. */
    public abstract static class FontProviderHelper
    {
    }
}
