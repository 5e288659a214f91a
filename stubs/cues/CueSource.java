/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a source of a list of items
 * that app.media.TaggedHolder combines with a window's range. TaggedHolder implements it.
 */
package cues;

import java.util.List;

public interface CueSource
{
    List collectCues(Integer limit);
}
