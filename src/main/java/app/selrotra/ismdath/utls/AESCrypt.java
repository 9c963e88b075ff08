package app.selrotra.ismdath.utls;

import java.security.GeneralSecurityException;

/**
 * Decrypts the values that the backend stores encrypted: AES-256-CBC with the key made from
 * password, as com.scottyab.aescrypt.AESCrypt does it.
 */
public final class AESCrypt {

    private AESCrypt() {
    }

    public static String decrypt(String password, String base64EncodedCipherText) throws GeneralSecurityException {
        return com.scottyab.aescrypt.AESCrypt.decrypt(password, base64EncodedCipherText);
    }
}
