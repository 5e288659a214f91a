/*
 * Stand-in for a pointer's entry in a Compose pointer event, as the copy of its hover lookup
 * (app.media.TaggedHolder's isPointerPressed) reads it (internal in Compose, with a value-class id that
 * Java cannot reach; named as the decompiled code names it): its id and whether it is pressed. Nothing
 * makes one, so it is abstract.
 */
package pointer;

public abstract class PointerEvent
{
    public long id;
    public boolean pressed;
}
