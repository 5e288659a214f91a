package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Immutable size and duration triple compared field by field; the units of duration are not set
 * here.
 */
public final class VideoInfo extends AbstractSafeParcelable {
  public static final Logger TAG = new Logger("VideoInfo", null);
  public static final Parcelable.Creator<VideoInfo> CREATOR = new CreatorFactory(10);
  public final int width;
  public final int height;
  public final int duration;

  public VideoInfo(int width, int height, int duration) {
    this.width = width;
    this.height = height;
    this.duration = duration;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VideoInfo)) return false;
    VideoInfo info = (VideoInfo) other;
    return height == info.height && width == info.width && duration == info.duration;
  }

  @Override
  public final int hashCode() {
    // Hash order is height, width, duration, unlike the field order, but it still agrees with
    // equals since all three are compared.
    return Arrays.hashCode(
        new Object[] {Integer.valueOf(height), Integer.valueOf(width), Integer.valueOf(duration)});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // Each int is preceded by a header carrying its field id and a 4-byte size, so readers can
    // skip ids they do not know.
    SafeParcelWriter.writeFieldHeader(dest, 2, 4);
    dest.writeInt(width);
    SafeParcelWriter.writeFieldHeader(dest, 3, 4);
    dest.writeInt(height);
    SafeParcelWriter.writeFieldHeader(dest, 4, 4);
    dest.writeInt(duration);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
