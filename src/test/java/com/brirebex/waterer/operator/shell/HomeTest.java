/*
 * Checks the home tab and the screens its function grid opens, under Robolectric with the tall
 * qualifier, against the store seeded from Ui.SEED. home() logs in and waits for the grid's "more"
 * tile, and Ui.open then opens a function by its label. Results are read from the texts on screen
 * and from the store's arrays, where writes such as the saved shortcuts, the new feedback and the
 * new members land.
 */
package com.brirebex.waterer.operator.shell;

import static com.brirebex.waterer.operator.shell.Ui.str;
import static com.brirebex.waterer.operator.shell.Ui.tap;
import static com.brirebex.waterer.operator.shell.Ui.texts;
import static com.brirebex.waterer.operator.shell.Ui.type;
import static com.brirebex.waterer.operator.shell.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab and the screens its function grid opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class HomeTest {

    /**
     * Waiting for the "more" label means the function grid has loaded before any test looks for a
     * tile by name.
     */
    private Activity home() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, str(R.string.more));
        return main;
    }

    private static JsonObject operator() {
        // Returns the first stored account, whose showApps field holds the shortcut ids that the
        // app centre saves.
        return App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @Test
    public void dashboardShowsTheStoresFigures() throws Exception {
        Activity main = home();
        // cards; today's income, recharge, scan, water; card balance; new cards;
        // the opened services and the expired device
        Backend.waitFor(() -> texts(main.findViewById(R.id.frameLayout)).containsAll(List.of("9", "52.00", "50.00",
                "3.00", "92.00", "1", "E-cards", "Partners", "Station dispenser 01/01/2024")));
        // Once all the expected figures are present, the texts are read again so that the absence
        // and tile-name checks run on one snapshot.
        List<String> shown = texts(main.findViewById(R.id.frameLayout));
        assertFalse("a service not opened", shown.contains("Card expiry"));
        assertTrue("the tiles are named", shown.containsAll(List.of(str(R.string.online), str(R.string.breakdown),
                str(R.string.index_today_income), str(R.string.index_today_water), str(R.string.index_card_balance))));
        assertTrue(shown.containsAll(List.of(str(R.string.feedback), str(R.string.member_list), str(R.string.pe_record), str(R.string.member_create))));
    }

    @Test
    public void aSubAccountSeesItsOwnFiguresInsteadOfTheIncome() throws Exception {
        Activity main = Ui.loginAs("13800000002");
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, str(R.string.index_sub_remain_amount));
        // A sub-account's home shows no income tile.
        assertFalse(texts(main).contains(str(R.string.index_today_income)));
        // today's new cards and recharge from the statistics, the quota left from its member record
        Backend.waitFor(() -> texts(main.findViewById(R.id.clSubStatistics)).containsAll(List.of("1", "50.00", "120.00")));
    }

    @Test
    public void appCentreShowsEveryFunctionWhenNoneWasChosen() throws Exception {
        // Unlike the other tests, this one logs in with App.SEED rather than Ui.SEED, so the
        // operator's shortcuts come from that seed.
        Activity main = App.login(App.SEED);
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, str(R.string.more));
        Activity centre = Ui.open(main, str(R.string.more));
        assertTrue(texts(centre.findViewById(R.id.rvIndexFunction)).containsAll(List.of(str(R.string.card_create), str(R.string.feedback))));
    }

    @Test
    public void appCentreSavesTheChosenShortcuts() throws Exception {
        Activity main = home();
        Activity centre = Ui.open(main, str(R.string.more));
        // The header's right button is tapped before and after the edits, and the store changes
        // only after the second tap.
        App.click(centre.findViewById(R.id.llRight));
        // Tapping in the chosen list and then in the full list takes one function out of the
        // shortcuts and puts one in.
        tap(centre.findViewById(R.id.rvIndexFunction), str(R.string.feedback));
        tap(centre.findViewById(R.id.rvAllFunction), str(R.string.card_recharge));
        Backend.waitFor(() -> true);
        App.click(centre.findViewById(R.id.llRight));
        // Saving is asynchronous, so the test waits until showApps differs from the seeded
        // 1,12,26,28,29. It then reads 1,26,28,29,2: one id dropped and one appended at the end.
        Backend.waitFor(() -> !"1,12,26,28,29".equals(operator().get("showApps").getAsString()));
        assertEquals("1,26,28,29,2", operator().get("showApps").getAsString());
        // The home grid follows the saved list, showing card recharge and no longer showing
        // feedback.
        List<String> grid = texts(main.findViewById(R.id.rvFunction));
        assertTrue(grid.toString(), grid.contains(str(R.string.card_recharge)) && !grid.contains(str(R.string.feedback)));
    }

    @Test
    public void chosenStyleDrawsTheAppCentre() throws Exception {
        Activity main = App.login(Ui.SEED);
        // The style is clicked straight after login, before the home tab is chosen, and the app
        // centre's icons then come from that style.
        App.click(main.findViewById(R.id.linStyleQingXin));
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, str(R.string.more));
        Activity centre = Ui.open(main, str(R.string.more));
        View row = ((ViewGroup) centre.findViewById(R.id.rvIndexFunction)).getChildAt(0);
        ImageView icon = row.findViewById(R.id.imgIcon);
        assertEquals(str(R.string.card_create), ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        // The first row's icon must be built from the style's card-create resource, which is
        // checked through the drawable's shadow.
        assertEquals(R.mipmap.index_card_create_2, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackIsListedAndAdded() throws Exception {
        Activity main = home();
        Activity list = Ui.open(main, str(R.string.feedback));
        waitFor(list, "How do I reset a filter?");
        App.click(list.findViewById(R.id.txtAddFeedback));
        Activity add = App.next(list);
        // An empty submission is refused with a toast at once, without waiting on the backend.
        App.click(add.findViewById(R.id.txtSubmit));
        assertTrue(ShadowToast.showedToast(str(R.string.input_feedback_hint)));
        type(add, R.id.etContent, "The lobby dispenser is slow");
        App.click(add.findViewById(R.id.txtSubmit));
        Backend.waitFor(add::isFinishing);
        // After the add screen closes, the list shows the new entry.
        waitFor(list, "The lobby dispenser is slow");
    }

    @Test
    public void peRecordsAreListed() throws Exception {
        Activity main = home();
        Activity records = Ui.open(main, str(R.string.pe_record));
        waitFor(records, str(R.string.device_no_colon_format, "10001"));
        assertTrue(texts(records).contains(str(R.string.card_no_colon_format, "A0001")));
    }

    @Test
    public void memberAccountsAreSearchedAndTheirCountReset() throws Exception {
        Activity main = home();
        Activity members = Ui.open(main, str(R.string.member_list));
        waitFor(members, str(R.string.name_colon_format, "Wang Wu"));
        assertTrue(texts(members).contains(str(R.string.name_colon_format, "Zhang San")));

        EditText search = members.findViewById(R.id.etSearch);
        search.setText("Wang");
        // The search is triggered by sending the keyboard's search action to the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Filtering on the name drops the member that does not match.
        Backend.waitFor(() -> !texts(members).contains(str(R.string.name_colon_format, "Zhang San")));

        App.click(members.findViewById(R.id.txtAddPeNum));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etxt_value)).setText("5");
        App.click(dialog.findViewById(R.id.txtOk));
        waitFor(members, str(R.string.pe_count_cf, 5));
        // The second stored member is the one whose count was set to 5.
        assertEquals(5, App.server.getStore().getAsJsonArray("memberAccounts").get(1).getAsJsonObject().get("peNum").getAsInt());
    }

    @Test
    public void memberIsCreatedAndListed() throws Exception {
        Activity main = home();
        Activity create = Ui.open(main, str(R.string.member_create));
        // An empty form is refused first with the name hint.
        App.click(create.findViewById(R.id.btnSubmit));
        assertTrue(ShadowToast.showedToast(str(R.string.input_member_name)));
        type(create, R.id.etName, "Zhao Liu");
        type(create, R.id.etMobile, "13900000004");
        type(create, R.id.etAge, "25");
        type(create, R.id.etHeight, "160");
        type(create, R.id.etWeight, "50");
        App.click(create.findViewById(R.id.txtSelectSex));
        // The sex choice opens a popup window, and its content view is searched for the female
        // label.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), str(R.string.female));
        App.click(create.findViewById(R.id.btnSubmit));
        Backend.waitFor(create::isFinishing);
        tap(main, str(R.string.member_list));
        waitFor(App.next(main), str(R.string.name_colon_format, "Zhao Liu"));
        // The created member is read from index 2 of the store's members.
        JsonObject added = App.server.getStore().getAsJsonArray("memberAccounts").get(2).getAsJsonObject();
        assertEquals("Zhao Liu", added.get("name").getAsString());
        // Picking female is stored as sex "2".
        assertEquals("2", added.get("sex").getAsString());
    }
}
