/*
 * Signs text with HMAC-SHA1 under the class's fixed key and returns the digest as Base64 text. Any
 * failure, including null input, comes out as an IllegalStateException.
 */
package com.example.framwork.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 签名
 */
public class HmacCoder {
    /**
     * 签名密钥
     */
    private static final String KEY = "ixvera-shop-sign";

    /**
     * HMAC-SHA1(KEY, data) 的 Base64 文本
     */
    public static String hmac_sha1(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps a trailing newline out of the result. The 20-byte SHA1 digest always
            // encodes to 28 characters.
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions and a NullPointerException from null data are all rethrown
            // unchecked, so callers see one exception type.
            throw new IllegalStateException(e);
        }
    }
}
