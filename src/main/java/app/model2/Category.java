package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Category {
    public static final int NONE = 0;
    public final String label;
    public final List entries;

    static {
        // The wrapped empty list is not kept, so nothing from this block is reachable afterwards.
        Collections.unmodifiableList(new ArrayList());
    }

    public Category(String label, List entries) {
        this.label = label;
        this.entries = entries;
    }
}
