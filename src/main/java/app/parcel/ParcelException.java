/*
 * Unchecked exception for parcel errors. The Parcel-taking constructor appends the parcel's
 * current data position and total data size, so "Bad tag." reads "Bad tag. Parcel: pos=12
 * size=40".
 */
package app.parcel;

import android.os.Parcel;

@SuppressWarnings("serial")
public final class ParcelException extends RuntimeException {

    public ParcelException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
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
