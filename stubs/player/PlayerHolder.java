/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the player that
 * app.dispatch.TaskDispatcher kinds 12 and 13 are made for (ExoPlayer's implementation, unsure). Nothing makes one, so
 * it is abstract.
 */
package player;

import analytics.MediaCodecHolder;

public abstract class PlayerHolder
{
    public MediaCodecHolder analytics;
}
