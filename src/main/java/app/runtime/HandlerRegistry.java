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
 * The seven model types are bound to their encoders once, when the class loads.
 */
public abstract class HandlerRegistry {
    public static final MultiTypeHolder encoder;

    static {
        HashMap objectEncoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        // Each type gets its object encoder and is dropped from the value encoders.
        objectEncoders.put(HandlerRegistry.class, ProtoEncoderDoNotUseEncoder.INSTANCE);
        valueEncoders.remove(HandlerRegistry.class);
        objectEncoders.put(Track.class, ClientMetricsEncoder.INSTANCE);
        valueEncoders.remove(Track.class);
        objectEncoders.put(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        valueEncoders.remove(TimeWindow.class);
        objectEncoders.put(Category.class, LogSourceMetricsEncoder.INSTANCE);
        valueEncoders.remove(Category.class);
        objectEncoders.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        valueEncoders.remove(LogEventDropped.class);
        objectEncoders.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        valueEncoders.remove(GlobalMetrics.class);
        objectEncoders.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        valueEncoders.remove(StorageMetrics.class);
        // Both maps are copied into the holder. The value encoders are always empty here, because
        // nothing is ever added to them before the removals.
        encoder = new MultiTypeHolder(new HashMap(objectEncoders), new HashMap(valueEncoders), FallbackHandler.INSTANCE, 18);
    }
}
