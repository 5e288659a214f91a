package lambdas;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

/**
 * Lambda of Guava's Maps.asValueToValueFunction, one of several of its shape sharing this class;
 * this is kind 22: a value mapped by an entry transformer with one fixed key.
 */
public final class Applier implements Function {
    private final Maps.EntryTransformer transformer;
    private final Object key;

    public Applier(Maps.EntryTransformer transformer, Object key, int kind) {
        this.transformer = transformer;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        // Every value is paired with the same fixed key. The result is whatever the transformer
        // makes of that pair.
        return transformer.transformEntry(key, value);
    }
}
