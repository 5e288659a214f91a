/*
 * Stand-in for the listener through which a Cast device's controller calls back its Cast API client
 * (the library's name for it is obfuscated; the decompiled code calls it PlayerHolder): it holds the
 * client. Only a real Cast device calls it, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast;

public abstract class PlayerHolder
{
    public CastSession session;
}
