package lambdas

/**
 * Lambda of split's copy in UiUtils, one of several of its shape sharing this class; this is kind 3: the
 * next of the delimiters in the input from a start, as its index and length.
 */
class SplitLambda(private val kind: Int, private val delimiters: List<String>) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? =
        input.findAnyOf(delimiters, startIndex)?.let { (index, delimiter) -> index to delimiter.length }
}
