package app.cache;

import a8.k;

import android.content.Context;

public final class CacheProvider {
    public final static CacheProvider INSTANCE = new CacheProvider();
    public k cache = null;

    /**
     * Lazily creates one shared cache under the provider's lock, so concurrent first calls still
     * build only a single instance.
     */
    public static k getCache(Context context) {
        CacheProvider provider = INSTANCE;
        k result;
        synchronized(provider) {
            if(provider.cache == null) {
                // Prefer the application context so the cache does not hold on to a shorter-lived one.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                provider.cache = new k(appContext, (byte) 0);
            }

            result = provider.cache;
        }

        return result;
    }
}
