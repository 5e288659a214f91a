/*
 * Stand-in for datatransport's Clock: the time in milliseconds.
 */
package com.google.android.datatransport.runtime.time;

public interface Clock
{
    long getTime();
}
