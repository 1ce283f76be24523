/*
 * Draws a random 128-bit AES session key, wraps it with RSA-OAEP under the given public key, and
 * encrypts strings with AES-GCM under that key. Each result is the 12-byte nonce followed by
 * ciphertext and a 16-byte tag, the layout Decrypt reads. Output goes through the custom encoder
 * when it is enabled, otherwise through Base64.
 */
package com.garvaza.encryption;

import com.garvaza.codec.CustomEncoder;
import java.security.*;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

public class Encrypt {

	private final byte[] session = new byte[16], iv = new byte[12];
	private final byte[] encryptedSession;

	public Encrypt(PublicKey key) throws Exception {
		new SecureRandom().nextBytes(session);
		Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
		rsa.init(Cipher.ENCRYPT_MODE, key);
		encryptedSession = rsa.doFinal(session);
	}

	public String encrypt(String text) throws Exception {
		// A fresh random nonce is drawn on every call.
		new SecureRandom().nextBytes(iv);
		Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(session, "AES"), new GCMParameterSpec(128, iv));
		// The nonce is copied in first and the array is sized for 12 nonce, data and 16 tag bytes,
		// so "hola" gives 4 + 28 = 32 bytes.
		byte[] data = text.getBytes("UTF-8"), out = Arrays.copyOf(iv, data.length + 28);
		aes.doFinal(data, 0, data.length, out, 12);
		return encode(out);
	}

	public String getEncryptedSessionKey() {
		return encode(encryptedSession);
	}

	/**
	 * Returns the nonce of the latest encrypt call.
	 */
	public String getIV() {
		return encode(iv);
	}

	private static String encode(byte[] data) {
		if (CustomEncoder.isEnable()) {
			return CustomEncoder.get().encodeAsString(data);
		}
		return Base64.getEncoder().encodeToString(data);
	}

}
