/*
 * Stand-in for androidx.media3.exoplayer.Renderer: renders one type of track (C.TRACK_TYPE_*).
 */
package androidx.media3.exoplayer;

public interface Renderer
{
    int TRACK_TYPE_AUDIO = 1;
    int TRACK_TYPE_VIDEO = 2;
    int TRACK_TYPE_TEXT = 3;
    int TRACK_TYPE_IMAGE = 4;
    int TRACK_TYPE_METADATA = 5;
    int TRACK_TYPE_CAMERA_MOTION = 6;

    int getTrackType();
}
