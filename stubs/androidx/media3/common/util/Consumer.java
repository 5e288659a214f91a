/*
 * Stand-in for androidx.media3.common.util.Consumer (Media3): takes one value, as a subtitle parser's
 * output does.
 */
package androidx.media3.common.util;

public interface Consumer<T>
{
    void accept(T t);
}
