/*
 * Hands out the bundled payload, still encrypted, from EncodedConfig, together with the fixed IV
 * string kept in this class.
 */
package co.belvodex.ads;

import co.belvodex.ad.EncodedConfig;

/**
 * The bundled info payload, still encrypted, and the IV that goes with it.
 */
public class AdConfig {

    private static final String IV_VALUE = "Tq7vLm2xR9bKc4Wn";

    public static String getEncryptedPayload() {
        return EncodedConfig.ENCODED_CONFIG;
    }

    public static String getIvValue() {
        return IV_VALUE;
    }
}
