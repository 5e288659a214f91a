package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments.
 */
public interface TernaryFunction extends Function3 {
    /**
* Applies this function to three arguments.
*/

Object invoke(Object obj, Object obj2, Object obj3);
}
