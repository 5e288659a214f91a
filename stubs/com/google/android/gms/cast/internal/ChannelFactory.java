/*
 * Stand-in for the listener through which a Cast device's controller calls back a CastChannel (the
 * library's name for it is obfuscated; this is the decompiled code's). The copy only names it, so it
 * declares nothing, and nothing makes one.
 */
package com.google.android.gms.cast.internal;

public abstract class ChannelFactory
{
}
