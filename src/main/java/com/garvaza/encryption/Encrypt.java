package com.garvaza.encryption;

import com.garvaza.codec.CustomEncoder;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

public class Encrypt {

	private final byte[] session = new byte[32];
	private final byte[] encryptedSession;

	public Encrypt(PublicKey key) throws Exception {
		new SecureRandom().nextBytes(session);
		Cipher rsa = Cipher.getInstance("RSA");
		rsa.init(Cipher.ENCRYPT_MODE, key);
		encryptedSession = rsa.doFinal(session);
	}

	public String encrypt(String text) throws Exception {
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(session, 0, 16, "AES"), new IvParameterSpec(session, 16, 16));
		return encode(aes.doFinal(text.getBytes("UTF-8")));
	}

	public String getEncryptedSessionKey() {
		return encode(encryptedSession);
	}

	public String getIV() {
		return encode(new IvParameterSpec(session, 16, 16).getIV());
	}

	private static String encode(byte[] data) {
		if (CustomEncoder.isEnable()) {
			return CustomEncoder.get().encodeAsString(data);
		}
		return Base64.getEncoder().encodeToString(data);
	}

}
