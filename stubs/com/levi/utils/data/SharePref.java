// Stand-in for the levi base library (it can't be had): key-value storage over SharedPreferences.
package com.levi.utils.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {
    private final SharedPreferences sp;

    public SharePref(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
