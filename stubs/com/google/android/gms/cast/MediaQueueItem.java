/*
 * Stand-in for com.google.android.gms.cast.MediaQueueItem (Google Cast): an item of the receiver's
 * queue, as the JSON that queue requests carry, and its media. Items come from a receiver's queue, which this phone
 * has not, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast;

import org.json.JSONObject;

public abstract class MediaQueueItem
{
    public abstract JSONObject toJson();

    public abstract MediaInfo getMedia();
}
