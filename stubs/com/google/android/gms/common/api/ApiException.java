/*
 * Stand-in for com.google.android.gms.common.api.ApiException (Play services): a failed API call,
 * with its status.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception
{
    public ApiException(Status status)
    {
        // The status is not kept here, unlike the library's ApiException, which returns it through
        // getStatus and getStatusCode.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    }
}
