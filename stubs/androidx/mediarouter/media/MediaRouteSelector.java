/*
 * Stand-in for androidx.mediarouter.media.MediaRouteSelector (androidx.mediarouter, not served on
 * Maven Central): which media routes an app looks for, by control category; it travels as a Bundle.
 */
package androidx.mediarouter.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike androidx.mediarouter's selector, whose equals compares control categories, this stub
 * keeps Object identity, so only the EMPTY instance itself equals EMPTY.
 */
public final class MediaRouteSelector
{
    private static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new ArrayList<>());

    private final List<String> controlCategories;

    private MediaRouteSelector(List<String> controlCategories)
    {
        this.controlCategories = controlCategories;
    }

    public List<String> getControlCategories()
    {
        return controlCategories;
    }

    public Bundle asBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_CONTROL_CATEGORIES, new ArrayList<>(controlCategories));
        return bundle;
    }

    /** The selector that the bundle holds; null for a null bundle. */
    public static MediaRouteSelector fromBundle(Bundle bundle)
    {
        if(bundle == null)
        {
            return null;
        }
        ArrayList<String> categories = bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
        return categories == null || categories.isEmpty() ? EMPTY : new MediaRouteSelector(categories);
    }

    public static final class Builder
    {
        private final ArrayList<String> controlCategories = new ArrayList<>();

        public Builder addControlCategory(String category)
        {
            if(!controlCategories.contains(category))
            {
                controlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build()
        {
            return controlCategories.isEmpty() ? EMPTY : new MediaRouteSelector(new ArrayList<>(controlCategories));
        }
    }
}
