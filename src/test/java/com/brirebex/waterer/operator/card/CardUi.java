package com.brirebex.waterer.operator.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;

import java.util.List;

/** Taps through the card screens: home tiles, list rows, dialogs and pop-ups. */
final class CardUi {

    static final String SEED = "src/test/resources/seeds/card.json";

    private CardUi() {
    }

    /** Logs in with the card seed; the main screen on its home tab. */
    static Activity home() throws Exception {
        return home(App.MOBILE);
    }

    /** Logs in with the card seed as the account with this mobile number; the main screen on its home tab. */
    static Activity home(String mobile) throws Exception {
        Activity main = App.login(SEED, mobile);
        App.click(main.findViewById(R.id.rb_index));
        return main;
    }

    /** Logs in with the card seed and opens the home tile named nameRes. */
    static <T extends Activity> T tile(int nameRes) throws Exception {
        return tile(home(), nameRes);
    }

    /** Opens the tile named nameRes of the main screen's home tab. */
    static <T extends Activity> T tile(Activity main, int nameRes) throws Exception {
        RecyclerView grid = main.findViewById(R.id.rvFunction);
        App.click(row(grid, main.getString(nameRes)));
        return App.next(main);
    }

    /** Opens the home tile, then the entry of that screen with the id. */
    static <T extends Activity> T screen(int nameRes, int entry) throws Exception {
        Activity hub = tile(nameRes);
        App.click(hub.findViewById(entry));
        return App.next(hub);
    }

    /** The screen that from starts once its request has come back. */
    static <T extends Activity> T started(Activity from) throws Exception {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return App.next(from);
    }

    /** Types into the screen's EditText with the id. */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the EditText with the id in the newest window that has one. */
    static void type(int id, String text) throws Exception {
        CardUi.<EditText>window(id).setText(text);
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first row of the activity's list that shows the text. */
    static View row(Activity a, String text) {
        return row((RecyclerView) a.findViewById(R.id.rvList), text);
    }

    /** How many records the activity's list holds. */
    static int count(Activity a) {
        return count((RecyclerView) a.findViewById(R.id.rvList));
    }

    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view that shows the text, in root or in its children. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with the id in the newest window that has one: a pop-up, a dialog or the screen. */
    @SuppressWarnings("unchecked")
    static <V extends View> V window(int id) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> roots = (List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return (V) v;
        }
        throw new AssertionError("no window shows " + id);
    }

    /** Picks the option of the record screen's filter drawer and queries. */
    static void filter(Activity a, int optionRes) {
        App.click(a.findViewById(R.id.llRight));
        // Robolectric draws no frames, so the drawer's slide is finished here
        ((DrawerLayout) a.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false);
        App.click(find(row((RecyclerView) a.findViewById(R.id.rvDrawbackType), a.getString(optionRes)), a.getString(optionRes)));
        App.click(a.findViewById(R.id.txtQuery));
    }

    /** Types the text into the search box of the screen and searches. */
    static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.etSearch);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the tab of a tabbed screen (the lost cards, a credit account's cards), after a tap on that tab. */
    static RecyclerView tab(androidx.appcompat.app.AppCompatActivity screen, int index) {
        App.click(((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab)).getTabAt(index).view);
        return screen.getSupportFragmentManager().findFragmentByTag("f" + index).requireView().findViewById(R.id.rvList);
    }
}
