/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the weighted samples of a
 * bandwidth estimate. Nothing makes one, so it is abstract.
 */
package bandwidth;

import java.util.ArrayList;

public abstract class ClassifierBuffer
{
    public ArrayList entries;
    public int sortOrder;
    public int nextIndex;
    public int totalWeight;
}
