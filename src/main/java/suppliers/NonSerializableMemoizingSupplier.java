package suppliers;

import com.google.common.base.Supplier;

/**
 * The memoizing wrapper that Suppliers.memoize's copy in UiUtils gives a supplier that is not
 * serializable (Guava keeps its own package-private): asks the delegate once, then drops it.
 */
public final class NonSerializableMemoizingSupplier<T> implements Supplier<T> {
    private volatile Supplier<T> delegate;
    private T value;

    public NonSerializableMemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    // If delegate.get throws, delegate stays set and the next get asks again.
                    value = delegate.get();
                    // Clearing the volatile delegate after value is set publishes value and frees
                    // the delegate; a null result is kept too.
                    delegate = null;
                }
            }
        }
        return value;
    }
}
