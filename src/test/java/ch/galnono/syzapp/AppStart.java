/*
 * Walks the app screen by screen in one test. It starts the launcher activity and then loops: it
 * waits for that screen to request another activity, records the current screen, and starts the
 * requested one. The walk stops at the first screen that requests nothing within its wait.
 * Recording prints the title and texts and draws the window, plus any dialog, into PNG files
 * numbered by step.
 */
package ch.galnono.syzapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start: Robolectric is the app's host here. The stand-in backend runs on 127.0.0.1 (AppTest),
 * the app is created as on a new install, and the activity the manifest declares as MAIN/LAUNCHER is
 * started, then the one it opens. Each screen's texts are printed and a PNG of it is written to
 * target/screens. Run: mvn -B test -Dtest=AppStart [-Dbackend.data=other-data.json]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + server.baseUrl() + " with " + System.getProperty("backend.data", "stubs/server/demo-data.json"));
        // The launcher class name is read from the resolved intent's component and loaded by
        // reflection; asSubclass throws ClassCastException if it is not an Activity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // step numbers the screens from 1 and appears in the file names; for a class named X at
        // step 2 the picture is target/screens/2-X.png.
        for (int step = 1; screen != null; step++) {
            long settled = System.currentTimeMillis() + 3000;
            // Waits until the screen asks for another activity or 3000 ms pass; peek leaves that
            // intent queued so it can be taken below.
            waitUntil("the screen", () -> shadowOf(app()).peekNextStartedActivity() != null || System.currentTimeMillis() > settled);
            show(step, screen);
            // getNextStartedActivity removes the intent from the queue, so the next pass does not
            // see it again.
            Intent opened = shadowOf(app()).getNextStartedActivity();
            screen = opened == null ? null : start(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
        }
    }

    private void show(int step, Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + step + ". " + name);
        // The cast requires every screen to be an AppCompatActivity; a screen without a support
        // action bar prints no title line.
        CharSequence title = ((AppCompatActivity) activity).getSupportActionBar() == null ? null
                : ((AppCompatActivity) activity).getSupportActionBar().getTitle();
        if (title != null) System.out.println("title: " + title);
        System.out.println("texts: " + texts(activity));
        png(activity.getWindow().getDecorView(), new File("target/screens/" + step + "-" + name + ".png"));
        // When dialog() returns one, its window is printed and drawn into a second file with the
        // -dialog suffix.
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            png(dialog.getWindow().getDecorView(), new File("target/screens/" + step + "-" + name + "-dialog.png"));
        }
    }

    private static void png(View view, File file) throws IOException {
        // The bitmap uses the view's laid-out size; createBitmap throws IllegalArgumentException
        // when width or height is zero, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs creates target/screens on first use; its result is ignored, and a directory that
        // already exists is fine.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect; try-with-resources
            // closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
