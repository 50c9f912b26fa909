/*
 * Robolectric run of the app's real start. It finds the launcher activity in the manifest, builds
 * it with native graphics, lets its delayed work run for 500 ms, and then builds by hand the
 * screen it started, since Robolectric records a started intent but does not launch it. The
 * preference write has to come before the splash is built.
 */
package com.security.phonesecuritymaster.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start command: starts the app as a phone would, prints the screen and saves a
 * screenshot. With -Daccepted=true the terms count as accepted, as on every start after the first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the JVM system property "accepted"; only "true", in any case,
        // counts.
        if (Boolean.getBoolean("accepted")) {
            new com.security.phonesecuritymaster.util.PreferenceStore(RuntimeEnvironment.getApplication())
                    .putBoolean(com.security.phonesecuritymaster.util.Constants.IS_FIRST, false);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws when the manifest declares none.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher).setup().visible().get();
        System.out.println("Started " + splash.getClass().getSimpleName() + " through " + splash.getApplication().getClass().getName());
        // This runs only the main-looper tasks due within 500 ms of fake time. If the splash waits
        // longer than that, no intent is recorded and next.getComponent() throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("The screen now shows " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The decor view has a size only after setup().visible(); with a zero width or height
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target folder makes the
        // stream fail to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void print(View view) throws IOException {
        // A view that is not visible is skipped along with all its children. Only non-empty
        // TextView text is printed, in tree order, and this includes buttons, since Button extends
        // TextView.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
