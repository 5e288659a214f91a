/*
 * Stand-in for datatransport's TimeWindow (the period of a ClientMetrics record); its copy
 * app.model2.Track only holds it.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow
{
}
