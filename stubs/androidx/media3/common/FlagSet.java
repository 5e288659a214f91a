/*
 * Stand-in for androidx.media3.common.FlagSet: a set of int flags read by index.
 */
package androidx.media3.common;

import android.util.SparseBooleanArray;

public final class FlagSet
{
    public static final class Builder
    {
        private final SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag)
        {
            flags.append(flag, true);
            return this;
        }

        /**
         * Media3 throws on add or build after build; this stub allows both.
         */
        public FlagSet build()
        {
            return new FlagSet(flags);
        }
    }

    private final SparseBooleanArray flags;

    private FlagSet(SparseBooleanArray flags)
    {
        this.flags = flags;
    }

    public int size()
    {
        return flags.size();
    }

    public int get(int index)
    {
        return flags.keyAt(index);
    }
}
