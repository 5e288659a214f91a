/*
 * Pairs a start and end Vector3 into one value, compared through CastUtils.equal, hashed together
 * and written as two nested safe-parcelables under field ids 2 and 3.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Vector3Range extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Vector3Range> CREATOR = new CreatorFactory(23);
  public final Vector3 start;
  public final Vector3 end;

  public Vector3Range(Vector3 start, Vector3 end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Vector3Range)) return false;
    Vector3Range range = (Vector3Range) other;
    return CastUtils.equal(start, range.start) && CastUtils.equal(end, range.end);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode mixes the endpoints' own hashCode values, so the result follows
    // Vector3.hashCode and a null endpoint contributes 0.
    return Arrays.hashCode(new Object[] {start, end});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // The incoming flags are passed on to each nested Vector3 write.
    SafeParcelWriter.writeParcelable(dest, 2, start, flags);
    SafeParcelWriter.writeParcelable(dest, 3, end, flags);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
