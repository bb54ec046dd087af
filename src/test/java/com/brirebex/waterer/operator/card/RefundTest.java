/*
 * Robolectric tests of refund management, covering three things. The first is the refund record
 * list with its total and type filter. The second and third are refunding a card and refunding an
 * e-card, each from its list reached through the refund hub. The refund helper fills the open
 * refund window, waits for the store to hold a third refund and returns it. Both refund tests
 * therefore depend on the store starting with two refunds. Amounts are typed in whole units and
 * appear in the store as integers a hundred times larger.
 */
package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.Backend;

import com.brirebex.waterer.operator.support.App;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Refunds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RefundTest {

    /** The refund records and their total, narrowed by the type filter. */
    @Test
    public void records() throws Exception {
        Activity records = CardUi.screen(R.string.drawback_mgmt, R.id.txtDrawbackRecord);
        TextView total = records.findViewById(R.id.txtTotalMoney);
        // The two seeded records total 15.00, and startsWith accepts whatever the label shows
        // after the number.
        Backend.waitFor(() -> CardUi.count(records) == 2 && total.getText().toString().startsWith("15.00"));
        // Filtering to e-card refunds leaves one record, whose 5.00 becomes the total.
        CardUi.filter(records, R.string.ecard_drawback);
        Backend.waitFor(() -> CardUi.count(records) == 1 && total.getText().toString().startsWith("5.00"));
        assertEquals(1, CardUi.count(records));
    }

    /** Refunds 10 in the open refund dialog, resetting the balance to reset; the refund the store keeps. */
    private static JsonObject refund(String reset) throws Exception {
        CardUi.type(R.id.etDrawback, "10");
        CardUi.type(R.id.etReset, reset);
        App.click(CardUi.window(R.id.txtOk));
        // The store starts with two refunds, so the new one is at index 2, and waiting on the size
        // keeps the read from running before the request lands.
        Backend.waitFor(() -> App.server.getStore().getAsJsonArray("refunds").size() == 3);
        return App.server.getStore().getAsJsonArray("refunds").get(2).getAsJsonObject();
    }

    /** A card is refunded from the hub's card list; an empty amount is refused. */
    @Test
    public void refundCard() throws Exception {
        Activity list = CardUi.screen(R.string.drawback_mgmt, R.id.txtCardDrawback);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        App.click(CardUi.row(list, "A0001").findViewById(R.id.btnRecharge));
        App.click(CardUi.window(R.id.txtOk));
        // Confirming with no amount is refused with a toast and the window stays open, which is
        // why the helper can fill it next.
        assertEquals(list.getString(R.string.please_input_drawback), ShadowToast.getTextOfLatestToast());

        JsonObject refund = refund("30");
        assertEquals("A0001", refund.get("cardNo").getAsString());
        // The typed 10 and 30 are stored as 1000 and 3000.
        assertEquals(1000, refund.get("cash").getAsInt());
        assertEquals(3000, refund.get("resetBalance").getAsInt());
        Backend.waitFor(() -> list.getString(R.string.operate_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An e-card is refunded from the hub's e-card list; the row shows the reset balance. */
    @Test
    public void refundECard() throws Exception {
        Activity list = CardUi.screen(R.string.drawback_mgmt, R.id.txtECardDrawback);
        Backend.waitFor(() -> CardUi.count(list) == 1);
        App.click(CardUi.row(list, "E0001").findViewById(R.id.btnRecharge));
        JsonObject refund = refund("20");
        assertEquals("E0001", refund.get("cardNo").getAsString());
        // The e-card refund is stored with type 2.
        assertEquals(2, refund.get("type").getAsInt());
        assertEquals(1000, refund.get("cash").getAsInt());
        // The row is looked up again after the list refreshes, and its balance shows the reset
        // value 20 as 20.00.
        Backend.waitFor(() -> CardUi.text(CardUi.row(list, "E0001"), R.id.txtBalance).contains("20.00"));
    }
}
