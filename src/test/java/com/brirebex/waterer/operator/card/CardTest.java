package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J1 to J11: the cards. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CardTest {

    static JsonObject card(String cardNo) {
        for (com.google.gson.JsonElement e : App.server.getStore().getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) return e.getAsJsonObject();
        }
        throw new AssertionError("no card " + cardNo);
    }

    /** J1: the card balance tile lists the valid cards with their total; a search narrows them. */
    @Test
    public void listSearchAndTotal() throws Exception {
        Activity main = CardUi.home();
        App.click(main.findViewById(R.id.cmvCardTotalMoney));
        Activity list = App.next(main);
        TextView total = list.findViewById(R.id.txtValue);
        Backend.waitFor(() -> CardUi.count(list) == 4 && total.getText().toString().startsWith("82.00"));
        assertEquals("4" + list.getString(R.string.unit_of_card), CardUi.text(list.getWindow().getDecorView(), R.id.txtListSize));

        CardUi.search(list, "Zhang");
        Backend.waitFor(() -> CardUi.count(list) == 1);
        CardUi.row(list, "A0001");
        assertEquals(View.INVISIBLE, total.getVisibility());
    }

    /** Opens the card's detail from the card list. */
    private static Activity detail(String cardNo) throws Exception {
        Activity list = CardUi.tile(R.string.card_mgmt);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        App.click(CardUi.row(list, cardNo));
        return CardUi.started(list);
    }

    /** J2: an edit is sent and kept; a missing age is refused with the app's message. */
    @Test
    public void viewAndEdit() throws Exception {
        Activity detail = detail("A0002");
        assertEquals("A0002", CardUi.text(detail.getWindow().getDecorView(), R.id.txtCardNo));
        CardUi.type(R.id.etCustomerName, "Li Si Jr");
        App.click(detail.findViewById(R.id.btnSubmit));
        assertEquals(detail.getString(R.string.input_age_hint), ShadowToast.getTextOfLatestToast());

        CardUi.type(R.id.etAge, "30");
        CardUi.type(R.id.etHeight, "170");
        CardUi.type(R.id.etWeight, "60");
        App.click(detail.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> card("A0002").get("userName").getAsString().equals("Li Si Jr"));
        assertEquals("30", card("A0002").get("age").getAsString());
    }

    /** J3: a recharge is sent and, not synced to the card, adds to the unsynced amount; paid-in above the total is refused. */
    @Test
    public void recharge() throws Exception {
        Activity detail = detail("A0001");
        App.click(detail.findViewById(R.id.txtRecharge));
        CardUi.type(R.id.etRecharge, "50");
        CardUi.type(R.id.etRealMoney, "60");
        App.click(CardUi.window(R.id.txtOk));
        assertEquals(detail.getString(R.string.recharge_amount_cant_less_paid_in), ShadowToast.getTextOfLatestToast());

        CardUi.type(R.id.etRealMoney, "40");
        App.click(CardUi.window(R.id.txtOk));
        TextView unsync = detail.findViewById(R.id.txtUnsyncCash);
        Backend.waitFor(() -> unsync.isShown() && unsync.getText().toString().startsWith("50.00"));
        JsonObject trade = App.server.getStore().getAsJsonArray("trades").get(0).getAsJsonObject();
        assertEquals("A0001", trade.get("cardNo").getAsString());
        assertEquals(4000, trade.get("cash").getAsInt());
        assertEquals(1000, trade.get("presentCash").getAsInt());
    }

    /** J4: an unsynced recharge is revoked. */
    @Test
    public void revokeRecharge() throws Exception {
        Activity detail = detail("A0002");
        App.click(detail.findViewById(R.id.txtRevokeRecharge));
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> card("A0002").get("unsyncCash").getAsInt() == 0);
        Backend.waitFor(() -> !detail.findViewById(R.id.linUnsyncCash).isShown());
    }

    /** J5: the recharge list's button recharges that card. */
    @Test
    public void rechargeFromList() throws Exception {
        Activity list = CardUi.tile(R.string.card_recharge);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        App.click(CardUi.row(list, "N0005").findViewById(R.id.btnRecharge));
        CardUi.type(R.id.etRecharge, "20");
        App.click(CardUi.window(R.id.txtOk));
        Backend.waitFor(() -> App.server.getStore().has("trades"));
        assertEquals("N0005", App.server.getStore().getAsJsonArray("trades").get(0).getAsJsonObject().get("cardNo").getAsString());
        Backend.waitFor(() -> CardUi.find(CardUi.row(list, "N0005"), "40.00") != null);
    }
}
