/*
 * Runtime-retained annotation carrying an array of names for the element it marks.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialNames {
	String[] names();
}
