/*
 * Contract for a pluggable encoder that turns raw bytes into a String.
 */
package com.garvaza.codec;

public interface EncodingMethod {

	public String encodeAsString(byte[] data);
}
