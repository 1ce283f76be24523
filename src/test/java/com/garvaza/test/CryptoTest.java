/*
 * Checks the RSA-wrapped AES-GCM exchange end to end through Main. It also checks that a private
 * key from another pair cannot unwrap the session key, and that registered custom codecs are used
 * and still round-trip.
 */
package com.garvaza.test;

import static org.junit.Assert.*;

import com.garvaza.codec.*;
import com.garvaza.decryption.Decrypt;
import com.garvaza.encryption.Encrypt;
import com.garvaza.generator.KeyGenerator;
import java.io.*;
import java.util.Base64;
import org.junit.Test;

public class CryptoTest {

	@Test
	public void mainExchange() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Stdout is captured and then restored so that the exchange Main prints can be matched.
		System.setOut(new PrintStream(out));
		Main.main(null);
		System.setOut(console);
		// Expects a client block and a server block, each made of a header line, an IV line and
		// the decrypted text.
		assertTrue(out.toString().matches("Client.+\\RIV.+\\Rhola\\RServer.+\\RIV.+\\Rchica\\R"));
	}

	@Test(expected = Exception.class)
	public void wrongKeyFails() throws Exception {
		Encrypt encrypt = new Encrypt(new KeyGenerator().getPublicKey());
		new Decrypt(new KeyGenerator().getPrivateKey(), encrypt.getEncryptedSessionKey()).decrypt(encrypt.encrypt("hola"));
	}

	@Test
	public void customCodec() throws Exception {
		CustomEncoder.set(data -> "#" + Base64.getEncoder().encodeToString(data));
		CustomDecoder.set(data -> Base64.getDecoder().decode(data.substring(1)));
		try {
			KeyGenerator keys = new KeyGenerator();
			Encrypt encrypt = new Encrypt(keys.getPublicKey());
			assertTrue(encrypt.getIV().startsWith("#"));
			// A fresh nonce per call makes equal plaintexts encrypt differently.
			assertNotEquals(encrypt.encrypt("hola"), encrypt.encrypt("hola"));
			assertEquals("hola", new Decrypt(keys.getPrivateKey(), encrypt.getEncryptedSessionKey()).decrypt(encrypt.encrypt("hola")));
		} finally {
			CustomEncoder.set(null);
			CustomDecoder.set(null);
		}
	}

}
