/*
 * Stand-in for androidx.media3.exoplayer.audio.AudioRendererEventListener: the audio renderer's
 * listener. The app passes it through; no event of it is used.
 */
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener
{
}
