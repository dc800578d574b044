// Stand-in for the OneSignal push SDK (not served here): does nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
    }
}
