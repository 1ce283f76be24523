/*
 * Unwraps an RSA-OAEP encrypted AES session key with a private key, then reuses it to decrypt
 * AES-GCM messages laid out as a 12-byte nonce followed by ciphertext and a 128-bit tag. Strings
 * are decoded with the custom decoder when it is enabled, otherwise with Base64.
 */
package com.garvaza.decryption;

import com.garvaza.codec.CustomDecoder;
import java.security.PrivateKey;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

public class Decrypt {

	private final byte[] session;

	public Decrypt(PrivateKey key, String encryptedSessionKey) throws Exception {
		Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
		rsa.init(Cipher.DECRYPT_MODE, key);
		session = rsa.doFinal(decode(encryptedSessionKey));
	}

	public String decrypt(String cipherText) throws Exception {
		byte[] data = decode(cipherText);
		Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(session, "AES"), new GCMParameterSpec(128, data, 0, 12));
		// Bytes 0 to 11 are the nonce; doFinal throws if the tag does not verify.
		return new String(aes.doFinal(data, 12, data.length - 12), "UTF-8");
	}

	private static byte[] decode(String data) {
		if (CustomDecoder.isEnable()) {
			return CustomDecoder.get().decode(data);
		}
		return Base64.getDecoder().decode(data);
	}

}
