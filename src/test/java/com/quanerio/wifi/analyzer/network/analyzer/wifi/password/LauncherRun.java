/*
 * Finds the launcher activity through the package manager instead of naming a class, builds it
 * with Robolectric and moves the paused main looper's clock forward by hand, because posted work
 * runs only when the looper is idled. Each step ends in show, which renders the decor view to a
 * bitmap, saves it and walks the view tree for text. The shot counter is the only state shared
 * between calls, and it orders the file names. The steps must run in this order: Start is tapped
 * only after the splash wait, and the main screen is built from the intent that tap recorded.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command, not part of the normal test run: starts the app from its launcher
 * as a person would (the animation plays, then Start), writes a PNG of each screen shown under
 * target/screens/ and prints the texts visible on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {
    /**
     * Incremented before each use, so the four screens are saved as 01-splash, 02-splash-start,
     * 03-main and 04-tabs.
     */
    private int shot = 0;

    @Test
    public void runFromLauncher() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        show(splash, "splash");

        // The companion test checks that Start is visible and the animation gone after this same
        // 6010 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6010));
        show(splash, "splash-start");

        splash.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the started intent and does not launch it, so the next activity
        // is built by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> nextClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(main, "main");

        // A fresh install has no location permission: tap Allow and allow it in the system dialog.
        main.findViewById(R.id.allowpermission_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array holds zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        // No system dialog runs, so the result is delivered straight to the activity.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(main, "tabs");
    }

    private void show(Activity activity, String name) throws IOException {
        // Idling first lets pending layout and posted work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The qualifier gives xhdpi (density 2), so the 360 by 640 dp screen is 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
