/*
 * Encrypts UTF-8 text and decrypts Base64 text with RSA in fixed-size chunks, loading the public
 * key from assets on every call. encrypt and decrypt each pick a chunk size and pass the bytes to
 * fenDuan. fenDuan sets up a cipher with the key from getPublicKey and joins the output of every
 * chunk.
 */
package com.app.jxt.upgrade.tools;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 分段 RSA（1024 位，PKCS#1 填充，密文为 Base64 文本），用于注册请求和它的应答。
 * App 只持有服务器的公钥（assets/rsa_public_key.pem）：
 * 注册内容用公钥分段加密（每段明文至多 117 字节），只有服务器的私钥能解开；
 * 服务器用私钥分段加密应答，App 用同一把公钥分段解密（每段密文 128 字节）。
 */
public class RsaFenDuanUtils {

    private static final String KEY_FILE = "rsa_public_key.pem";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** 1024 位密钥的分段长度 */
    private static final int BLOCK = 128;

    public static String encrypt(Context context, String data) throws Exception {
        // Plaintext chunks of 117 bytes leave room for the 11 bytes of PKCS#1 padding. For
        // example, 300 bytes of text become chunks of 117, 117 and 66, each encrypting to 128
        // bytes, 384 bytes in all.
        byte[] out = fenDuan(context, Cipher.ENCRYPT_MODE, data.getBytes("UTF-8"), BLOCK - 11);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(Context context, String data) throws Exception {
        // The decoded input is cut into 128-byte blocks; any shorter remainder is passed to
        // doFinal as its own block.
        byte[] out = fenDuan(context, Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT), BLOCK);
        return new String(out, "UTF-8");
    }

    private static byte[] fenDuan(Context context, int mode, byte[] input, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, getPublicKey(context));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each doFinal call finishes one chunk and resets the cipher for the next. Empty input
        // skips the loop and gives an empty result.
        for (int i = 0; i < input.length; i += block) {
            out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
        }
        return out.toByteArray();
    }

    private static PublicKey getPublicKey(Context context) throws Exception {
        // The key file is read again for each encrypt or decrypt call.
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(KEY_FILE), "UTF-8"));
        StringBuilder key = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Drops the PEM header and footer lines so that only the Base64 body is decoded.
                if (!line.startsWith("-----")) {
                    key.append(line.trim());
                }
            }
        } finally {
            reader.close();
        }
        byte[] der = Base64.decode(key.toString(), Base64.DEFAULT);
        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }
}
