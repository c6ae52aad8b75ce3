/*
 * Stores the network operator name through the framework's shared-preference helper, under one
 * fixed key.
 */
package com.dordetia.nhacchuonghot.support;

import android.content.Context;

import com.telpoo.frame.utils.SPRSupport;

public class SprSupport {
    /**
     * Public so readers and tests can fetch the same entry with SPRSupport.getString.
     */
    public static final String KEY_NHA_MANG = "com.dordetia.nhacchuonghot.support.keyNhaMang";

    /** Stores the network operator (carrier) name. */
    public static void saveNhaMang(Context context, String nhamang) {
        SPRSupport.save(KEY_NHA_MANG, nhamang, context);
    }
}
