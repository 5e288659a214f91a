/*
 * Holds one shared Config, built once with the argument 2, for static use.
 */
package app.runtime;

public abstract class Defaults {
    public static final app.status.Config defaultConfig = new app.status.Config(2);
}
