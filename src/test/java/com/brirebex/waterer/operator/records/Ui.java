package com.brirebex.waterer.operator.records;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

/** Reads and taps the lists and drawers of the records, statistics and partner screens. */
final class Ui {

    static final String SEED = "src/test/resources/seeds/records.json";

    private Ui() {
    }

    /** Logs in as the seed's operator and shows the tab (rb_index, rb_statistics, rb_mine). */
    static Activity main(int tab) throws Exception {
        Activity main = App.login(SEED);
        App.click(main.findViewById(tab));
        return main;
    }

    /** Moves the store's rows of the collection (by position) to noon of the day that many days before today; a report to that day or month. */
    static void daysAgo(String collection, int days, int... rows) {
        LocalDate day = LocalDate.now().minusDays(days);
        for (int i : rows) {
            JsonObject row = App.server.getStore().getAsJsonArray(collection).get(i).getAsJsonObject();
            if (row.has("createTime")) row.addProperty("createTime", day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            else row.addProperty("reportDate", row.get("type").getAsInt() == 1 ? day.toString() : day.toString().substring(0, 7));
        }
    }

    /** Taps the view and returns the screen it opens. */
    static Activity tap(Activity from, int view) throws Exception {
        App.click(from.findViewById(view));
        return App.next(from);
    }

    /** Waits until the screen's list holds the rows, and returns it. */
    static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.rvList);
        Backend.waitFor(() -> size(rv) == count);
        return rv;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the value into the drawer's field, taps Query and waits for the rows. */
    static void filter(Activity activity, int field, String value, int count) throws InterruptedException {
        type(activity, field, value);
        query(activity, count);
    }

    /** Taps the drawer's Query and waits for the rows. */
    static void query(Activity activity, int count) throws InterruptedException {
        App.click(activity.findViewById(R.id.txtQuery));
        rows(activity, count);
    }

    /** Waits until the view shows the text (a total comes back apart from its list). */
    static void shows(Activity activity, int id, String text) throws InterruptedException {
        Backend.waitFor(() -> text(activity, id).equals(text));
    }

    static String yuan(Activity activity, String amount) {
        return amount + activity.getString(R.string.unit_of_money);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows the list holds (its adapter's data). */
    static int size(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The laid-out row whose view with the id shows the text, once there is one. */
    static View row(RecyclerView rv, int id, String text) throws InterruptedException {
        View[] row = new View[1];
        Backend.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View v = rv.getChildAt(i).findViewById(id);
                if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the filter choice with the label (a radio button of item_record_filter). */
    static void pick(RecyclerView rv, String label) throws InterruptedException {
        App.click(row(rv, R.id.radioButton, label).findViewById(R.id.radioButton));
    }

    /** Opens the filter drawer from the header; Robolectric draws no frames, so its slide is ended at once. */
    static void openFilter(Activity activity) {
        App.click(activity.findViewById(R.id.llRight));
        endSlide(activity);
    }

    /** Ends the slide of the drawer that the screen began to open. */
    static void endSlide(Activity activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false);
    }
}
