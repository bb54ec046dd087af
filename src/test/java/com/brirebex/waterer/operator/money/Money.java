package com.brirebex.waterer.operator.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.MerchantManager;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The money area's screens as the user meets them: entered as the seed's operator, read by their visible text. */
final class Money {

    static final String SEED = "src/test/resources/seeds/money.json";

    private Money() {
    }

    /** Logs in as the seed's operator and opens the area's first screen from its home tile. */
    static <T extends Activity> T open(int tile) throws Exception {
        Activity main = App.login(SEED);
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, str(tile));
        tap(main.findViewById(R.id.rvFunction), str(tile));
        return next(main);
    }

    /** The screen that the area's first screen opens with the button, once it shows the text. */
    static Activity from(int tile, int button, String shows) throws Exception {
        Activity index = open(tile);
        App.click(index.findViewById(button));
        Activity screen = next(index);
        waitFor(screen, shows);
        return screen;
    }

    /** The wallet tab, its merchant's fields first set to the given field, value pairs. */
    static Activity wallet(String... merchant) throws Exception {
        Activity main = App.login(SEED);
        for (int i = 0; i < merchant.length; i += 2) account("wallet").getAsJsonObject("merchant").addProperty(merchant[i], merchant[i + 1]);
        MerchantManager.getInstance().clear();
        App.click(main.findViewById(R.id.rb_wallet));
        Backend.waitFor(() -> view(main, R.id.txtAmount) != null && !text(main, R.id.txtAmount).isEmpty() && MerchantManager.getInstance().getWalletAccount() != null);
        return main;
    }

    /** The screen the given one starts next, once the app has started it. */
    static <T extends Activity> T next(Activity from) throws Exception {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return App.next(from);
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
            ViewGroup group = (ViewGroup) view;
            if (group instanceof RecyclerView) layout(group);
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static String text(Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** The shown view of the id: the main screen keeps its hidden tabs, whose views may share ids with the shown one. */
    static <V extends View> V view(Activity screen, int id) {
        V view = shown(screen.getWindow().getDecorView(), id);
        return view != null ? view : screen.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the app until the screen shows the text. */
    static void waitFor(Activity screen, String text) throws InterruptedException {
        try {
            Backend.waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(screen), e);
        }
    }

    /** Runs the app until the latest toast says the text. */
    static void toast(String text) throws InterruptedException {
        try {
            Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text, e);
        }
    }

    /** Taps the visible view showing the text, through its nearest clickable parent. */
    static void tap(View root, String text) {
        View view = App.find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        App.click(view);
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view of the id inside the list row that shows the text. */
    static void tapInRow(Activity screen, String rowText, int id) {
        View view = App.find(screen.getWindow().getDecorView(), rowText);
        if (view == null) throw new AssertionError("no row shows " + rowText + " in " + texts(screen));
        while (view.findViewById(id) == null) view = (View) view.getParent();
        App.click(view.findViewById(id));
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Moves the machine of the detail screen to the address, through its location screen. */
    static void moveTo(Activity detail, String address) throws Exception {
        App.click(detail.findViewById(R.id.btnModifyAddress));
        Activity location = next(detail);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText(address);
        App.click(location.findViewById(R.id.llRight));
    }

    /** Types into the screen's search box and searches, as the keyboard's search key does. */
    static void search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.etSearch);
        box.setText(text);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** Chooses the item showing the label in the latest list dialog (a picker's column). */
    static void pick(String label) {
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < picker.getListView().getCount(); i++) {
            if (label.equals(String.valueOf(picker.getListView().getItemAtPosition(i)))) {
                shadowOf(picker).clickOnItem(i);
                App.click(picker.getListView());
                return;
            }
        }
        throw new AssertionError("no " + label + " to pick");
    }

    /** Types into the field of the id in the dialog shown last. */
    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Types the value into the latest input dialog and confirms it. */
    static void input(String value) {
        type(R.id.etxt_value, value);
        App.click(dialog().findViewById(R.id.txtOk));
    }

    /** Confirms the latest confirm dialog. */
    static void confirm() {
        App.click(dialog().findViewById(R.id.txt_ok));
    }

    /** The records of a collection of the stand-in's store. */
    static List<JsonObject> stored(String collection) {
        List<JsonObject> out = new ArrayList<>();
        if (!App.server.getStore().has(collection)) return out;
        for (JsonElement e : App.server.getStore().getAsJsonArray(collection)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The logged-in account's settings object of the stand-in's store, e.g. "operator". */
    static JsonObject account(String field) {
        return App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject(field);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
