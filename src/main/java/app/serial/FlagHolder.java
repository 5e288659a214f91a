/*
 * Wraps a single mutable boolean flag that callers read and write directly.
 */
package app.serial;

public final class FlagHolder {
    public boolean enabled;
}
