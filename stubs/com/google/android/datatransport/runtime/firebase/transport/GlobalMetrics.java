/*
 * Stand-in for datatransport's GlobalMetrics (storage figures of a ClientMetrics record); its
 * copy ClientMetrics only holds it.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class GlobalMetrics
{
}
