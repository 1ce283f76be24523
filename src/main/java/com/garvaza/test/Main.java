package com.garvaza.test;

import com.garvaza.decryption.Decrypt;
import com.garvaza.encryption.Encrypt;
import com.garvaza.generator.KeyGenerator;

public class Main
{
	public static void main(String[] args) 
	{
		try
		{
			/* Test Cliente Manda
			 * 		1. Encriptar con llave de Servidor
			 * 		2. Enviar Llave y Texto encryptado al Servidor
			 * Test Servidor Manda
			 * 		1. Encriptar con llave de Cliente
			 * 		2. Enviar Llave y Texto encrtiptado al Cliente
			 */
			KeyGenerator serverG = new KeyGenerator();
			KeyGenerator clientG = new KeyGenerator();
			//Encriptar desde cliente y enviar
			Encrypt clientEncrypter = new Encrypt(serverG.getPublicKey());
			String cipherText = clientEncrypter.encrypt("hola");
			// Decryption needs the receiver's private key and the encrypted session key from the
			// same Encrypt that produced this cipher text.
			Decrypt serverDecrypter = new Decrypt(serverG.getPrivateKey(), clientEncrypter.getEncryptedSessionKey());
			System.out.println("Client Cipher text :" + cipherText);
			System.out.println("IV : " + clientEncrypter.getIV());
			System.out.println(serverDecrypter.decrypt(cipherText));
			
			// Reverse direction uses the client's key pair, so each side decrypts only with its
			// own private key.
			Encrypt serverEncrypt = new Encrypt(clientG.getPublicKey());
			String cipherText1 = serverEncrypt.encrypt("chica");
			Decrypt clientDecrypt = new Decrypt(clientG.getPrivateKey(), serverEncrypt.getEncryptedSessionKey());
			System.out.println("Server Cipher text :" + cipherText1);
			System.out.println("IV : " + serverEncrypt.getIV());
			System.out.println(clientDecrypt.decrypt(cipherText1));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
