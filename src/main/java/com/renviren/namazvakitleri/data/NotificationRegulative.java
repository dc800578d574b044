/*
 * Gives app-wide access to the private "MyApp" SharedPreferences file. GET reads from it, and SET
 * is one editor, created once and shared by every caller. Its edits take effect only after commit
 * or apply.
 */
package com.renviren.namazvakitleri.data;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationRegulative {
    private static NotificationRegulative uniqueInstance;
    public final SharedPreferences GET;
    public final SharedPreferences.Editor SET;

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
