/*
 * Exposes the shared Defaults singleton as a constant for implementing types.
 */
package app.media;

public interface ExtractorDefaults {
    Defaults DEFAULT = Defaults.INSTANCE;
}
