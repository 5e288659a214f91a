package app.lambda;

/**
 * Small string helpers that the data classes' toString and hashCode share.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class hash: adds the value's hash to the running hash, then multiplies. */
    public static int combine(String value, int hash, int multiplier) {
        // The value must not be null. Example: hash 7 and "a" (hashCode 97) with multiplier 31
        // give (7 + 97) * 31 = 3224. Larger results wrap, as int arithmetic does.
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step for a Float (a Dp) and a Long (a packed TextUnit). */
    public static int combine(float value, int hash, int multiplier) {
        // Float.hashCode works on the float's bits, so 0.0f and -0.0f hash differently and every
        // NaN hashes the same.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Here the value comes last, unlike the other overloads. Long.hashCode XORs the high and low
     * 32 bits.
     */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Ends a data class's text form: the last value and the closing suffix. */
    public static String close(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A uniform name made of a stem and an index, as in pal0..pal11. */
    public static String indexedName(String name, int index) {
        return name + index;
    }

    /** A label and a number, as in "Status Code: 200". */
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** Three parts appended to a builder sized for them, as in "size=4". */
    public static String join(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
