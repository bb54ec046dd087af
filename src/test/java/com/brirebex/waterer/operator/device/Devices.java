package com.brirebex.waterer.operator.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.model.device.Device;
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity;
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The way into the devices area: the device list, as home opens it, logged in as the seed's operator. */
final class Devices {

    static final String SEED = "src/test/resources/seeds/device.json";

    private Devices() {
    }

    static final String OPERATOR = App.MOBILE;
    static final String SUB_ACCOUNT = "13800000002";

    /** Home, logged in as the account; the maintenance reminder it opens with is left showing. */
    static Activity home(String mobile) throws Exception {
        Activity main = App.login(SEED, mobile);
        App.click(main.findViewById(R.id.rb_index));
        Backend.waitFor(() -> dialog() != null && dialog().findViewById(R.id.txtMaint) != null);
        return main;
    }

    /** The list that home's function grid item with this label opens, the reminder closed. */
    static <T extends Activity> T open(Activity main, String label) throws Exception {
        return open(main, () -> clickable(main.getWindow().getDecorView(), label));
    }

    /** The list that home's counter opens, the reminder closed. */
    static <T extends Activity> T open(Activity main, int counter) throws Exception {
        return open(main, () -> main.findViewById(counter).findViewById(R.id.btn_watch));
    }

    private static <T extends Activity> T open(Activity main, Supplier<View> entry) throws Exception {
        if (dialog() != null && dialog().findViewById(R.id.txtClose) != null) App.click(dialog().findViewById(R.id.txtClose));
        // home rebinds its grid as its figures come in, which drops a tap on a row being rebound
        Backend.waitFor(() -> {
            App.click(entry.get());
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        T screen = App.next(main);
        Backend.waitFor(() -> !data(screen).isEmpty());
        return screen;
    }

    /** The device list from home's device item, as the account. */
    static DeviceListActivity list(String mobile) throws Exception {
        return open(home(mobile), RuntimeEnvironment.getApplication().getString(R.string.device_mgmt));
    }

    /** The clickable view that shows the text, or holds the view that does. */
    static View clickable(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        layout(root);
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        if (found.isEmpty()) throw new AssertionError("nothing shows " + text);
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** The records the list shows. */
    static List<?> data(Activity screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rvList)).getAdapter()).getData();
    }

    /** The row view at the position of the screen's list, laid out as on screen. */
    static View row(Activity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.rvList);
        rv.scrollToPosition(position);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The detail screen of the device, opened from its row of the list. */
    static DeviceDetailActivity detail(String mobile, String deviceNo) throws Exception {
        return detail(list(mobile), deviceNo);
    }

    /** The detail screen of the device, opened from its row of the list. */
    static DeviceDetailActivity detail(DeviceListActivity list, String deviceNo) throws Exception {
        int position = 0;
        while (!((Device) data(list).get(position)).getDeviceNo().equals(deviceNo)) position++;
        App.click(row(list, position));
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return App.next(list);
    }

    /** Types into the search box and searches, as the keyboard's search key does. */
    static void search(Activity list, String text) throws Exception {
        EditText et = list.findViewById(R.id.etSearch);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> data(list).stream().allMatch(d -> ((Device) d).getDeviceNo().contains(text) || ((Device) d).getDeviceAlias().contains(text)));
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The dialog shown last that is still open. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Confirms the dialog shown last with its OK button. */
    static void ok() {
        View ok = dialog().findViewById(R.id.txtOk);
        App.click(ok != null ? ok : dialog().findViewById(R.id.txt_ok));
    }

    /** The record of the collection in the stand-in's store whose field has the value. */
    static JsonObject stored(String collection, String field, String value) {
        for (JsonElement e : App.server.getStore().getAsJsonArray(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The commands sent to the device by the path's last segment, e.g. "power". */
    static List<JsonObject> commands(String deviceNo, String command) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : App.server.getStore().getAsJsonArray("commands")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("path").getAsString().endsWith("/" + command) && deviceNo.equals(c.get("deviceNo").getAsString())) out.add(c);
        }
        return out;
    }

    static void waitForToast(int resId) throws InterruptedException {
        String text = RuntimeEnvironment.getApplication().getString(resId);
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view of the popup shown last whose text is the given one (its list row, for a row), or null. */
    static View popupText(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null) return null;
        List<View> found = new ArrayList<>();
        layout(pop.getContentView());
        pop.getContentView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.isEmpty() ? null : found.get(0);
        for (View p = v; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof RecyclerView) return p;
        }
        return v;
    }

    /** Measures and lays the view out on a phone-sized screen. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
