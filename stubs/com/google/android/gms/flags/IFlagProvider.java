/*
 * Stand-in for Play services' IFlagProvider binder interface; the copies in flags/ only hand
 * its binder around.
 */
package com.google.android.gms.flags;

import android.os.IInterface;

public interface IFlagProvider extends IInterface
{
}
