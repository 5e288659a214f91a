/*
 * Stand-in for androidx.media3.common.text.CueGroup (Media3): the cues that show at a time, which a
 * player's listeners hear. Nothing here plays subtitles, so nothing makes one and it is abstract.
 */
package androidx.media3.common.text;

public abstract class CueGroup
{
}
