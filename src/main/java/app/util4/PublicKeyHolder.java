/*
 * Holds a fixed key as raw bytes, decoded once from an embedded Base64 text when the class is
 * first initialized.
 */
package app.util4;

import jn.Base64Codec;

public final class PublicKeyHolder {
  // RSA public key
  public static final byte[] PUBLIC_KEY = Base64Codec.decode(
      "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnQX3AHpVJD3bEnSsgZwTO5vyI" +
      "ta6KPH/hSCV561Y1g1Euie6M1YJjmWPkFmyKbWvZWN8SN5zUHVAImTgACd5SzbWj" +
      "HMaZxoveT0hwauBBGMwf2lmM+vpzePiXloseWI45kNfT4vYdMQG40un+ouJ3YvoygUyuh3cBYD8sRu/lzwIDAQAB"
  );

}
