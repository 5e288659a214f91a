package app.functions;

import base.Function;

/**
 * A function of three arguments.
 */
public interface TernaryFunction extends Function {
    /**
* Applies this function to three arguments.
*/

Object invoke(Object obj, Object obj2, Object obj3);
}
