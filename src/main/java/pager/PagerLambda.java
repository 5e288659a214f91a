/*
 * Builds the lazy list's item provider on demand. The interval content is read at call time, and a
 * key map is built over the state's nearest range. The provider answers counts, content types and
 * header indexes from the intervals. Keys come from the map first, falling back to the intervals,
 * and index lookups use only the map. Every item is composed with the single shared item scope.
 */
package pager;

import androidx.collection.IntList;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Lambda of the lazy list copied into UiUtils, one of several of its shape sharing this class; this
 * is kind 0: the item provider over the latest interval content, its keys mapped near the visible
 * range.
 */
public final class PagerLambda implements Function0 {
    public final State content;
    public final LazyListState state;
    public final LazyItemScopeImpl itemScope;
    public final int kind;

    public PagerLambda(State content, LazyListState state, LazyItemScopeImpl itemScope, int kind) {
        this.content = content;
        this.state = state;
        this.itemScope = itemScope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read when invoke runs, not when the lambda is built, so each new provider sees the
        // content current at that moment.
        final LazyListIntervalContent intervals = (LazyListIntervalContent) content.getValue();
        // The map covers only keys near the visible range, so getKey needs a fallback for the
        // rest.
        final NearestRangeKeyIndexMap keys = new NearestRangeKeyIndexMap(state.getNearestRange$foundation(), intervals);
        return new LazyListItemProvider() {
            @Override
            public int getItemCount() {
                return intervals.getItemCount();
            }

            @Override
            public void Item(int index, Object key, Composer composer, int changed) {
                // Finds the interval holding this global index. The item gets its index within
                // that interval: an interval starting at 10 receives 2 for global index 12.
                IntervalList.Interval interval = intervals.getIntervals().get(index);
                ((LazyListInterval) interval.getValue()).getItem().invoke(itemScope, index - interval.getStartIndex(), composer, 0);
            }

            @Override
            public Object getKey(int index) {
                Object key = keys.getKey(index);
                // When the near-range map yields no key, the key comes from the interval content
                // instead.
                return key != null ? key : intervals.getKey(index);
            }

            @Override
            public Object getContentType(int index) {
                return intervals.getContentType(index);
            }

            @Override
            public int getIndex(Object key) {
                // Lookups by key go only through the near-range map, unlike getKey, which has a
                // fallback.
                return keys.getIndex(key);
            }

            @Override
            public LazyLayoutKeyIndexMap getKeyIndexMap() {
                return keys;
            }

            @Override
            public IntList getHeaderIndexes() {
                return intervals.getHeaderIndexes();
            }

            @Override
            public LazyItemScopeImpl getItemScope() {
                // The same scope instance is handed to every item.
                return itemScope;
            }
        };
    }
}
