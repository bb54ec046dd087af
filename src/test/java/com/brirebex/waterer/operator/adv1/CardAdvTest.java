/*
 * Exercises the card statistics screen (service 2), its advanced query and the full card list with
 * the operations each row offers, checking results on screen and in the back end's JSON store.
 * allCards opens that list from the total counter. The list runs newest first, so row 0 is A0005
 * and row 4 is A0001. The store's cards array runs the other way, so card(0) is A0001 and card(4)
 * is A0005. Amounts typed in yuan reach the store in hundredths, so 10 yuan becomes 1000.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.card.Card;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity;
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Card statistics, the advanced query, the card list and its per-card operations. */
@RunWith(RobolectricTestRunner.class)
public class CardAdvTest {

    /** The list of every card, from the total counter. */
    private static Activity allCards() throws Exception {
        // The five rows cover every seeded card, which matches the total counter's 5.
        Activity query = Adv1.service(Adv1.home(), 2);
        App.click(query.findViewById(R.id.cmvCardTotal));
        Activity list = App.next(query);
        Adv1.rows(list, 5);
        return list;
    }

    /**
     * Index i is the store's ascending position, the reverse of the list's row order.
     */
    private static JsonObject card(int i) {
        return App.server.getStore().getAsJsonArray("cards").get(i).getAsJsonObject();
    }

    @Test
    public void statisticsCountTheStoresCardsAndLeadToThem() throws Exception {
        Activity query = Adv1.service(Adv1.home(), 2);
        // The counters fill in after a request, so the test waits on the first one and reads the
        // rest once it has arrived.
        Backend.waitFor(() -> Adv1.count(query, R.id.cmvCardTotal).equals("5"));
        assertEquals("2", Adv1.count(query, R.id.cmvCardBalance));
        assertEquals("1", Adv1.count(query, R.id.cmvLostCount));
        assertEquals("1", Adv1.count(query, R.id.cmvBlackCount));

        // The below-balance counter opens a list holding only A0005.
        App.click(query.findViewById(R.id.cmvCardBalance));
        Activity low = App.next(query);
        Adv1.rows(low, 1);
        assertEquals(List.of("A0005"), Adv1.cardNos(low));
    }

    @Test
    public void queryListsTheMatchingCardsWithTheirTotalAndSortsThem() throws Exception {
        Activity query = Adv1.service(Adv1.home(), 2);
        ((EditText) query.findViewById(R.id.etMinBalance)).setText("10");
        App.click(query.findViewById(R.id.rbtnNormal));
        App.click(query.findViewById(R.id.txtQuery));
        Activity list = App.next(query);
        Adv1.rows(list, 2);
        assertEquals(List.of("A0002", "A0001"), Adv1.cardNos(list));
        Backend.waitFor(() -> Adv1.text(list.findViewById(R.id.txtValue)).equals("62.00 yuan"));
        assertEquals("2 cards", Adv1.text(list.findViewById(R.id.txtListSize)));

        assertEquals("Balance", Adv1.text(list.findViewById(R.id.sortTvBalance).findViewById(R.id.txtSortName)));
        // Each click on the balance header flips the order. The first click puts A0001 on top and
        // the second returns A0002 there.
        App.click(list.findViewById(R.id.sortTvBalance));
        Backend.waitFor(() -> Adv1.cardNos(list).get(0).equals("A0001"));
        App.click(list.findViewById(R.id.sortTvBalance));
        Backend.waitFor(() -> Adv1.cardNos(list).get(0).equals("A0002"));
    }

    @Test
    public void cardsAreReportedLostRestoredBlacklistedAndReset() throws Exception {
        Activity list = allCards();
        assertEquals(List.of("A0005", "A0004", "A0003", "A0002", "A0001"), Adv1.cardNos(list));

        // A0001's valid field is changed directly in the store before A0005 is blacklisted. Once
        // the blacklist lands, A0001's row reads valid 5, which shows that the list reloads from
        // the store after an action.
        card(0).addProperty("valid", 5);
        Adv1.more(list, 0, R.id.txtSetBlack);
        Adv1.ok();
        Backend.waitFor(() -> card(4).get("isBlack").getAsInt() == 1);
        Backend.waitFor(() -> ((Card) Adv1.rows(list).get(4)).getValid() == 5);

        // an expired card is offered and given the loss, a lost one the restore
        Adv1.more(list, 4, R.id.txtLost);
        assertEquals(list.getString(R.string.dismiss_this_card), Adv1.text(Adv1.dialog().findViewById(R.id.txtTitle)));
        Adv1.ok();
        // A0001 is store index 0 and gets valid 2 from the loss. Row 2, A0003, is store index 2
        // and gets valid 1 from the restore.
        Backend.waitFor(() -> card(0).get("valid").getAsInt() == 2);
        Adv1.more(list, 2, R.id.txtLost);
        assertEquals(list.getString(R.string.card_lost_restore), Adv1.text(Adv1.dialog().findViewById(R.id.txtTitle)));
        Adv1.ok();
        Backend.waitFor(() -> card(2).get("valid").getAsInt() == 1);

        // Resetting A0005 to 1.5 yuan sets resetStatus 1 and shows 1.50 yuan as unsynced on its
        // row. Cancelling the reset puts resetStatus back to 0.
        Adv1.more(list, 0, R.id.txtResetBalance);
        ((EditText) Adv1.dialog().findViewById(R.id.etxt_value)).setText("1.5");
        Adv1.ok();
        Backend.waitFor(() -> card(4).get("resetStatus").getAsInt() == 1);
        Backend.waitFor(() -> Adv1.text(Adv1.row(list.findViewById(R.id.rvList), 0).findViewById(R.id.txtUnSync)).equals("1.50 yuan"));

        Adv1.more(list, 0, R.id.txtCancelReset);
        Adv1.ok();
        Backend.waitFor(() -> card(4).get("resetStatus").getAsInt() == 0);
    }

    @Test
    public void aCardIsRechargedOnceItsAmountsAreRight() throws Exception {
        Activity list = allCards();
        // Confirming with empty fields brings the amount prompt. A paid-in 12 above a recharge of
        // 10 is refused. The same dialog is then filled in again.
        Adv1.tap(list, 4, R.id.btnCharge);
        Adv1.ok();
        assertEquals(list.getString(R.string.input_recharge_amount), ShadowToast.getTextOfLatestToast());
        ((EditText) Adv1.dialog().findViewById(R.id.etRecharge)).setText("10");
        ((EditText) Adv1.dialog().findViewById(R.id.etRealMoney)).setText("12");
        Adv1.ok();
        assertEquals(list.getString(R.string.recharge_amount_cant_less_paid_in), ShadowToast.getTextOfLatestToast());

        ((EditText) Adv1.dialog().findViewById(R.id.etRealMoney)).setText("8");
        Adv1.ok();
        // With 10 recharged and 8 paid in, the store gains its third trade for A0001: cash 800,
        // plus presentCash 200 for the 2-yuan difference. The row shows unsynced cash of 1000, the
        // full recharge, with 200 of it as present.
        JsonArray trades = App.server.getStore().getAsJsonArray("trades");
        Backend.waitFor(() -> trades.size() == 3);
        JsonObject trade = trades.get(2).getAsJsonObject();
        assertEquals("A0001", trade.get("cardNo").getAsString());
        assertEquals(800, trade.get("cash").getAsInt());
        assertEquals(200, trade.get("presentCash").getAsInt());
        Card card = (Card) Adv1.rows(list).get(4);
        Backend.waitFor(() -> card.getUnsyncCash() == 1000);
        assertEquals(200, card.getUnsyncPresentCash());
    }

    @Test
    public void aCardIsEditedFromTheList() throws Exception {
        Activity list = allCards();
        // Edit in row 4's menu opens A0001's detail screen. Submitting writes the name and age to
        // store index 0, and the list row takes the new name.
        Adv1.more(list, 4, R.id.txtEdit);
        Activity detail = App.next(list);
        ((EditText) detail.findViewById(R.id.etCustomerName)).setText("Zhang Wei");
        ((EditText) detail.findViewById(R.id.etAge)).setText("30");
        ((EditText) detail.findViewById(R.id.etHeight)).setText("170");
        ((EditText) detail.findViewById(R.id.etWeight)).setText("60");
        App.click(detail.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> card(0).get("userName").getAsString().equals("Zhang Wei"));
        assertEquals(30, card(0).get("age").getAsInt());
        assertEquals("Zhang Wei", ((Card) Adv1.rows(list).get(4)).getUserName());
    }

    @Test
    public void aBoundCardIsRechargedThroughItsECardAndRecordsOpenForTheCard() throws Exception {
        Activity list = allCards();

        // Row 3, A0002, is bound to an e-card. Confirming its charge therefore opens bind-card
        // management with index extra 1, the tab that BindCardTest uses for bound cards.
        Adv1.tap(list, 3, R.id.btnCharge);
        Adv1.ok();
        Activity bind = App.next(list);
        assertEquals(BindCardMgtActivity.class, bind.getClass());
        assertEquals(1, bind.getIntent().getIntExtra("index", 0));

        // Row 4's records button starts the trade record screen for A0001. The test only inspects
        // the intent and never launches the screen.
        Adv1.tap(list, 4, R.id.btnChargeRecord);
        Intent records = shadowOf(list).getNextStartedActivity();
        assertEquals(TradeRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("A0001", records.getStringExtra("cardNo"));
    }
}
