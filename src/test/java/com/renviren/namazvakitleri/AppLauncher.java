package com.renviren.namazvakitleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renviren.contentserver.ContentServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app under Robolectric: the manifest's MAIN/LAUNCHER activity (or -Dactivity=NAME), then
 * each activity the app starts after it, advancing the main looper's clock past the splash delay. Where
 * a screen waits for the user, -Dclicks=ID,ID,... taps those views (by id name) in turn, as a user
 * would; the system permissions the app asks for count as granted, the services the app starts run
 * (HostServices), every audio source decodes, and -Dconfig=KEY=VALUE,... gives the values that the
 * Remote Config fetch receives. It prints each screen's view tree and writes a PNG of the last screen. Not a *Test class, so `mvn test` skips it;
 * the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostServices.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // what the manifest requests counts as granted (and "write system settings", an app op)
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        // every audio source that the app opens decodes (a minute long, ready at once), as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // the values that the configuration's server sends: -Dconfig=key=value,key=value
        List<String> fetched = new ArrayList<>();
        for (String pair : System.getProperty("config", "").split(",")) if (pair.contains("=")) fetched.addAll(Arrays.asList(pair.split("=", 2)));
        FirebaseRemoteConfig.setFetchedForTest(fetched.toArray(new String[0]));
        // the manifest's content providers that start with the app (WorkManager's initializer); the
        // file provider serves only on request
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (!provider.grantUriPermissions) Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        Deque<String> clicks = new ArrayDeque<>();
        for (String id : System.getProperty("clicks", "").split(",")) if (!id.isEmpty()) clicks.add(id);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = found.get(0).activityInfo.name;
        } else {
            // a screen deeper in the app, as on a device where the app has started before: its splash
            // has stored the configuration (the download links) that the screens read
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name), intent).setup();
            settle();
            while (nextScreen() != null) { }
        }
        Activity last = null;
        for (int hop = 0; hop < 12; hop++) {
            System.out.println("=== " + name);
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
            last = screen.get();
            settle();
            dump(last.getWindow().getDecorView(), 0);
            Intent next = nextScreen();
            while (next == null && !clicks.isEmpty()) {
                String id = clicks.poll();
                System.out.println("--- tap " + id);
                last.findViewById(app.getResources().getIdentifier(id, "id", pkg)).performClick();
                settle();
                if (answerGoogleSignIn(screen)) settle();
                next = nextScreen();
                if (next == null && clicks.isEmpty()) dump(last.getWindow().getDecorView(), 0);
            }
            if (next == null) break;
            intent = next;
            name = next.getComponent().getClassName();
        }
        View root = last.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("app.screenshot", "target/screenshots/launcher.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    /**
     * The host's part of Google sign-in (Play services is absent here): where the activity has started
     * Google's sign-in screen for a result, answers it as that screen would, with the signed-in
     * account of one local test account; its ID token names the account. As on a device, the screen is
     * paused and stopped while Google's screen shows, and the answer comes as it starts again, just
     * before it resumes. Tests sign in through it too.
     */
    public static boolean answerGoogleSignIn(ActivityController<? extends Activity> screen) throws Exception {
        Activity activity = screen.get();
        var asked = shadowOf(activity).peekNextStartedActivityForResult();
        if (asked == null || !asked.intent.getComponent().getClassName().equals(SignInHubActivity.class.getName())) return false;
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JSONObject claims = new JSONObject().put("sub", "100000000000000000001").put("name", "Test User").put("email", "test@mail.example");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.toString().getBytes()) + ".";
        // the account in the JSON form that Play services keeps it in
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", claims.get("sub")).put("tokenId", idToken)
                .put("email", claims.get("email")).put("displayName", claims.get("name")).put("obfuscatedIdentifier", claims.get("sub"))
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600)).put("grantedScopes", new JSONArray()).toString());
        screen.pause().stop().restart();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        screen.resume();
        return true;
    }

    private static Intent nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(" hidden");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
