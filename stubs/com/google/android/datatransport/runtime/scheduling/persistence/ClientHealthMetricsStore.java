/*
 * Stand-in for datatransport's ClientHealthMetricsStore interface: the store of the uploads' health
 * figures (SQLiteEventStore here). The copies only cast to it.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore
{
}
