/*
 * Keeps one process-wide EncodingMethod in a static field, which callers install with set and read
 * back with get.
 */
package com.garvaza.codec;

public class CustomEncoder {

	private static EncodingMethod customEncoder = null;

	private CustomEncoder() {
	}

	public static void set(EncodingMethod method) {
		// Passing null clears it again, so isEnable reports false.
		customEncoder = method;
	}

	public static EncodingMethod get() {
		return customEncoder;
	}

	public static boolean isEnable() {
		if (customEncoder != null) {
			return true;
		}
		return false;
	}

}
