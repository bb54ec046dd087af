package com.brirebex.waterer.operator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brirebex.waterer.operator.WaterApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StandInServer;

/**
 * The start command's host (see README): starts the stand-in back end on loopback and points the
 * app at it, then starts the app as Android would, with Robolectric as the host: the Application
 * that the manifest names, then the activity of its MAIN/LAUNCHER intent. It prints the screen it
 * reached and saves a picture of it as target/start-screen.png. Not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WaterApplication.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? args[0] : "stubs/server/seed.json", 0).start();
        System.setProperty("operator.server.url", "http://127.0.0.1:" + server.getPort());
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        String reached = activity.getClass().getSimpleName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            reached += " with " + dialog.getClass().getSimpleName();
        }
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + reached + "; picture: " + file.getPath());
    }
}
