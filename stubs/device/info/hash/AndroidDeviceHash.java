/*
 * Stand-in for the device-hash library: the SHA-256 of the device's ANDROID_ID, in hex.
 */
package device.info.hash;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A missing ANDROID_ID is hashed as the text "null", and each digest byte becomes two lowercase
 * hex digits, giving 64 characters.
 */
public final class AndroidDeviceHash {

    private AndroidDeviceHash() {
    }

    public static String get(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
