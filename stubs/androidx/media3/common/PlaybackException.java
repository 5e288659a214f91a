/*
 * Stand-in for androidx.media3.common.PlaybackException: why playback failed, with an error code.
 */
package androidx.media3.common;

public class PlaybackException extends Exception
{
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED = 3003;

    public final int errorCode;

    /**
     * Media3 also records timestampMs here; this stub does not.
     */
    public PlaybackException(String message, Throwable cause, int errorCode)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
