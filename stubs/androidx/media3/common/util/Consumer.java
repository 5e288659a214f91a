/*
 * Stand-in for androidx.media3.common.util.Consumer (Media3 is not served): an action on one value.
 */
package androidx.media3.common.util;

public interface Consumer<T>
{
    void accept(T t);
}
