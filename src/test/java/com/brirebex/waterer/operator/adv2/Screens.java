package com.brirebex.waterer.operator.adv2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.AdvancedServ;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The adv2 tests' way through the app: log in, open an advanced service from home, read lists and dialogs. */
final class Screens {

    static final String SEED = "src/test/resources/seeds/adv2.json";

    private Screens() {
    }

    /** Logs in with the adv2 seed and opens the advanced service of the given id from its tile on home. */
    static <T extends Activity> T service(int id) throws Exception {
        Activity main = App.login(SEED);
        App.click(main.findViewById(R.id.rb_index));
        RecyclerView tiles = main.findViewById(R.id.rvOpened);
        Backend.waitFor(() -> position(tiles, id) >= 0);
        return open(main, row(tiles, position(tiles, id)));
    }

    private static int position(RecyclerView tiles, int id) {
        List<?> services = data(tiles);
        for (int i = 0; i < services.size(); i++) {
            if (((AdvancedServ) services.get(i)).getId() == id) return i;
        }
        return -1;
    }

    /** Clicks the view and opens the screen it started. */
    static <T extends Activity> T open(Activity from, View view) throws Exception {
        App.click(view);
        return App.next(from);
    }

    /** The screen that from starts once a request has come back. */
    static <T extends Activity> T started(Activity from) throws Exception {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return App.next(from);
    }

    static <T extends Activity> T open(Activity from, int viewId) throws Exception {
        return open(from, from.findViewById(viewId));
    }

    /** The list of the screen (or view) once it holds at least n records. */
    static RecyclerView list(View root, int n) throws InterruptedException {
        RecyclerView rv = root.findViewById(R.id.rvList);
        Backend.waitFor(() -> data(rv).size() >= n);
        return rv;
    }

    static RecyclerView list(Activity a, int n) throws InterruptedException {
        return list(a.getWindow().getDecorView(), n);
    }

    static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The view of record i, laid out. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView rv, int i, int viewId) {
        App.click(row(rv, i).findViewById(viewId));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Types into the screen's search bar and searches. */
    static void search(View root, String text) {
        EditText et = root.findViewById(R.id.etSearch);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.click(et);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the latest confirm dialog, or the latest input dialog with the given value. */
    static void confirm() {
        App.click(dialog().findViewById(R.id.txt_ok));
    }

    static void input(String value) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etxt_value)).setText(value);
        App.click(d.findViewById(R.id.txtOk));
    }

    /** The store's record of the collection whose field has the value. */
    static JsonObject record(String collection, String field, Object value) {
        if (!App.server.getStore().has(collection)) return null;
        for (JsonElement e : App.server.getStore().getAsJsonArray(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && r.get(field).getAsString().equals(String.valueOf(value))) return r;
        }
        return null;
    }

    static void waitFor(java.util.function.BooleanSupplier c) throws InterruptedException {
        Backend.waitFor(c);
    }

    /** Opens the screen's filter drawer and ends its slide at once: Robolectric runs no animation frames. */
    static void openDrawer(Activity a) {
        App.click(a.findViewById(R.id.llRight));
        DrawerLayout drawer = a.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
