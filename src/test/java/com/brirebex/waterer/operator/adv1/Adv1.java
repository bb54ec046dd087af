package com.brirebex.waterer.operator.adv1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.AdvancedServ;
import com.brirebex.waterer.operator.model.advanced.ECard;
import com.brirebex.waterer.operator.model.card.Card;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** The way into the advanced services: home, logged in as the seed's operator, and its service tiles. */
final class Adv1 {

    static final String SEED = "src/test/resources/seeds/adv1.json";

    private Adv1() {
    }

    /** Home, logged in as the seed's operator, once its service tiles have loaded. */
    static Activity home() throws Exception {
        Activity main = App.login(SEED);
        App.click(main.findViewById(R.id.rb_index));
        Backend.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvOpened)).getAdapter() != null && rows(main.findViewById(R.id.rvOpened)).size() > 1);
        return main;
    }

    /** Taps the tile of the opened service (-1: every service) on home and returns the screen it opens. */
    static <T extends Activity> T service(Activity main, int id) throws Exception {
        App.click(tile(main, id));
        return App.next(main);
    }

    /** The tile of the opened service on home. */
    static View tile(Activity main, int id) {
        RecyclerView tiles = main.findViewById(R.id.rvOpened);
        List<?> data = rows(tiles);
        for (int i = 0; i < data.size(); i++) {
            if (((AdvancedServ) data.get(i)).getId() == id) {
                return row(tiles, i);
            }
        }
        throw new AssertionError("no tile for service " + id);
    }

    /** The data rows of a list. */
    static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The data rows of a list screen. */
    static List<?> rows(Activity screen) {
        return rows((RecyclerView) screen.findViewById(R.id.rvList));
    }

    /** Waits until the list screen shows n rows and returns them. */
    static List<?> rows(Activity screen, int n) throws InterruptedException {
        Backend.waitFor(() -> rows(screen).size() == n);
        return rows(screen);
    }

    /** The view of data row i, laid out as on a tall screen. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(i + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    /** Taps the view child of data row i of the list screen. */
    static void tap(Activity screen, int i, int child) {
        App.click(row(screen.findViewById(R.id.rvList), i).findViewById(child));
    }

    /** The count a counter view shows. */
    static String count(Activity screen, int counter) {
        return text(screen.findViewById(counter).findViewById(R.id.txt_count));
    }

    /** The card numbers a list of cards or e-cards shows. */
    static List<String> cardNos(RecyclerView list) {
        return rows(list).stream().map(c -> c instanceof Card ? ((Card) c).getCardNo() : ((ECard) c).getCardNo()).collect(Collectors.toList());
    }

    /** The card numbers a list screen shows. */
    static List<String> cardNos(Activity list) {
        return cardNos((RecyclerView) list.findViewById(R.id.rvList));
    }

    /** Taps the row's more button, then the entry of the pop it shows. */
    static void more(Activity list, int i, int entry) {
        tap(list, i, R.id.btnMore);
        App.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** The text of a view. */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps OK on the dialog shown last (confirm dialogs: txt_ok, input dialogs: txtOk). */
    static void ok() {
        View ok = dialog().findViewById(R.id.txt_ok);
        App.click(ok != null ? ok : dialog().findViewById(R.id.txtOk));
    }
}
