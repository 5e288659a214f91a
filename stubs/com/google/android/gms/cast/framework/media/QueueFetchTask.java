/*
 * Stand-in for the RemoteMediaClient request that fetches queue items by id (R8 merged it with
 * others; kind 1 is this one; its name in the library is obfuscated, this is the decompiled code's),
 * beside the other requests in cast.queue.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.internal.RequestException;

import cast.queue.QueueTask;

public final class QueueFetchTask extends QueueTask
{
    private final int[] itemIds;

    public QueueFetchTask(RemoteMediaClient session, int[] itemIds, int kind)
    {
        super(session, false);
        this.itemIds = itemIds;
    }

    @Override
    public void execute() throws RequestException
    {
        session.client.fetchItems(getResultCallback(), itemIds);
    }
}
