/*
 * Generates one 2048-bit RSA key pair at construction; its public half feeds Encrypt and its
 * private half feeds Decrypt, so both must come from the same instance.
 */
package com.garvaza.generator;

import java.security.*;

public class KeyGenerator {

	private final KeyPair pair;

	public KeyGenerator() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		pair = generator.generateKeyPair();
	}

	public PublicKey getPublicKey() {
		return pair.getPublic();
	}

	public PrivateKey getPrivateKey() {
		return pair.getPrivate();
	}

}
