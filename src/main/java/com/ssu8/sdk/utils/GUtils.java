/*
 * A single static lookup of a secure system setting; the tests expect its value inside the payment
 * extras string.
 */
package com.ssu8.sdk.utils;

import android.content.Context;
import android.provider.Settings;

public class GUtils {

    /** Returns the device's ANDROID_ID. */
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
