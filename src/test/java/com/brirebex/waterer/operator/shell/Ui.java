package com.brirebex.waterer.operator.shell;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the shell's screens show, found the way a user reads them: by their visible text. */
final class Ui {

    static final String SEED = "src/test/resources/seeds/shell.json";
    /** A tall screen, so that every row of a short list is laid out. */
    static final String TALL = "h2000dp";

    private Ui() {
    }

    static String str(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }

    /** The visible texts under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Runs the app until the screen shows the text. */
    static void waitFor(Activity screen, String text) throws InterruptedException {
        Backend.waitFor(() -> texts(screen).contains(text));
    }

    /** Taps the visible view showing the text, through its nearest clickable parent (a list row). */
    static void tap(View root, String text) {
        View view = App.find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        App.click(view);
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text and returns the screen it opens. */
    static Activity open(Activity screen, String text) throws Exception {
        tap(screen, text);
        return App.next(screen);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen as the given account of the seed (password 123456), and returns where it leads. */
    static Activity signIn(Activity login, String mobile) throws Exception {
        type(login, R.id.etMobile, mobile);
        type(login, R.id.etPwd, App.PASSWORD);
        ((CompoundButton) login.findViewById(R.id.icnCb)).setChecked(true);
        App.click(login.findViewById(R.id.btnLogin));
        Backend.waitFor(login::isFinishing);
        return App.next(login);
    }

    /** Like App.login, as the given account of the seed. */
    static Activity loginAs(String mobile) throws Exception {
        Activity main = App.start(SEED);
        App.click(main.findViewById(R.id.rb_mine));
        return signIn(App.next(main), mobile);
    }
}
