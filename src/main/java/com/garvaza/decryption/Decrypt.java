package com.garvaza.decryption;

import com.garvaza.codec.CustomDecoder;
import java.security.PrivateKey;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

public class Decrypt {

	private final byte[] session;

	public Decrypt(PrivateKey key, String encryptedSessionKey) throws Exception {
		Cipher rsa = Cipher.getInstance("RSA");
		rsa.init(Cipher.DECRYPT_MODE, key);
		session = rsa.doFinal(decode(encryptedSessionKey));
	}

	public String decrypt(String cipherText) throws Exception {
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(session, 0, 16, "AES"), new IvParameterSpec(session, 16, 16));
		return new String(aes.doFinal(decode(cipherText)), "UTF-8");
	}

	private static byte[] decode(String data) {
		if (CustomDecoder.isEnable()) {
			return CustomDecoder.get().decode(data);
		}
		return Base64.getDecoder().decode(data);
	}

}
