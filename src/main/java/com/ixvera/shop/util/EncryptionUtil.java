/*
 * Turns query parameters into a full request URL signed with an HMAC-SHA1 over the query text.
 */
package com.ixvera.shop.util;

import com.ixvera.shop.common.AppConfig;
import com.example.framwork.utils.HmacCoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密
 */
public class EncryptionUtil {

    public static String encryptionUrl(HashMap<String, Object> map, String url){
        // Adds the Unix time in seconds to the caller's map, so it is both sent and signed.
        map.put("e", System.currentTimeMillis() / 1000);
        String str = url + "?";
        StringBuilder paramsStr = new StringBuilder(str);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            str = key + "=" + value +"&";
            paramsStr.append(str);
        }

        // Signs the text without its trailing '&' and swaps '+' and '/' for '-' and '_';
        // "x?a=1&e=T&" is signed as "x?a=1&e=T".
        String endUrl = ("sign=" + HmacCoder.hmac_sha1(paramsStr.substring(0, paramsStr.length() - 1)).trim())
                .replaceAll("\\+", "-")
                .replaceAll("/", "_");
        String target = paramsStr + endUrl;
        return AppConfig.SERVICE_PATH+target;
    }

}
