package sequences

/**
 * The ranges between delimiters that split's copy in UiUtils walks (the standard library keeps its
 * own private): nextMatch gives the index and length of the next delimiter from a start, or null.
 */
class DelimitedRanges(
    private val input: CharSequence,
    private val nextMatch: (CharSequence, Int) -> Pair<@JvmWildcard Int, @JvmWildcard Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = iterator {
        var start = 0
        var searchFrom = 0
        // Example: "a,,b" split on commas gives 0 until 1, 2 until 2 (empty) and 3 until 4. When
        // nextMatch finds nothing, the whole input comes back as one range, which is empty for an
        // empty input.
        while (searchFrom <= input.length) {
            val (index, length) = nextMatch(input, searchFrom) ?: break
            yield(start until index)
            start = index + length
            // A zero-length match would be found again at the same index, so the search steps one
            // past it; this keeps the loop finite.
            searchFrom = start + if (length == 0) 1 else 0
        }
        yield(start until input.length)
    }
}
