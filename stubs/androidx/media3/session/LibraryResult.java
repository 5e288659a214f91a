/*
 * Stand-in for androidx.media3.session.LibraryResult: a library session's answer to a browser, its
 * value (none for an error).
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Keeps only the value: unlike Media3 it stores no result code, so an error shows only as a null
 * value.
 */
public final class LibraryResult<V>
{
    public static final int RESULT_ERROR_BAD_VALUE = -3;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

    public final V value;

    private LibraryResult(V value)
    {
        this.value = value;
    }

    public static LibraryResult<MediaItem> ofItem(MediaItem item, MediaLibraryService.LibraryParams params)
    {
        return new LibraryResult<>(item);
    }

    public static LibraryResult<ImmutableList<MediaItem>> ofItemList(List<MediaItem> items, MediaLibraryService.LibraryParams params)
    {
        return new LibraryResult<>(ImmutableList.copyOf(items));
    }

    public static <V> LibraryResult<V> ofError(int errorCode)
    {
        return new LibraryResult<>(null);
    }
}
