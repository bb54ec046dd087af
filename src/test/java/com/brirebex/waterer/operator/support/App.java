package com.brirebex.waterer.operator.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.DeviceManager;
import com.brirebex.waterer.operator.biz.GroupManager;
import com.brirebex.waterer.operator.biz.MerchantManager;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.biz.VipComboManager;
import com.brirebex.waterer.operator.db.WatererDataBase;
import com.brirebex.waterer.operator.http.HttpCfg;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.StandInServer;

/** Runs the app as a user would: from its launcher, through its own screens, against the stand-in back end. */
public final class App {

    public static final String SEED = "stubs/server/seed.json";
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    /** The stand-in back end of the current test. */
    public static StandInServer server;

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private App() {
    }

    /** Starts the back end with the seed and the app from its launcher, and accepts the service agreement. */
    public static <T extends Activity> T start(String seed) throws Exception {
        if (server != null) {
            server.stop();
        }
        screens.clear();
        server = Backend.start(seed);
        Context app = RuntimeEnvironment.getApplication();
        // a fresh process: the previous test's login, caches and database live on in the app's statics
        HttpCfg.setToken(app, "");
        for (Class<?> type : List.of(UserManager.class, MerchantManager.class, GroupManager.class, VipComboManager.class, DeviceManager.class, WatererDataBase.class)) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog agreement = ShadowDialog.getLatestDialog();
        click(agreement.findViewById(R.id.txt_ok));
        idle(Duration.ofSeconds(3));
        return next(splash);
    }

    /** {@link #start}, then logs in as the seed's operator from the Mine tab; returns the main screen on that tab. */
    public static <T extends Activity> T login(String seed) throws Exception {
        return login(seed, MOBILE);
    }

    /** {@link #login(String)} as the account with this mobile number and {@link #PASSWORD}. */
    public static <T extends Activity> T login(String seed, String mobile) throws Exception {
        Activity main = start(seed);
        // home's requests come back refused while logged out, and each opens the login screen: let them settle
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle(Duration.ZERO);
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle(Duration.ZERO);
        }
        click(main.findViewById(R.id.rb_mine));
        Activity login = next(main);
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.etPwd)).setText(PASSWORD);
        ((CompoundButton) login.findViewById(R.id.icnCb)).setChecked(true);
        click(login.findViewById(R.id.btnLogin));
        Backend.waitFor(login::isFinishing);
        return next(login);
    }

    /** Builds, starts and resumes the activity that {@code from} started last, as Android would; a singleTask activity that runs already, or one brought back by FLAG_ACTIVITY_CLEAR_TOP, gets the intent; returns once the requests it sent on opening have come back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        for (ActivityController<? extends Activity> c : screens) {
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName())
                    && (singleTask(intent) || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) && !c.get().isFinishing()) {
                c.newIntent(intent);
                settle();
                return (T) c.get();
            }
        }
        Activity screen = open(intent);
        settle();
        return (T) screen;
    }

    /** Closes the test's screens, as leaving the app does, so that none of their pending frames runs into the next test. */
    static void close() throws Exception {
        // the test's requests come back to it, then its screens and their fragments hear no more events
        settle();
        for (ActivityController<? extends Activity> c : screens) {
            List<Object> subscribers = new ArrayList<>(List.of(c.get()));
            if (c.get() instanceof FragmentActivity) {
                subscribers.addAll(((FragmentActivity) c.get()).getSupportFragmentManager().getFragments());
            }
            for (Object subscriber : subscribers) {
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        }
        for (ActivityController<? extends Activity> c : screens) {
            if (!c.get().isDestroyed()) {
                c.close();
            }
        }
        idle(Duration.ZERO);
    }

    /** Lets the app's requests come back, and those their answers send, as a user waits for a screen to load (10 s at most). */
    static void settle() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle(Duration.ZERO);
            if (requests() == 0) {
                idle(Duration.ZERO);
                if (requests() == 0) {
                    return;
                }
            }
        }
    }

    /** The app's requests under way: those of http (AsyncTask) and of http2 (Retrofit on OkHttp). */
    private static int requests() {
        int n = ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount();
        Retrofit retrofit;
        try {
            Field field = com.brirebex.waterer.operator.http2.HttpManager.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            retrofit = (Retrofit) field.get(com.brirebex.waterer.operator.http2.HttpManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return retrofit == null ? n : n + ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    /** The visible text view under the view that shows exactly the text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the camera sees from now on: a QR code of the text, for the scanner stand-in. */
    public static void cameraSees(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("qrcode.scan.image", file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Clicks the view and lets the main looper run. */
    public static void click(View view) {
        view.performClick();
        idle(Duration.ZERO);
    }

    private static boolean singleTask(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idle(Duration.ZERO);
        return c.get();
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
