/*
 * Stand-in for androidx.media3.exoplayer.text.TextOutput: receives subtitles. The app passes it through.
 */
package androidx.media3.exoplayer.text;

public interface TextOutput
{
}
