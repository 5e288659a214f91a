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
        return (hash + value.hashCode()) * multiplier;
    }

    /** A uniform name made of a stem and an index, as in pal0..pal11. */
    public static String indexedName(String name, int index) {
        return name + index;
    }
}
