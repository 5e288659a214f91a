/*
 * Stand-in for androidx.media3.datasource.DataSourceBitmapLoader: the sessions' BitmapLoader, which
 * loads nothing here (see BitmapLoader). The app inlines its Builder's build(), so the Builder offers
 * the fields it sets.
 */
package androidx.media3.datasource;

import android.content.Context;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader implements BitmapLoader
{
    public static final Supplier<ListeningExecutorService> DEFAULT_EXECUTOR_SERVICE = Suppliers.memoize(() -> MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));

    public static final class Builder
    {
        public final Context context;
        public ListeningExecutorService executorService;
        public boolean makeShared;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    /**
     * The builder is ignored here.
     */
    public DataSourceBitmapLoader(Builder builder)
    {
    }
}
