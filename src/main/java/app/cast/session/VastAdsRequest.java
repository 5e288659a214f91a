/*
 * Holds an ad tag URL and an ads response string, either possibly null, and exposes them as JSON,
 * as value equality and as a safe-parcel with the URL in field 2 and the response in field 3.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.cast.CreatorFactory;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VastAdsRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<VastAdsRequest> CREATOR = new CreatorFactory(9);
  public final String adTagUrl;
  public final String adsResponse;

  public VastAdsRequest(String adTagUrl, String adsResponse) {
    this.adTagUrl = adTagUrl;
    this.adsResponse = adsResponse;
  }

  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      String url = this.adTagUrl;
      // Null fields are left out rather than written as JSON null, so two nulls give an empty
      // object.
      if (url != null) json.put("adTagUrl", url);
      String responses = this.adsResponse;
      if (responses != null) json.put("adsResponse", responses);
    } catch (JSONException ignored) {}
    return json;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VastAdsRequest)) return false;
    VastAdsRequest info = (VastAdsRequest) other;
    return CastUtils.equal(adTagUrl, info.adTagUrl) && CastUtils.equal(adsResponse, info.adsResponse);
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the two fields equals compares, so equal requests hash alike; Arrays.hashCode
    // accepts null entries.
    return Arrays.hashCode(new Object[] {adTagUrl, adsResponse});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeString(dest, 2, adTagUrl);
    SafeParcelWriter.writeString(dest, 3, adsResponse);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
