/*
 * Exercises partner management, group proration, trade lists and settlement review under service
 * 10, using the Screens helpers for navigation, typing and waiting. Results are checked on screen
 * and through record(collection, field, value), which gives null once an entry has been deleted. A
 * partner and its sub-account share one id: partner uid 2 is sub-account id 2. Screens opened
 * earlier stay open and are checked after later ones finish, so their lists must refresh from
 * those changes.
 */
package com.brirebex.waterer.operator.adv2;

import static com.brirebex.waterer.operator.adv2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.brirebex.waterer.operator.support.App;

/** Partner mode (service 10): the hub's screens against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Test
    public void partnersAreRenamedAndRemoved() throws Exception {
        Activity partners = open(service(10), R.id.txtPartnerManage);
        RecyclerView rv = list(partners, 1);
        assertEquals("Name: Han Mei", text(row(rv, 0), R.id.txtName));

        // Renaming writes the nickname to sub-account 2, and the row shows it after its Name:
        // prefix.
        tap(rv, 0, R.id.txtModify);
        input("Mei Han");
        waitFor(() -> text(row(rv, 0), R.id.txtName).equals("Name: Mei Han"));
        assertEquals("Mei Han", record("subAccounts", "id", 2).get("nickname").getAsString());

        // Once confirmed, removal empties the list and deletes the entry for partner uid 2.
        tap(rv, 0, R.id.txtRemove);
        confirm();
        waitFor(() -> data(rv).isEmpty());
        assertNull(record("partners", "uid", 2));
    }

    @Test
    public void aSubAccountBecomesAPartner() throws Exception {
        Activity partners = open(service(10), R.id.txtPartnerManage);
        list(partners, 1);
        Activity add = open(partners, R.id.txtPartner);
        RecyclerView rv = list(add, 2);
        assertEquals("Name: Zhao Liu", text(row(rv, 0), R.id.txtName));

        // The add screen lists two sub-accounts. Pressing the partner button with none chosen
        // gives the select prompt.
        App.click(add.findViewById(R.id.txtPartner));
        assertEquals(add.getString(R.string.pls_select_partner), ShadowToast.getTextOfLatestToast());

        // After row 0 is chosen, the screen finishes and sub-account 4 gets isPartner 1. The
        // partner list, now two rows, shows the new partner first.
        App.click(row(rv, 0));
        App.click(add.findViewById(R.id.txtPartner));
        waitFor(add::isFinishing);
        assertEquals(1, record("subAccounts", "id", 4).get("isPartner").getAsInt());
        assertEquals("Name: Zhao Liu", text(row(list(partners, 2), 0), R.id.txtName));
    }

    @Test
    public void certificationIsSentForReview() throws Exception {
        Activity partners = open(service(10), R.id.txtPartnerManage);
        RecyclerView rv = list(partners, 1);
        App.click(row(rv, 0).findViewById(R.id.txtAuthResult));
        Activity auth = App.next(partners);

        // Submitting the empty form uses the name field's hint as the toast text.
        App.click(auth.findViewById(R.id.txtSubmit));
        assertEquals(((android.widget.EditText) auth.findViewById(R.id.etName)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        type(auth.getWindow().getDecorView(), R.id.etName, "Han Mei");
        type(auth.getWindow().getDecorView(), R.id.etIdNo, "110101199001010022");
        type(auth.getWindow().getDecorView(), R.id.etMobile, "13800000002");
        type(auth.getWindow().getDecorView(), R.id.etBankCard, "6222000000000002");
        type(auth.getWindow().getDecorView(), R.id.etBankMobile, "13800000002");
        // With all five fields filled, submitting finishes the screen and sets certState 3 for
        // partner 2. The row's result then switches to the auditing label.
        App.click(auth.findViewById(R.id.txtSubmit));
        waitFor(auth::isFinishing);
        assertEquals(3, record("partners", "uid", 2).get("certState").getAsInt());
        waitFor(() -> text(row(rv, 0), R.id.txtAuthResult).equals(partners.getString(R.string.audit_status_auditing)));
    }

    @Test
    public void aGroupsRatesAreSet() throws Exception {
        Activity groups = open(service(10), R.id.txtProrate);
        RecyclerView rv = list(groups, 2);
        // Searching for north narrows the two groups to one, whose setting button opens its rates.
        search(groups.getWindow().getDecorView(), "north");
        assertEquals(1, data(rv).size());
        Activity rates = open(groups, row(rv, 0).findViewById(R.id.btnSetting));
        View offline = rates.findViewById(R.id.inclOffline);
        // Once loaded, the offline section holds one partner, and the operator's share reads 80%.
        waitFor(() -> ((android.view.ViewGroup) offline.findViewById(R.id.linPartner)).getChildCount() == 1);
        assertEquals("80%", text(offline, R.id.txtOperatorRate));

        // Plus lowers the operator's share from 80% to 79%. The partner's offlineRate is saved as
        // 21, which is 100 minus 79.
        App.click(offline.findViewById(R.id.txtPlus));
        assertEquals("79%", text(offline, R.id.txtOperatorRate));
        App.click(offline.findViewById(R.id.txtSubmit));
        waitFor(() -> record("partnerZones", "uid", 2).get("offlineRate").getAsInt() == 21);

        // A typed rate of 101 is refused with the out-of-range toast.
        type(offline, R.id.etRate, "101");
        App.click(offline.findViewById(R.id.txtSubmit));
        assertEquals(rates.getString(R.string.prorate_beyound_confine), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupsPartnersAreRemovedAndAdded() throws Exception {
        Activity groups = open(service(10), R.id.txtProrate);
        RecyclerView rv = list(groups, 2);
        // The rates screen for group row 1 has one online partner. The top-right control opens
        // that group's members.
        Activity rates = open(groups, row(rv, 1).findViewById(R.id.btnSetting));
        android.view.ViewGroup online = rates.findViewById(R.id.inclOnline).findViewById(R.id.linPartner);
        waitFor(() -> online.getChildCount() == 1);
        App.click(rates.findViewById(R.id.llRight));
        Activity members = App.next(rates);
        RecyclerView partners = list(members, 1);

        // Deleting the member removes the partnerZones entry for uid 2 and also empties the online
        // section of the rates screen left open behind.
        tap(partners, 0, R.id.btnDel);
        confirm();
        waitFor(() -> data(partners).isEmpty());
        assertNull(record("partnerZones", "uid", 2));
        assertEquals(0, online.getChildCount());

        // Adding from the select screen brings uid 2 back with zoneId 1. The member list and the
        // rates screen's online section each return to one entry.
        Activity select = open(members, R.id.txtAddPartner);
        App.click(row(list(select, 1), 0));
        App.click(select.findViewById(R.id.txtPartner));
        waitFor(select::isFinishing);
        assertEquals(1, record("partnerZones", "uid", 2).get("zoneId").getAsInt());
        assertEquals(1, data(partners).size());
        assertEquals(1, online.getChildCount());
    }

    @Test
    public void prorationTradesAreFilteredByAmount() throws Exception {
        Activity trades = open(service(10), R.id.txtOnlineDetail);
        RecyclerView rv = list(trades, 2);
        // The filters sit in a drawer. A minimum of 5 leaves only the trade of 10.00.
        openDrawer(trades);
        type(trades.getWindow().getDecorView(), R.id.etMinMoney, "5");
        App.click(trades.findViewById(R.id.txtQuery));
        waitFor(() -> data(rv).size() == 1);
        assertTrue(text(row(rv, 0), R.id.txtTradeAmount).contains("10.00"));
    }

    @Test
    public void partnerTotalsLeadToTheirTrades() throws Exception {
        Activity summary = open(service(10), R.id.txtOnlineSummary);
        RecyclerView rv = list(summary, 1);
        // Row 0 totals 20.00. Its detail link opens a trade list titled with the partner's name
        // and holding two trades.
        assertTrue(text(row(rv, 0), R.id.txtTotalAmount).contains("20.00"));
        Activity trades = open(summary, row(rv, 0).findViewById(R.id.txtDetail));
        assertEquals("Han Mei", text(trades.getWindow().getDecorView(), R.id.tvTitle));
        list(trades, 2);
    }

    @Test
    public void aSettlementRequestIsPassed() throws Exception {
        Activity bills = open(service(10), R.id.txtOfflineSettlement);
        RecyclerView rv = list(bills, 2);
        // A pending request shows the to-check label. Passing it switches the label to settled,
        // sets reviewStatus 1 and hides the pass button.
        assertEquals(bills.getString(R.string.will_check), text(row(rv, 0), R.id.txtCheckResult));
        tap(rv, 0, R.id.txtPass);
        confirm();
        waitFor(() -> text(row(rv, 0), R.id.txtCheckResult).equals(bills.getString(R.string.had_settlement)));
        assertEquals(1, record("partnerBills", "id", 1).get("reviewStatus").getAsInt());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.txtPass).getVisibility());
    }

    @Test
    public void settlementRequestsAreFilteredByStatus() throws Exception {
        Activity bills = open(service(10), R.id.txtOfflineSettlement);
        RecyclerView rv = list(bills, 2);
        openDrawer(bills);
        // Choosing the status option in row 2 of the drawer's settlement filter leaves only the
        // settled request.
        tap(bills.findViewById(R.id.rvSettlement), 2, R.id.radioButton);
        App.click(bills.findViewById(R.id.txtQuery));
        waitFor(() -> data(rv).size() == 1);
        assertEquals(bills.getString(R.string.had_settlement), text(row(rv, 0), R.id.txtCheckResult));
    }
}
