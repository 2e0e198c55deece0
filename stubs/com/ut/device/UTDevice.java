/* Stand-in for the utdid device-id library (com.ut.device, not served here), which the served Umeng push AAR asks
 * for the device id: an id made at the first call and kept in SharedPreferences, so it stays the same per install. */
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UTDevice {

    public static synchronized String getUtdid(Context context) {
        SharedPreferences store = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
        String id = store.getString("utdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("utdid", id).apply();
        }
        return id;
    }
}
