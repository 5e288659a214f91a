package app.runtime;

import app.cast.session.MultiTypeHolder;
import app.fallback.FallbackHandler;
import app.model2.Category;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import app.model2.Track;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.ClientMetricsEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.GlobalMetricsEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.LogEventDroppedEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.LogSourceMetricsEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.ProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.StorageMetricsEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.TimeWindowEncoder;

import java.util.HashMap;

/**
 * The seven model types are bound to their handlers once, when the class loads.
 */
public abstract class HandlerRegistry {
    public static final MultiTypeHolder classHandlers;

    static {
        HashMap map = new HashMap<>();
        HashMap excluded = new HashMap<>();
        // Each type gets its handler and is dropped from the excluded map.
        map.put(HandlerRegistry.class, ProtoEncoderDoNotUseEncoder.INSTANCE);
        excluded.remove(HandlerRegistry.class);
        map.put(Track.class, ClientMetricsEncoder.INSTANCE);
        excluded.remove(Track.class);
        map.put(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        excluded.remove(TimeWindow.class);
        map.put(Category.class, LogSourceMetricsEncoder.INSTANCE);
        excluded.remove(Category.class);
        map.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        excluded.remove(LogEventDropped.class);
        map.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        excluded.remove(GlobalMetrics.class);
        map.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        excluded.remove(StorageMetrics.class);
        // Both maps are copied into the holder. The excluded map is always empty here, because
        // nothing is ever added to it before the removals.
        classHandlers = new MultiTypeHolder(new HashMap(map), new HashMap(excluded), FallbackHandler.INSTANCE, 18);
    }
}
