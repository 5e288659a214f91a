/*
 * Stand-in for com.google.android.datatransport.Encoding (datatransport is not served): the
 * encoding of an event's payload (only held).
 */
package com.google.android.datatransport;

public final class Encoding
{
}
