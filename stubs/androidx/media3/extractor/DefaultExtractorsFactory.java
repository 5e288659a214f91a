/*
 * Stand-in for androidx.media3.extractor.DefaultExtractorsFactory (Media3): here only its extension
 * loader's source of an extension extractor's constructor (the loader's copy is app.media.TaggedHolder
 * kind 6).
 */
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

public abstract class DefaultExtractorsFactory
{
    public abstract static class ExtensionLoader
    {
        public interface ConstructorSupplier
        {
            Constructor<? extends Extractor> getConstructor() throws ReflectiveOperationException;
        }
    }
}
