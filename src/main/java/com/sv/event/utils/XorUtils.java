/*
 * Reversible string scrambling: encode turns UTF-8 text into XORed bytes and then into Base64
 * without line breaks, and decode undoes the same steps in reverse order with the same key.
 */
package com.sv.event.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class XorUtils {
  /**
   * @param key 加密key
   * @param data 待加密数据
   * @return 密文字符串
   */
  public static String encode(String key, String data) {
    String result = null;
    try {
      byte[] conData = data.getBytes("utf-8");
      conData = xor(key, conData);
      result = Base64.encodeToString(conData, Base64.NO_WRAP);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    return result;
  }

  /**
   * @param key 加密key
   * @param data 待解密密文
   * @return 原文字符串
   */
  public static String decode(String key, String data) {
    String result = null;
    try {
      byte[] conData = Base64.decode(data, Base64.NO_WRAP);
      conData = xor(key, conData);
      result = new String(conData, "utf-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    return result;
  }

  // 异或运算
  public static byte[] xor(String key, byte[] data) {
    // The key uses the platform default charset, while data was encoded as UTF-8. Each data byte
    // is XORed with every key byte in turn, which equals one XOR with all key bytes combined: key
    // bytes 0x01 and 0x02 combine to 0x03, turning 0x41 into 0x42. The array is changed in place
    // and also returned.
    byte[] keys = key.getBytes();
    for (int i = 0; i < data.length; i++) {
      for (byte k : keys) {
        data[i] = (byte) (data[i] ^ k);
      }
    }
    return data;
  }
}
