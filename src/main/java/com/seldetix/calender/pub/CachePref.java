/*
 * Returns a new SharePref wrapper on the "cache" file on every call, so App.onCreate must already
 * have run and set the context.
 */
package com.seldetix.calender.pub;

import com.levi.utils.data.SharePref;
import com.seldetix.calender.App;

/**
 * The app's cache, kept in the SharedPreferences file "cache".
 */
public class CachePref {
    public static SharePref getInstance() {
        return new SharePref(App.getContext(), "cache");
    }
}
