/*
 * Stand-in for com.google.android.gms.cast.LaunchOptions (Google Cast): how to launch a receiver
 * application, sent to the device controller as a safe parcelable. Only a launch on a real Cast
 * device takes one, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class LaunchOptions extends AbstractSafeParcelable
{
}
