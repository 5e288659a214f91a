/*
 * Stand-in for com.google.android.gms.cast.MediaQueueItem (Google Cast): an item of the receiver's
 * queue, as the JSON that queue requests carry.
 */
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaQueueItem
{
    public static final int INVALID_ITEM_ID = 0;

    private int itemId = INVALID_ITEM_ID;

    /** The item's JSON; an item the receiver has not numbered yet has no item id. */
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try
        {
            if(itemId != INVALID_ITEM_ID)
            {
                json.put("itemId", itemId);
            }
        }
        catch(JSONException ignored)
        {
        }
        return json;
    }
}
