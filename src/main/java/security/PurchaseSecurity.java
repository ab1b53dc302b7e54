package security;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase was signed by the store with the app's public licence key. The key is
 * not part of these sources, so every purchase is refused until it is set.
 */
public final class PurchaseSecurity {

    public static final String BASE64_ENCODED_PUBLIC_KEY = "";

    public static boolean verifyValidSignature(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(BASE64_ENCODED_PUBLIC_KEY) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(BASE64_ENCODED_PUBLIC_KEY, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            throw new IOException("Invalid key or signature", e);
        }
    }
}
