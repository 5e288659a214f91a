/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a fetch of an image that
 * app.media.TaggedHolder kind 4 starts with its callback (Cast, unsure). Nothing makes one, so it is
 * abstract.
 */
package castimage;

public abstract class ImageFetch
{
    public Object callback;

    public abstract void start();
}
