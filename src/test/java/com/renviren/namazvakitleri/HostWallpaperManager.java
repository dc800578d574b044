package com.renviren.namazvakitleri;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's wallpaper service, for the tests and the launcher (robolectric.properties): Robolectric's
 * own WallpaperManager shadow needs android.app.wallpaper.WallpaperDescription, which SDK 35 lacks.
 * This plain one keeps the bitmap last set for the home screen and for the lock screen.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {

    public Bitmap home;
    public Bitmap lock;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) home = bitmap;
        if ((which & WallpaperManager.FLAG_LOCK) != 0) lock = bitmap;
        return 1;
    }
}
