/*
 * Stand-in for androidx.media3.exoplayer.video.VideoRendererEventListener: the video renderer's
 * listener. The app passes it through; the radio has no video.
 */
package androidx.media3.exoplayer.video;

public interface VideoRendererEventListener
{
}
