/*
 * Stand-in for dynamicanimation's SpringForce (named as the decompiled code names it): the spring's
 * rest position, its thresholds and one step. Nothing here makes one, so it is abstract.
 */
package animation;

public abstract class SpringSolver
{
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    /** The value and velocity after the time has passed, from the given ones. */
    public abstract SpringState updateValues(double value, double velocity, long deltaTimeMs);
}
