/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a holder of four values, here
 * datatransport's ClientMetrics builder (time window, log source metrics, global metrics, app
 * namespace), which app.dispatch.MultiTask kind 20 fills.
 */
package holder;

public final class ValueHolder
{
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ValueHolder(int kind)
    {
    }
}
