/*
 * Builds a single MultiTypeHolder when the class loads. It maps this registry class and six
 * transport metrics model classes to their encoder singletons. Two raw HashMaps are filled first,
 * one for object encoders and one for value encoders. Copies of both go into the holder, together
 * with FallbackHandler.INSTANCE and the number 18. Readers use the static encoder field and never
 * touch the maps, so every later lookup sees the same bindings.
 */
package app.runtime;

import app.cast.session.MultiTypeHolder;
import app.fallback.FallbackHandler;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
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
    /**
     * Assigned exactly once, at the end of the static block, so any code that can reach the class
     * sees it set.
     */
    public static final MultiTypeHolder encoder;

    static {
        // Raw maps keyed by Class objects; a later put for the same class would replace the
        // earlier encoder.
        HashMap objectEncoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        // Each type gets its object encoder and is dropped from the value encoders.
        objectEncoders.put(HandlerRegistry.class, ProtoEncoderDoNotUseEncoder.INSTANCE);
        // Removing a key that is absent changes nothing, so each of these removals leaves the map
        // empty.
        valueEncoders.remove(HandlerRegistry.class);
        objectEncoders.put(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        valueEncoders.remove(ClientMetrics.class);
        objectEncoders.put(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        valueEncoders.remove(TimeWindow.class);
        objectEncoders.put(LogSourceMetrics.class, LogSourceMetricsEncoder.INSTANCE);
        valueEncoders.remove(LogSourceMetrics.class);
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
