/*
 * Stand-in for com.google.android.gms.cast.MediaInfo (Google Cast): a queue item's media, with its
 * content id, stream type (2: live) and duration in milliseconds (-1: unknown). Items come from a
 * receiver's queue, which this phone has not, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast;

public abstract class MediaInfo
{
    public abstract String getContentId();

    public abstract int getStreamType();

    public abstract long getStreamDuration();
}
