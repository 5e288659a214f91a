package collect;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Guava's entry of a transformed map (Maps.transformEntry, an anonymous class there): the key of
 * the entry it wraps, and a value that the transformer makes from that key and value when read.
 */
public final class EntryWrapper implements Map.Entry {
    /**
     * The wrapped entry is read on each call, so later changes to it show up through this wrapper.
     */
    public final Map.Entry entry;
    public final Maps.EntryTransformer transformer;

    public EntryWrapper(Map.Entry entry, Maps.EntryTransformer transformer) {
        this.entry = entry;
        this.transformer = transformer;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        // The transformer runs on every read and nothing is cached, so two reads call it twice.
        return transformer.transformEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public Object setValue(Object value) {
        // Writes are refused because the value is derived from the wrapped entry, not stored here.
        throw new UnsupportedOperationException();
    }
}
