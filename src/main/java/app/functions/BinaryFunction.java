package app.functions;

import base.Function;

/**
 * A function of two arguments.
 */
public interface BinaryFunction extends Function {
	/**
	 * Applies this function to two arguments.
	 */
    Object invoke(Object obj, Object obj2);
}
