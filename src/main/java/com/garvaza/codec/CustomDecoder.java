/*
 * Keeps one process-wide DecodingMethod in a static field, which callers install with set and read
 * back with get.
 */
package com.garvaza.codec;

public class CustomDecoder {

	private static DecodingMethod customDecoder = null;

	private CustomDecoder() {
	}

	public static void set(DecodingMethod method) {
		// Passing null clears it again, so isEnable reports false.
		customDecoder = method;
	}

	public static DecodingMethod get() {
		return customDecoder;
	}

	public static boolean isEnable() {
		if (customDecoder != null) {
			return true;
		}
		return false;
	}

}
