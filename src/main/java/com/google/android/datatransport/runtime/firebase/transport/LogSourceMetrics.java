/*
 * Holds one log source's name with a list for logEventDropped. The constructor keeps the list
 * reference as given, so later changes through the caller's reference show up here.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogSourceMetrics {
    public static final int NONE = 0;
    public final String logSource;
    public final List logEventDropped;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
