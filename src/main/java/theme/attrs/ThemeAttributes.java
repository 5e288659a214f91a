/*
 * Holds one shared table of five resource attribute ids, kept in the given order.
 */
package theme.attrs;

public abstract class ThemeAttributes
{

    public static final int[] STYLEABLE_IDS = { 
        16843071, 16843072, 2130969150, 2130969151, 2130969521 
    };

}
