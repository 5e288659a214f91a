package app.runtime;

import app.cast.session.MultiTypeHolder;
import app.fallback.FallbackHandler;
import app.model2.Category;
import app.model2.EventTrigger;
import app.model2.FileEvent;
import app.model2.NetworkEvent;
import app.model2.SyncEvent;
import app.model2.Track;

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
        map.put(HandlerRegistry.class, RegistryHandler.INSTANCE);
        excluded.remove(HandlerRegistry.class);
        map.put(Track.class, TrackHandler.INSTANCE);
        excluded.remove(Track.class);
        map.put(EventTrigger.class, TriggerHandler.INSTANCE);
        excluded.remove(EventTrigger.class);
        map.put(Category.class, CategoryHandler.INSTANCE);
        excluded.remove(Category.class);
        map.put(FileEvent.class, FileHandler.INSTANCE);
        excluded.remove(FileEvent.class);
        map.put(NetworkEvent.class, NetworkHandler.INSTANCE);
        excluded.remove(NetworkEvent.class);
        map.put(SyncEvent.class, SyncHandler.INSTANCE);
        excluded.remove(SyncEvent.class);
        // Both maps are copied into the holder. The excluded map is always empty here, because
        // nothing is ever added to it before the removals.
        classHandlers = new MultiTypeHolder(new HashMap(map), new HashMap(excluded), FallbackHandler.INSTANCE, 18);
    }
}
