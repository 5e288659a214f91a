/*
 * Stand-in for datatransport's StorageMetrics (the event store's cache sizes). Nothing here makes
 * one, so it keeps nothing.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public abstract class StorageMetrics
{
}
