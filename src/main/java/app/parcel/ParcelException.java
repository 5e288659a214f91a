package app.parcel;

import android.os.Parcel;

@SuppressWarnings("serial")
public final class ParcelException extends RuntimeException {

    public ParcelException(String msg, Parcel p) {
        // Appends the parcel's current read position and total data size so a failed read shows
        // where in the buffer it stopped.
        super(msg + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
    }

    public ParcelException() {
    }

    public ParcelException(String message) {
        super(message);
    }

    public ParcelException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParcelException(Throwable cause) {
        super(cause);
    }
}
