/*
 * Divides doubles through BigDecimal with half-up rounding.
 */
package com.garnevel.util;

import java.math.BigDecimal;

public class NumberUtils {

	/** a / b rounded half up to the given number of decimals. */
	public static double divide(double a, double b, int scale) {
		// Example: divide(2, 3, 2) gives 0.67; a b of zero throws ArithmeticException.
		return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
