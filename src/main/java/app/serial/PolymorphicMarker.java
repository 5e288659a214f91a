/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicMarker {
}
