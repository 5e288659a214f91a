package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * One report's time window, metrics per log source, global metrics and app namespace, each set
 * once in the constructor.
 */
public final class ClientMetrics {
    public static final int NONE = 0;
    public final TimeWindow window;
    /**
     * Holds the caller's list itself, not a copy.
     */
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    static {
        // The unmodifiable list built here is discarded, so this block has no lasting effect on
        // the class.
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Stores the given list as is; later changes through the caller's reference show up in logSourceMetrics.
     */
    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
