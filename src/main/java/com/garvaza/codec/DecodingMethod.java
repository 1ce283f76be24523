/*
 * Contract for a pluggable decoder that turns a String back into raw bytes.
 */
package com.garvaza.codec;

public interface DecodingMethod {

	public byte[] decode(String data);
}
