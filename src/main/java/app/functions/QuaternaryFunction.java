package app.functions;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments.
 */
public interface QuaternaryFunction extends Function4 {
    /**
* Applies this function to four arguments.
*/

Object invoke(Object p1, Object p2, Object p3, Object p4);
}
