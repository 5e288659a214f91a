/*
 * Holds an immutable snapshot of one ad break's state (playback position, duration, break and clip
 * identifiers, and the skip threshold) and writes it into a parcel as numbered safe-parcel fields.
 * Equality and hashing cover the same five fields, so two instances that match on every field are
 * interchangeable as map keys or set members.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/** Describes the current status of a particular ad break. */
public final class AdBreakStatus extends AbstractSafeParcelable {
  public static final Logger LOGGER = new Logger("AdBreakStatus", null);
  public static final Parcelable.Creator<AdBreakStatus> CREATOR = new CreatorFactory(5);
  public final long position;
  public final long duration;
  public final String breakId;
  public final String breakClipId;
  public final long whenSkippableMs;

  public AdBreakStatus(long position, long duration, String breakId, String breakClipId, long whenSkippableMs) {
    this.position = position;
    this.duration = duration;
    this.breakId = breakId;
    this.breakClipId = breakClipId;
    this.whenSkippableMs = whenSkippableMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AdBreakStatus)) {
      return false;
    }
    AdBreakStatus other = (AdBreakStatus) obj;
    // The three longs compare with ==, the two string ids through CastUtils.equal; all five must
    // match for the objects to be equal.
    return this.position == other.position && this.duration == other.duration && CastUtils.equal(this.breakId, other.breakId) && CastUtils.equal(this.breakClipId, other.breakClipId) && this.whenSkippableMs == other.whenSkippableMs;
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances always produce equal hash
    // codes; the longs are boxed into the Object array.
    return Arrays.hashCode(new Object[]{this.position, this.duration, this.breakId, this.breakClipId, Long.valueOf(this.whenSkippableMs)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader later fills with the
    // total length, so every field write must sit between these two calls.
    int objectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // Each long is written as a field header carrying its id and a size of 8 bytes, followed by
    // the raw value; the ids 2 to 6 fix the layout a reader expects, so renumbering a field breaks
    // decoding.
    SafeParcelWriter.writeFieldHeader(parcel, 2, 8);
    parcel.writeLong(this.position);
    SafeParcelWriter.writeFieldHeader(parcel, 3, 8);
    parcel.writeLong(this.duration);
    SafeParcelWriter.writeString(parcel, 4, this.breakId);
    SafeParcelWriter.writeString(parcel, 5, this.breakClipId);
    SafeParcelWriter.writeFieldHeader(parcel, 6, 8);
    parcel.writeLong(this.whenSkippableMs);
    SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
  }
}
