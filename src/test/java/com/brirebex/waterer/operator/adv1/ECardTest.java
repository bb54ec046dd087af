/*
 * Exercises the e-card dashboard (service 3) and the screens its links open: the query, the
 * management list, balance reset, groups and present-amount settings. open clicks a link on a
 * screen and returns the activity that click starts. store hands back a live array of the back
 * end's JSON store, which the tests both seed and check. E-cards list newest first (E0003, E0002,
 * E0001) while the ecards array runs ascending. That means list row 1 and store index 1 are both
 * E0002, but list row 0 is store index 2. Money is stored in hundredths of a yuan.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.ECard;
import com.brirebex.waterer.operator.model.group.Group;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The e-card dashboard and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ECardTest {

    /**
     * Gson returns the stored array itself, so an element added through it is part of the store
     * that later requests read.
     */
    private static JsonArray store(String collection) {
        return App.server.getStore().getAsJsonArray(collection);
    }

    /**
     * link is the id of a clickable view on index.
     */
    private static Activity open(Activity index, int link) throws Exception {
        App.click(index.findViewById(link));
        return App.next(index);
    }

    @Test
    public void dashboardCountsTheECardsAndTodaysMoneyAndSetsTheThreshold() throws Exception {
        Activity main = Adv1.home();
        // A trade and a water record for E0002, stamped with the current time, are added before
        // the dashboard opens. Its first load therefore counts 15.00 recharged (1500) and 2.50
        // consumed (250).
        long now = System.currentTimeMillis();
        store("trades").add(JsonParser.parseString("{\"id\": 9, \"type\": 4, \"cardNo\": \"E0002\", \"cash\": 1500, \"createTime\": " + now + "}"));
        store("waterRecords").add(JsonParser.parseString("{\"id\": 9, \"type\": 4, \"cardNo\": \"E0002\", \"cash\": 250, \"createTime\": " + now + "}"));
        Activity index = Adv1.service(main, 3);
        Backend.waitFor(() -> Adv1.count(index, R.id.cmvCardTotal).equals("3"));
        assertEquals("1", Adv1.count(index, R.id.cmvCardBalance));
        assertEquals("15.00", Adv1.count(index, R.id.cmvTodayRecharge));
        assertEquals("2.50", Adv1.count(index, R.id.cmvTodayConsume));

        // The threshold shows 5.00 yuan, and the dialog opens with that value. An empty entry is
        // refused with a toast. Entering 8 saves cardThreshold 800 on the account's operator
        // object and updates the label.
        assertEquals("5.00 yuan", Adv1.text(index.findViewById(R.id.txtBalanceThreshold)));
        App.click(index.findViewById(R.id.txtBalanceThresholdSetting));
        EditText value = Adv1.dialog().findViewById(R.id.etxt_value);
        assertEquals("5.00", value.getText().toString());
        value.setText("");
        Adv1.ok();
        assertEquals(index.getString(R.string.please_input_data), ShadowToast.getTextOfLatestToast());
        value.setText("8");
        Adv1.ok();
        JsonObject operator = store("accounts").get(0).getAsJsonObject().getAsJsonObject("operator");
        Backend.waitFor(() -> operator.get("cardThreshold").getAsInt() == 800);
        Backend.waitFor(() -> Adv1.text(index.findViewById(R.id.txtBalanceThreshold)).equals("8.00 yuan"));
    }

    @Test
    public void queryListsTheMatchingECardsWithTheirTotal() throws Exception {
        Activity query = open(Adv1.service(Adv1.home(), 3), R.id.txtAdvQuery);
        ((EditText) query.findViewById(R.id.etMinBalance)).setText("5");
        App.click(query.findViewById(R.id.txtQuery));
        Activity list = App.next(query);
        Adv1.rows(list, 2);
        assertEquals(List.of("E0003", "E0001"), Adv1.cardNos(list));
        Backend.waitFor(() -> Adv1.text(list.findViewById(R.id.txtValue)).equals("39.00 yuan"));
    }

    @Test
    public void anECardRechargeShowsOnItsRowAndInTodaysRecharge() throws Exception {
        Activity index = Adv1.service(Adv1.home(), 3);
        // Today's recharge is read as 0.00 first, so the later 10.00 can only come from this
        // recharge.
        Backend.waitFor(() -> Adv1.count(index, R.id.cmvTodayRecharge).equals("0.00"));
        Activity list = open(index, R.id.txtEcardMgt);
        Adv1.rows(list, 3);
        // Recharges row 1, E0002, by 10 yuan with no paid-in amount typed. Its balance reaches
        // 1400, a type 4 trade is appended, and the dashboard still open underneath updates to
        // 10.00.
        Adv1.tap(list, 1, R.id.btnCharge);
        ((EditText) Adv1.dialog().findViewById(R.id.etRecharge)).setText("10");
        Adv1.ok();
        Backend.waitFor(() -> ((ECard) Adv1.rows(list).get(1)).getBalance() == 1400);
        JsonObject trade = store("trades").get(store("trades").size() - 1).getAsJsonObject();
        assertEquals("E0002", trade.get("cardNo").getAsString());
        assertEquals(4, trade.get("type").getAsInt());
        Backend.waitFor(() -> Adv1.count(index, R.id.cmvTodayRecharge).equals("10.00"));
    }

    @Test
    public void eCardsAreEditedResetAndDeleted() throws Exception {
        Activity index = Adv1.service(Adv1.home(), 3);
        Activity list = open(index, R.id.txtEcardMgt);
        Adv1.rows(list, 3);
        assertEquals(List.of("E0003", "E0002", "E0001"), Adv1.cardNos(list));

        // Renaming row 1 writes userName to ecards index 1, which is E0002 in both orders.
        Adv1.more(list, 1, R.id.txtEdit);
        ((EditText) Adv1.dialog().findViewById(R.id.etUserName)).setText("Zhao Qi");
        Adv1.ok();
        Backend.waitFor(() -> store("ecards").get(1).getAsJsonObject().get("userName").getAsString().equals("Zhao Qi"));
        Backend.waitFor(() -> ((ECard) Adv1.rows(list).get(1)).getUserName().equals("Zhao Qi"));

        // Deleting row 0, E0003, leaves two e-cards in the store and changes the size label to 2
        // cards.
        Adv1.more(list, 0, R.id.txtDel);
        Adv1.ok();
        Backend.waitFor(() -> store("ecards").size() == 2);
        Backend.waitFor(() -> Adv1.text(list.findViewById(R.id.txtListSize)).equals("2 cards"));

        // The reset screen opens from the dashboard that is still live and lists the two remaining
        // e-cards. Row 1 is E0001, store index 0, and a reset to 10 yuan sets its balance to 1000.
        Activity reset = open(index, R.id.txtResetBalance);
        Adv1.rows(reset, 2);
        Adv1.tap(reset, 1, R.id.btnResetBalance);
        ((EditText) Adv1.dialog().findViewById(R.id.etxt_value)).setText("10");
        Adv1.ok();
        Backend.waitFor(() -> store("ecards").get(0).getAsJsonObject().get("balance").getAsInt() == 1000);
    }

    /** The first e-card group (South hall, E0002) from the dashboard. */
    private static Activity southGroup() throws Exception {
        // Group row 0 opens the group's detail screen, which lists its single e-card.
        Activity groups = open(Adv1.service(Adv1.home(), 3), R.id.txtECardGroup);
        Adv1.rows(groups, 2);
        App.click(Adv1.row(groups.findViewById(R.id.rvList), 0));
        Activity group = App.next(groups);
        Adv1.rows(group, 1);
        return group;
    }

    @Test
    public void aGroupTakesInUngroupedECards() throws Exception {
        Activity group = southGroup();
        // Batch add lists only E0003, the ungrouped e-card. Pressing the operation with nothing
        // chosen gives the select prompt. After choosing it and confirming, store index 2 takes
        // zoneId 2 and the group shows two rows.
        App.click(group.findViewById(R.id.txtBatAdd));
        Activity add = App.next(group);
        Adv1.rows(add, 1);
        assertEquals(List.of("E0003"), Adv1.cardNos(add));
        App.click(add.findViewById(R.id.txtOperation));
        assertEquals(add.getString(R.string.please_select_ecard), ShadowToast.getTextOfLatestToast());
        App.click(Adv1.row(add.findViewById(R.id.rvList), 0));
        App.click(add.findViewById(R.id.txtOperation));
        Adv1.ok();
        Backend.waitFor(() -> store("ecards").get(2).getAsJsonObject().get("zoneId").getAsInt() == 2);
        Adv1.rows(group, 2);
    }

    @Test
    public void eCardsAreMovedToTheGroupPicked() throws Exception {
        Activity group = southGroup();
        // Batch move selects the group's only e-card. The dialog's group field then opens a popup
        // that lists two groups.
        App.click(group.findViewById(R.id.txtBatTransform));
        Activity move = App.next(group);
        Adv1.rows(move, 1);
        App.click(Adv1.row(move.findViewById(R.id.rvList), 0));
        App.click(move.findViewById(R.id.txtOperation));
        App.click(Adv1.dialog().findViewById(R.id.iconTxtGroup));
        RecyclerView pick = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvList);
        Backend.waitFor(() -> Adv1.rows(pick).size() == 2);
        // The popup's order is not assumed, so the test picks the row whose group id is 1. After
        // confirming, E0002 (store index 1) has zoneId 1 and leaves this group, emptying its list.
        int north = ((Group) Adv1.rows(pick).get(0)).getId() == 1 ? 0 : 1;
        App.click(Adv1.row(pick, north));
        Adv1.ok();
        Backend.waitFor(() -> store("ecards").get(1).getAsJsonObject().get("zoneId").getAsInt() == 1);
        Adv1.rows(group, 0);
    }

    @Test
    public void presentAmountIsSetForAllDevicesAndForOne() throws Exception {
        Activity setting = open(Adv1.service(Adv1.home(), 3), R.id.txtPresentAmountSetting);
        Adv1.rows(setting, 2);
        RecyclerView list = setting.findViewById(R.id.rvList);
        // The all-devices control sits in the adapter's header layout, not in a row. Setting 2
        // yuan there saves 200 on the operator and shows 2.00 yuan in the header.
        LinearLayout header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
        App.click(header.findViewById(R.id.txtPresentAmountSetting));
        ((EditText) Adv1.dialog().findViewById(R.id.etMoney)).setText("2");
        Adv1.ok();
        JsonObject operator = store("accounts").get(0).getAsJsonObject().getAsJsonObject("operator");
        Backend.waitFor(() -> operator.get("ecardPresentCash").getAsInt() == 200);
        Backend.waitFor(() -> Adv1.text(header.findViewById(R.id.txtPresentAmount)).equals("2.00 yuan"));

        // Setting row 1 to 1 yuan writes 100 only to devices index 0. The operator keeps its 200,
        // and the row shows 1.00 yuan.
        Adv1.tap(setting, 1, R.id.btnSetting);
        ((EditText) Adv1.dialog().findViewById(R.id.etMoney)).setText("1");
        Adv1.ok();
        Backend.waitFor(() -> store("devices").get(0).getAsJsonObject().has("ecardPresentCash"));
        assertEquals(100, store("devices").get(0).getAsJsonObject().get("ecardPresentCash").getAsInt());
        assertEquals(200, operator.get("ecardPresentCash").getAsInt());
        Backend.waitFor(() -> Adv1.text(Adv1.row(list, 1).findViewById(R.id.txtPresentAmount)).equals("1.00 yuan"));
    }
}
