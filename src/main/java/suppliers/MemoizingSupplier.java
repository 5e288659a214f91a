package suppliers;

import com.google.common.base.Supplier;

import java.io.Serializable;

/**
 * The memoizing wrapper that Suppliers.memoize's copy in UiUtils gives a serializable supplier
 * (Guava keeps its own package-private): asks the delegate once, on the first get, and keeps the
 * value.
 */
public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    private final Supplier<T> delegate;
    /**
     * transient, so a deserialized copy starts uninitialized and asks the delegate again. A null
     * result is memoized like any other.
     */
    private transient volatile boolean initialized;
    private transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    // Set after value, so this volatile write publishes value to any thread that
                    // then reads initialized as true.
                    initialized = true;
                }
            }
        }
        return value;
    }
}
