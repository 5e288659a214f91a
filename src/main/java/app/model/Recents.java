/*
 * Wraps a recents value with equality, hash and text all taken from the wrapped value, so two
 * wrappers over equal lists are interchangeable.
 */
package app.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Recents {
    /**
     * Starts from the empty list.
     */
    public static final Recents EMPTY = new Recents(CollectionsKt.emptyList());
    /**
     * Declared as Object but set only from the List given to the constructor; equals and hashCode
     * call it directly, so it must not be null.
     */
    public final Object recents;

    public Recents(List list) {
        this.recents = list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the other object is a Recents whose wrapped value equals this one.
            return (obj instanceof Recents) && this.recents.equals(((Recents) obj).recents);
        }
        return true;
    }

    public int hashCode() {
        return this.recents.hashCode();
    }

    public String toString() {
        return "Recents(recents=" + this.recents + ")";
    }
}
