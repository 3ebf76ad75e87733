/*
 * Performs double addition, subtraction, multiplication and division with BigDecimal. Each value
 * is built from its decimal string, so results follow the printed digits rather than binary
 * fractions, and are then converted back to double.
 */
package com.app.pipixiong.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {
	// 加法
	public static double addDouble(double d1, double d2) {
		// Double.toString gives the shortest decimal form, e.g. 0.1 becomes "0.1", so
		// addDouble(0.1, 0.2) yields 0.3 rather than 0.30000000000000004.
		BigDecimal bigd1 = new BigDecimal(Double.toString(d1));
		BigDecimal bigd2 = new BigDecimal(Double.toString(d2));
		return bigd1.add(bigd2).doubleValue();
	}

	// 减法
	public static double subDouble(double d1, double d2) {
		BigDecimal bigd1 = new BigDecimal(Double.toString(d1));
		BigDecimal bigd2 = new BigDecimal(Double.toString(d2));
		return bigd1.subtract(bigd2).doubleValue();
	}

	// 乘法
	public static double mul(double d1, double d2) {
		BigDecimal bd1 = new BigDecimal(Double.toString(d1));
		BigDecimal bd2 = new BigDecimal(Double.toString(d2));
		return bd1.multiply(bd2).doubleValue();
	}

	// 除法
	public static double div(double d1, double d2, int len) {
		// len is the number of decimal places kept, with halves rounded up, e.g. div(2, 3, 2)
		// gives 0.67; a zero d2 makes divide throw ArithmeticException.
		if (len < 0) {
			throw new IllegalArgumentException("Parameter error"); // 如果精度小于0，抛出异常信息
		}
		BigDecimal bd1 = new BigDecimal(Double.toString(d1));
		BigDecimal bd2 = new BigDecimal(Double.toString(d2));
		return bd1.divide(bd2, len, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
