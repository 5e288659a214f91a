/*
 * Stand-in for com.google.android.datatransport.cct.internal.BatchedLogRequest (datatransport-cct):
 * the batch of log events that an upload posts. Nothing here makes one.
 */
package com.google.android.datatransport.cct.internal;

public abstract class BatchedLogRequest
{
}
