/*
 * Stand-in for androidx.media3.cast.DefaultCastOptionsProvider (media3-cast): the OptionsProvider that
 * the manifest names, casting to the Default Media Receiver.
 */
package androidx.media3.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

public final class DefaultCastOptionsProvider implements OptionsProvider
{
    /** CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID. */
    private static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    @Override
    public CastOptions getCastOptions(Context context)
    {
        return new CastOptions.Builder().setReceiverApplicationId(DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).build();
    }
}
