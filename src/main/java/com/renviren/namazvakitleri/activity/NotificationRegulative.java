/*
 * Lazily creates one process-wide holder for the private "MyApp" SharedPreferences, exposing the
 * reader GET and a single shared editor SET. Only the first caller's Context opens the file;
 * contexts passed in later calls are ignored.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationRegulative {
    public final SharedPreferences GET;
    public final SharedPreferences.Editor SET;

    private static NotificationRegulative uniqueInstance;

    public static NotificationRegulative getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new NotificationRegulative(context);
        }
        return uniqueInstance;
    }

    private NotificationRegulative(Context context) {
        GET = context.getSharedPreferences("MyApp", Context.MODE_PRIVATE);
        SET = GET.edit();
    }
}
