package app.functions;

import base.Function;

/**
 * A function of four arguments.
 */
public interface QuaternaryFunction extends Function {
    /**
* Applies this function to four arguments.
*/

Object invoke(Object p1, Object p2, Object p3, Object p4);
}
