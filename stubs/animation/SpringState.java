/*
 * Stand-in for dynamicanimation's MassState (named as the decompiled code names it): a value and its
 * velocity. Nothing here makes one, so it is abstract.
 */
package animation;

public abstract class SpringState
{
    public float value;
    public float velocity;
}
