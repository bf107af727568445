/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of
 * fixed strings as the key and IV. encryptAES turns UTF-8 text into ciphertext, Base64-encodes it
 * on one line and then URL-encodes the result. decryptAES runs those steps in reverse: URL-decode,
 * Base64-decode, decrypt, then rebuild UTF-8 text. Encryption always uses the class key, while
 * decryption takes its key as an argument, so a round trip needs the caller to pass the key the
 * encrypting side used.
 */
package com.app.jxt.upgrade.tools;

import android.util.Base64;

import com.example.baselibrary.common.log.MLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加密解密工具包
 */
public class AesUtils {

    // 加解密统一使用的编码方式
    public final static String encoding = "UTF-8";
    /**
     * Its UTF-8 bytes are the raw AES key, so the string must encode to 16, 24 or 32 bytes;
     * cipher.init rejects other lengths with InvalidKeyException.
     */
    public static final String key = "YOUR_AES_KEY_16B";


    //偏移量
    public static final String IV_STRING = "YOUR_AES_IV_16BY";


    public static String encryptAES(String data)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] dataBytes = data.getBytes(encoding);
        byte[] keyBytes = key.getBytes(encoding);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] initParam = IV_STRING.getBytes(encoding);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        // PKCS5 padding always adds 1 to 16 bytes to reach a multiple of 16: a 5-byte input gives
        // 16 bytes of ciphertext, and a 16-byte input gives 32.
        byte[] encryped = cipher.doFinal(dataBytes);
        // Base64 output of 16 bytes is 24 characters; URL encoding then turns characters such as
        // '+' into '%2B' and '=' into '%3D'.
        String result = Base64.encodeToString(encryped, Base64.NO_WRAP);
        MLog.i("AESdemo加密后", URLEncoder.encode(result, "UTF-8"));
        return URLEncoder.encode(result, "UTF-8");
    }


    /**
     * The key parameter shadows the static key field, so only the caller's key is used here.
     */
    public static String decryptAES(String data, String key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, IOException {
        // The URL step must be undone before Base64 decoding, mirroring encryptAES in reverse;
        // '%2B' becomes '+' again.
        String mData = URLDecoder.decode(data, "UTF-8");
        MLog.i("AESdemo解密前", mData);
        byte[] encrypted1 = Base64.decode(mData, Base64.NO_WRAP);

        byte[] raw = key.getBytes(encoding);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

        byte[] initParam = IV_STRING.getBytes(encoding);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);


        // "算法/模式/补码方式"
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

        byte[] original = cipher.doFinal(encrypted1);
        return new String(original, encoding);
    }
}
