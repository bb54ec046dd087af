/*
 * Logs in with the seed data and checks three partner pages: the proration rates reached through
 * the partner hub, offline settlement, and withdrawal of the online share from the main screen.
 * Each test first reads figures from the page. Where something is submitted, it then reads the
 * matching array in the server's store, where money is kept in hundredths.
 */
package com.brirebex.waterer.operator.records;

import static com.brirebex.waterer.operator.records.Ui.row;
import static com.brirebex.waterer.operator.records.Ui.rows;
import static com.brirebex.waterer.operator.records.Ui.size;
import static com.brirebex.waterer.operator.records.Ui.tap;
import static com.brirebex.waterer.operator.records.Ui.text;
import static com.brirebex.waterer.operator.records.Ui.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The partner's own pages from the Mine tab: the hub, proration rates, settlement and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    /** The hub opens my rates per zone; zone 0 is the default group; the search keeps matching zones. */
    @Test
    public void prorateRatesFromHub() throws Exception {
        // Three rate rows load, and the default group shows an online rate of 1%.
        Activity rates = tap(tap(App.login(Ui.SEED), R.id.txtPartner), R.id.txtProrate);
        RecyclerView rv = rows(rates, 3);
        assertEquals("1%", text(row(rv, R.id.txtGroupName, rates.getString(R.string.default_group)), R.id.txtOnlineRate));

        // Searching North keeps just the one matching zone, whose offline rate is 20%.
        type(rates, R.id.etSearch, "North");
        assertEquals(1, size(rv));
        assertEquals("20%", text(row(rv, R.id.txtGroupName, "North hall"), R.id.txtOfflineRate));
    }

    /** Offline settlement: the unsettled share is billed, confirmed and listed as pending. */
    @Test
    public void applyForSettlement() throws Exception {
        Activity apply = tap(App.login(Ui.SEED), R.id.txtOfflineSettlement);
        RecyclerView rv = rows(apply, 1);
        // Waits for the unsettled amount of 15.00 before applying.
        Backend.waitFor(() -> text(apply, R.id.txtAmount).equals("15.00"));

        App.click(apply.findViewById(R.id.txtApplySettlement));
        // Applying opens a confirmation dialog, and the test waits until it is showing before
        // pressing OK.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        App.click(confirm.findViewById(R.id.txt_ok));
        // The new bill joins the list as its second row. In the store it sits at index 1 with
        // reviewStatus 3 and money 1500, the 15.00 in hundredths.
        rows(apply, 2);
        JsonObject bill = App.server.getStore().getAsJsonArray("partnerBills").get(1).getAsJsonObject();
        assertEquals(3, bill.get("reviewStatus").getAsInt());
        assertEquals(1500, bill.get("money").getAsInt());
        assertEquals(apply.getString(R.string.money_format, "15.00"), text(rv.getChildAt(1), R.id.txtSettlementAmount));
    }

    /** Withdrawal of the online share: the partner wallet's figures; an empty amount is refused; an amount is applied for. */
    @Test
    public void withdrawOnlineShare() throws Exception {
        Activity main = App.login(Ui.SEED);
        // The withdraw entry is tapped only once it is shown on the main screen.
        Backend.waitFor(() -> main.findViewById(R.id.txtWithdraw).isShown());
        Activity withdraw = tap(main, R.id.txtWithdraw);
        // The page shows 80.00 not yet withdrawn, 5.00 income today and 120.00 withdrawn so far.
        assertEquals("80.00", text(withdraw, R.id.txtUnWithdrawAmount));
        assertEquals(withdraw.getString(R.string.today_income_colon_format, "5.00"), text(withdraw, R.id.txtTodayIncome));
        assertEquals(withdraw.getString(R.string.withdrew_amount_colon_format, "120.00"), text(withdraw, R.id.txtWithdrewAmount));

        App.click(withdraw.findViewById(R.id.txtWithdraw));
        assertEquals(withdraw.getString(R.string.pls_input_withdraw_amount), ShadowToast.getTextOfLatestToast());
        // After the empty amount is refused, 10 is accepted, the page finishes, and cash 1000 is
        // stored at index 0.
        type(withdraw, R.id.etAmount, "10");
        App.click(withdraw.findViewById(R.id.txtWithdraw));
        Backend.waitFor(withdraw::isFinishing);
        assertEquals(1000, App.server.getStore().getAsJsonArray("partnerWithdraws").get(0).getAsJsonObject().get("cash").getAsInt());
    }
}
