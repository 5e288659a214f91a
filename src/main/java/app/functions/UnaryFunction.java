package app.functions;

import base.Function;

/**
 * A function of one argument.
 */
public interface UnaryFunction extends Function {
	/**
	 * Applies this function to one argument.
	 */
    Object invoke(Object obj);
}
