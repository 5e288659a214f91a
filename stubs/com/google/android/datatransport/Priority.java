/*
 * Stand-in for com.google.android.datatransport.Priority (datatransport is not served): an
 * event's priority.
 */
package com.google.android.datatransport;

public enum Priority
{
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
