/*
 * Stand-in for androidx.media3.exoplayer.video.spherical.CameraMotionRenderer: renders 360-video
 * camera motion (none in the radio streams).
 */
package androidx.media3.exoplayer.video.spherical;

import androidx.media3.exoplayer.Renderer;

public final class CameraMotionRenderer implements Renderer
{
    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_CAMERA_MOTION;
    }
}
