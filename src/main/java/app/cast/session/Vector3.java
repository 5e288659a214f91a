/*
 * Holds an immutable float triple compared field by field and written as a safe-parcel, each
 * coordinate behind its own field header with ids 2, 3 and 4.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Vector3 extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Vector3> CREATOR = new CreatorFactory(22);
  public final float x;
  public final float y;
  public final float z;

  public Vector3(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Vector3)) return false;
    Vector3 vec = (Vector3) other;
    // Primitive == is used, so a vector with a NaN coordinate never equals a distinct instance,
    // and 0.0f matches -0.0f.
    return x == vec.x && y == vec.y && z == vec.z;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {Float.valueOf(x), Float.valueOf(y), Float.valueOf(z)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // Size 4 in each header is the byte width of the float written right after it.
    SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
    parcel.writeFloat(x);
    SafeParcelWriter.writeFieldHeader(parcel, 3, 4);
    parcel.writeFloat(y);
    SafeParcelWriter.writeFieldHeader(parcel, 4, 4);
    parcel.writeFloat(z);
    SafeParcelWriter.finishObjectHeader(parcel, pos);
  }
}
