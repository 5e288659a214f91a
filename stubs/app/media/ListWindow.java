/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a window over a list from
 * an anchor, which app.media.TaggedHolder's collectCues takes a range of. Nothing makes one, so it is
 * abstract.
 */
package app.media;

import java.util.List;

public abstract class ListWindow
{
    public int anchor;
    public List items;

    public abstract int rangeEnd(List items, int anchor);
}
