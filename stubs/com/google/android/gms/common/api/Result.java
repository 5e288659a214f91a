/*
 * Stand-in for com.google.android.gms.common.api.Result (Play services): the result of an API call,
 * with its status.
 */
package com.google.android.gms.common.api;

public interface Result
{
    Status getStatus();
}
