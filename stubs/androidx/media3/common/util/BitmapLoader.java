/*
 * Stand-in for androidx.media3.common.util.BitmapLoader: what a session or controller loads artwork
 * with. Nothing here loads artwork yet, so it has no methods.
 */
package androidx.media3.common.util;

public interface BitmapLoader
{
}
