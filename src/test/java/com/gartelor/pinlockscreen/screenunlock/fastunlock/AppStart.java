/*
 * Boots the app the way a device does and follows its start-up navigation. It starts the
 * manifest's content providers, launches the launcher activity, then keeps launching whatever each
 * screen starts, for at most ten hops. It prints the visible texts of the screen it ends on and
 * writes that screen's decor view to a PNG. Native graphics mode lets the draw call produce real
 * pixels.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (run: mvn -q test -Dtest=AppStart): the manifest's application
 * and providers, then the launcher activity; prints the screen it reaches and saves a screenshot
 * under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the manifest's content providers, as Android does before the app runs. */
    public static void startProviders() throws Exception {
        // Reads the provider list from the package info, which needs the GET_PROVIDERS flag, and
        // creates each provider by class name under its declared authority. A class that cannot be
        // found throws ClassNotFoundException and fails the run.
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    @Test
    public void start() throws Exception {
        startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Activity shown = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next;
        // getNextStartedActivity removes each intent as it returns it, so the loop follows the
        // chain. For example, a launcher that opens A, which opens B, ends with B shown after two
        // steps. The cap of 10 stops screens that keep opening each other.
        for (int step = 0; step < 10 && (next = shadowOf((Application) context).getNextStartedActivity()) != null; step++) {
            shown = launch(next);
        }
        StringBuilder texts = new StringBuilder();
        collect(shown.getWindow().getDecorView(), texts);
        System.out.println("Reached " + shown.getClass().getSimpleName() + ":" + texts);
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's current size; createBitmap throws on a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under Maven it lands in the target
        // folder. FileOutputStream throws if that folder does not exist.
        File file = new File("target/screenshot-" + shown.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws Exception {
        // The activity class comes from the intent's component name. setup() drives it through
        // create, start and resume, and the idle then runs the tasks those steps posted.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view is skipped together with its whole subtree. Non-empty texts are added in
        // depth-first order, each wrapped in brackets.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
