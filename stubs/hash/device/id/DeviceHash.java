/*
 * Stand-in for the second device-hash library: the same hash as device.info.hash.AndroidDeviceHash.
 */
package hash.device.id;

import android.content.Context;

import device.info.hash.AndroidDeviceHash;

public final class DeviceHash {

    private DeviceHash() {
    }

    public static final class af_gen_hash_id_x {

        private af_gen_hash_id_x() {
        }

        public static String generate(Context context) {
            return AndroidDeviceHash.get(context);
        }
    }
}
