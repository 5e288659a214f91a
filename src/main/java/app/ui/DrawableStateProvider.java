/*
 * Exposes a drawable state array through getState; FontCallback reaches the chip drawable through
 * this type.
 */
package app.ui;

public interface DrawableStateProvider {
    int[] getState();
}
