/*
 * Walks the sub-account hub of service 4 into its screens: the operation and financial lists, and
 * the create and edit form. It also covers the permission switches, device allocation by group,
 * recharge quotas and their log, and the rankings and performance lists. Each test opens the hub
 * through service(), drives the views, and waits for lists to fill or screens to finish. It then
 * checks the subAccounts, devices or trades collections of the backend store. Sub-accounts are
 * matched by id, so ids 2, 3 and 4 recur across tests as the same records.
 */
package com.brirebex.waterer.operator.adv2;

import static com.brirebex.waterer.operator.adv2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.GroupManager;
import com.brirebex.waterer.operator.model.advanced.sub.AllocationPermission;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/** Sub-accounts (service 4): the hub's lists, editing, permissions, devices, quotas and rankings. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {

    @Test
    public void operationSubAccountsAreSearchedSwitchedAndDeleted() throws Exception {
        Activity subs = open(service(4), R.id.txtOperationSubAccountList);
        RecyclerView rv = list(subs, 2);
        // The operation list holds exactly two accounts before any change; the search then narrows
        // it to Wang Wu, id 3.
        assertEquals(2, data(rv).size());
        search(subs.getWindow().getDecorView(), "Wang");
        waitFor(() -> data(rv).size() == 1);
        assertEquals("Name: Wang Wu", text(row(rv, 0), R.id.txtName));

        tap(rv, 0, R.id.cbCustomRecharge);
        // Ticking cbCustomRecharge sets disableCustomCharge to 1 for that account.
        waitFor(() -> record("subAccounts", "id", 3).get("disableCustomCharge").getAsInt() == 1);

        tap(rv, 0, R.id.btnDel);
        confirm();
        waitFor(() -> data(rv).isEmpty());
        // Delete removes the record from the store, not only from the list.
        assertNull(record("subAccounts", "id", 3));
    }

    @Test
    public void aSubAccountIsCreated() throws Exception {
        Activity hub = service(4);
        App.click(hub.findViewById(R.id.llRight));
        // llRight shows a popup rather than a screen; its content holds the entry that opens the
        // empty form.
        Activity edit = open(hub, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txtOperationSubAccount));
        View form = edit.getWindow().getDecorView();
        type(form, R.id.etAccount, "13800000005");
        type(form, R.id.etUserName, "Sun Qi");
        type(form, R.id.etPwd, "654321");
        type(form, R.id.etPwdAgain, "654322");
        App.click(edit.findViewById(R.id.txtSave));
        // Passwords that differ stop the save with a toast, leaving the form open for the
        // corrected second entry.
        assertEquals(edit.getString(R.string.twice_pwd_diff), ShadowToast.getTextOfLatestToast());

        type(form, R.id.etPwdAgain, "654321");
        App.click(edit.findViewById(R.id.txtSave));
        waitFor(edit::isFinishing);
        JsonObject created = record("subAccounts", "mobile", "13800000005");
        assertEquals("Sun Qi", created.get("nickname").getAsString());
        // The stored password is the fixed string shown, not the typed 654321.
        assertEquals("c3a5d5e3db1f84500ea96e43e1d80fe1", created.get("password").getAsString());
        assertEquals(0, created.get("isSuper").getAsInt());
        // The list now needs three records, with the new account first.
        RecyclerView rv = list(open(hub, R.id.txtOperationSubAccountList), 3);
        assertEquals("Name: Sun Qi", text(row(rv, 0), R.id.txtName));
    }

    /** A financial sub-account renamed and made an operation one moves to that list, and its edit screen shows the new type. */
    @Test
    public void aSubAccountIsRenamedAndItsTypeChanged() throws Exception {
        Activity hub = service(4);
        Activity subs = open(hub, R.id.txtFinancialSubAccountList);
        RecyclerView rv = list(subs, 1);
        assertEquals(1, data(rv).size());
        Activity edit = open(subs, row(rv, 0).findViewById(R.id.btnEdit));
        type(edit.getWindow().getDecorView(), R.id.etUserName, "Zhao Qi");
        App.click(edit.findViewById(R.id.radioBtnOperation));
        App.click(edit.findViewById(R.id.txtSave));
        waitFor(edit::isFinishing);
        assertEquals("Zhao Qi", record("subAccounts", "id", 4).get("nickname").getAsString());
        // Changing the type to operation takes the account out of the financial list, which stayed
        // open behind the form.
        waitFor(() -> data(rv).isEmpty());

        Activity operation = open(hub, R.id.txtOperationSubAccountList);
        RecyclerView moved = list(operation, 3);
        search(operation.getWindow().getDecorView(), "Zhao");
        waitFor(() -> data(moved).size() == 1);
        Activity again = open(operation, row(moved, 0).findViewById(R.id.btnEdit));
        // The edit screen opened again must show the operation type that was saved.
        assertTrue(((CompoundButton) again.findViewById(R.id.radioBtnOperation)).isChecked());
    }

    /** Granted permissions show open wherever they stand in the list, and the service permissions can be granted. */
    @Test
    public void permissionsKeepTheGrantedOnesAndGrantServices() throws Exception {
        Activity subs = open(service(4), R.id.txtOperationSubAccountList);
        RecyclerView rv = list(subs, 2);
        // Row 1 is the account with id 2, whose purview the save below rewrites.
        App.click(row(rv, 1).findViewById(R.id.btnAllocationPermission));
        Activity perms = App.next(subs);
        ViewGroup groups = perms.findViewById(R.id.linRoot);
        // Permission groups are added as child views once loaded; each holds its own rvPermission
        // list.
        waitFor(() -> groups.getChildCount() > 0);
        assertTrue(permission(groups, "device_view").isChecked());
        assertTrue(permission(groups, "card_view").isChecked());
        CompoundButton vip = permission(groups, "vip__set");
        // vip__set must be switchable, not only shown.
        assertTrue(vip.isEnabled());
        vip.setChecked(true);

        App.click(perms.findViewById(R.id.txtSave));
        waitFor(() -> record("subAccounts", "id", 2).get("purview").getAsString().contains("vip__set"));
        // Wrapping the list in commas makes each check match a whole code, so a code that merely
        // contains another does not count.
        String purview = "," + record("subAccounts", "id", 2).get("purview").getAsString() + ",";
        assertTrue(purview, purview.contains(",device_view,") && purview.contains(",card_view,"));
    }

    @Test
    public void devicesAreRemovedAndAddedByGroup() throws Exception {
        Activity subs = open(service(4), R.id.txtOperationSubAccountList);
        RecyclerView rv = list(subs, 2);
        Activity devices = open(subs, row(rv, 1).findViewById(R.id.btnAllocationDevice));
        RecyclerView allocated = list(devices, 1);
        tap(allocated, 0, R.id.btnDel);
        confirm();
        waitFor(() -> data(allocated).isEmpty());
        // subMemberId 0 is what a device holds once it is taken from the sub-account.
        assertEquals(0, record("devices", "deviceNo", "10001").get("subMemberId").getAsInt());

        // Clearing the group cache first lets the next check show that opening the group screen
        // does not fill it.
        GroupManager.getInstance().cacheGroupList(null);
        Activity groups = open(devices, R.id.llRight);
        RecyclerView zones = list(groups, 2);
        assertTrue(GroupManager.getInstance().getGroupList().isEmpty());
        search(groups.getWindow().getDecorView(), "north");
        // The group search is read at once, with no wait, so its filtering must already be done
        // when search returns.
        assertEquals(1, data(zones).size());
        Activity pick = open(groups, row(zones, 0));
        RecyclerView candidates = list(pick, 2);
        tap(candidates, 0, R.id.iconCb);
        App.click(pick.findViewById(R.id.txtOperation));
        confirm();
        waitFor(pick::isFinishing);
        // The picked device goes to the same account, subMemberId 2, and the allocated list behind
        // the picker regains one row.
        assertEquals(2, record("devices", "deviceNo", "10002").get("subMemberId").getAsInt());
        waitFor(() -> data(allocated).size() == 1);
    }

    @Test
    public void rechargeQuotaIsAddedClearedAndClosed() throws Exception {
        Activity quotas = open(service(4), R.id.txtRechargeEmpower);
        RecyclerView rv = list(quotas, 3);
        tap(rv, 1, R.id.btnAddQuota);
        input("0");
        // A zero amount is refused with a toast; the next input goes into the latest dialog again.
        assertEquals(quotas.getString(R.string.cannot_be_less_than, "0"), ShadowToast.getTextOfLatestToast());
        input("20");
        waitFor(() -> text(row(rv, 1), R.id.txtQuota).contains("70.00"));
        // Adding 20 shows 70.00 and stores 7000, so the stored cash is the shown amount times 100.
        assertEquals(7000, record("subAccounts", "id", 3).get("authorizedCash").getAsInt());

        tap(rv, 1, R.id.btnClearQuota);
        confirm();
        // A check for 0.00 alone would pass on 70.00, so the wait also needs 70 gone.
        waitFor(() -> text(row(rv, 1), R.id.txtQuota).contains("0.00") && !text(row(rv, 1), R.id.txtQuota).contains("70"));
        tap(rv, 1, R.id.cbStatus);
        waitFor(() -> row(rv, 1).findViewById(R.id.txtQuota).getVisibility() != View.VISIBLE);
        // Closing hides the quota and stores authorizedCash as -1, while a cleared quota still
        // shows 0.00.
        assertEquals(-1, record("subAccounts", "id", 3).get("authorizedCash").getAsInt());
    }

    @Test
    public void theQuotaLogIsListed() throws Exception {
        Activity log = open(service(4), R.id.txtRechargeEmpowerRecord);
        RecyclerView rv = list(log, 1);
        assertEquals("Name: Wang Wu", text(row(rv, 0), R.id.txtName));
        // The first log row must be Wang Wu's, with 50.00 in its quota text.
        assertTrue(text(row(rv, 0), R.id.txtEmpowerQuota).contains("50.00"));
    }

    @Test
    public void aRankingLeadsToTheSubAccountsRecords() throws Exception {
        Activity top = open(service(4), R.id.txtCreateCardStatistics);
        RecyclerView rv = list(top, 1);
        assertEquals("Name: Han Mei", text(row(rv, 0), R.id.txtName));
        // the card opened today, in the detail's range
        record("trades", "id", 1).addProperty("createTime", LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        Activity detail = open(top, row(rv, 0).findViewById(R.id.btn_detail));
        RecyclerView records = list(detail, 1);
        assertEquals(1, data(records).size());
        // The detail holds one record, the trade whose time was moved, found by its card number
        // A0001.
        assertTrue(text(row(records, 0), R.id.txt_card_no).contains("A0001"));
    }

    @Test
    public void performanceOpensTheSubAccountsTrades() throws Exception {
        Activity subs = open(service(4), R.id.txtSubIncomeRecord);
        RecyclerView rv = list(subs, 3);
        search(subs.getWindow().getDecorView(), "Wang Wu");
        waitFor(() -> data(rv).size() == 1);
        Activity trades = open(subs, row(rv, 0));
        assertTrue(trades instanceof TradeRecordActivity);
        // The trades screen gets the account id as a string extra, "3" for Wang Wu.
        assertEquals("3", trades.getIntent().getStringExtra("subAccountId"));
    }

    /** The switch of a permission on the permission screen. */
    private static CompoundButton permission(ViewGroup groups, String code) {
        // Searches every group's list for the code and returns the switch of its row, laid out by
        // row(); an unknown code fails the test.
        for (int g = 0; g < groups.getChildCount(); g++) {
            RecyclerView rv = groups.getChildAt(g).findViewById(R.id.rvPermission);
            for (int i = 0; i < data(rv).size(); i++) {
                if (((AllocationPermission) data(rv).get(i)).getPermission().equals(code)) return row(rv, i).findViewById(R.id.switch_btn);
            }
        }
        throw new AssertionError("no permission " + code);
    }
}
