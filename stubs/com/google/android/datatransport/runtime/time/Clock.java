/*
 * Stand-in for com.google.android.datatransport.runtime.time.Clock (datatransport is not served):
 * a time in milliseconds.
 */
package com.google.android.datatransport.runtime.time;

public interface Clock
{
    long getTime();
}
