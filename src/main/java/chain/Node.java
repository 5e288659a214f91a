package chain;

/**
 * The value holder that Guava's MoreObjects.ToStringHelper chains (private in Guava), as its copy in
 * MultiTypeHolder walks it: a value and the next holder; the first holder only heads the chain.
 */
public final class Node {
    public Object value;
    /**
     * Null until another holder is linked after this one, so a walk stops at a null next.
     */
    public Node next;
}
