/*
 * Checks the request signature that SignUtils builds. It drops empty values, trims the rest, joins
 * them as key=value in key order, appends the key and hashes the whole text. The test rebuilds
 * that hash by hand and compares.
 */
package com.dd2007.app.ijiujiang.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

/** The request signature that the door and parking calls send: sorted keys, empty values left out. */
public class SignUtilsTest {

    /**
     * Gives the MD5 of the UTF-8 bytes as 32 upper-case hex digits; %032X keeps any leading zeros.
     */
    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }

    @Test
    public void signsSortedTrimmedNonEmptyParamsWithTheKey() throws Exception {
        Map<String, String> params = SignUtils.getMapParams();
        params.put("userId", " u1 ");
        params.put("appType", "2");
        params.put("empty", "");
        params.put("houseId", "h9");

        assertEquals(md5Upper("appType=2&houseId=h9&userId=u1&key=k"), SignUtils.generateSignature(params, "k"));
    }
}
