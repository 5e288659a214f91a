/*
 * Carries width, height and HDR type as a safe-parcelable value whose equals and hashCode both use
 * all three, and whose writer stores them in declaration order as ids 2, 3 and 4.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Immutable width, height and HDR type triple compared field by field.
 */
public final class VideoInfo extends AbstractSafeParcelable {
  public static final Logger TAG = new Logger("VideoInfo", null);
  public static final Parcelable.Creator<VideoInfo> CREATOR = new CreatorFactory(10);
  public final int width;
  public final int height;
  public final int hdrType;

  /**
   * Values are stored as given, with no range checks, so zero or negative sizes are accepted.
   */
  public VideoInfo(int width, int height, int hdrType) {
    this.width = width;
    this.height = height;
    this.hdrType = hdrType;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VideoInfo)) return false;
    VideoInfo info = (VideoInfo) other;
    return height == info.height && width == info.width && hdrType == info.hdrType;
  }

  @Override
  public final int hashCode() {
    // Hash order is height, width, HDR type, unlike the field order, but it still agrees with
    // equals since all three are compared.
    return Arrays.hashCode(
        new Object[] {Integer.valueOf(height), Integer.valueOf(width), Integer.valueOf(hdrType)});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be passed to finishObjectHeader, which closes the object
    // around the three fields written between the calls.
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // Each int follows a header with size 4, its byte width; keeping ids 2 to 4 fixed keeps this
    // layout readable by code expecting it.
    SafeParcelWriter.writeFieldHeader(dest, 2, 4);
    dest.writeInt(width);
    SafeParcelWriter.writeFieldHeader(dest, 3, 4);
    dest.writeInt(height);
    SafeParcelWriter.writeFieldHeader(dest, 4, 4);
    dest.writeInt(hdrType);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
