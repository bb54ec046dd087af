/*
 * Robolectric tests of the member credit screens, each opened from the credit management home tile
 * through CardUi after logging in with the card seed. A test taps through screens, dialogs and
 * pop-ups, then checks the fake backend's JSON store (App.server) for what was sent and the views
 * for what came back. With the looper paused, replies arrive later, so every check polls through
 * Backend.waitFor. The helpers config() and account() read the store's settings and credit
 * accounts for those checks.
 */
package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Member credit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditTest {

    /**
     * Reads the creditConfig object of the first entry in the store's accounts array, where the
     * settings test expects its saved switch, ratio and threshold.
     */
    private static JsonObject config() {
        return App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("creditConfig");
    }

    /**
     * Taps the item's text button from getTxtBtn rather than the item itself; that opens the
     * setting's edit pop-up, which the calls that follow look up with CardUi.window.
     */
    private static void edit(Activity screen, int item) {
        App.click(((HorizontalItemView) screen.findViewById(item)).getTxtBtn());
    }

    /** The switch is kept through the next redraw; threshold and ratio are sent and shown; the QR code shows. */
    @Test
    public void settings() throws Exception {
        Activity setting = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditSetting);
        CompoundButton open = setting.findViewById(R.id.cbOpen);
        // Waits until the screen shows the seed's switch as off, so the click below turns it on
        // rather than off.
        Backend.waitFor(() -> !open.isChecked());
        App.click(open);
        Backend.waitFor(() -> config().get("enableMemberCredit").getAsInt() == 1);

        edit(setting, R.id.hItemCreditRatio);
        CardUi.<EditText>window(R.id.etxt_value).setText("50");
        App.click(CardUi.window(R.id.txtOk));
        HorizontalItemView ratio = setting.findViewById(R.id.hItemCreditRatio);
        // The ratio is stored as typed: 50 stays 50.
        Backend.waitFor(() -> config().get("deductionRatio").getAsInt() == 50 && String.valueOf(ratio.getValue()).startsWith("50"));
        // After the ratio's save redraws the screen, the switch must still be on, both in the view
        // and in UserManager's person info.
        assertTrue(open.isChecked());
        assertEquals(1, UserManager.getInstance().getPersonInfo().getCreditConfig().getEnableMemberCredit());

        edit(setting, R.id.hItemCreditThreshold);
        CardUi.<EditText>window(R.id.etMinCash).setText("20");
        CardUi.<EditText>window(R.id.etPercent).setText("30");
        App.click(CardUi.window(R.id.txt_ok));
        HorizontalItemView threshold = setting.findViewById(R.id.hItemCreditThreshold);
        // The threshold is kept in cents: 20 typed is stored as 2000 and shown as "20.00".
        Backend.waitFor(() -> config().get("usageThresholdCash").getAsInt() == 2000 && String.valueOf(threshold.getValue()).contains("20.00"));

        edit(setting, R.id.hItemShowQrCode);
        // window() throws until the QR pop-up is shown, so an exception counts as not ready yet.
        Backend.waitFor(() -> {
            try {
                return CardUi.<ImageView>window(R.id.imgQr).getDrawable() != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** The credit log, narrowed by its filter drawer. */
    @Test
    public void log() throws Exception {
        Activity log = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditDetail);
        // The seed holds two log entries; the manual deduction filter leaves one, whose row shows
        // "water".
        Backend.waitFor(() -> CardUi.count(log) == 2);
        CardUi.filter(log, R.string.manual_deduction);
        Backend.waitFor(() -> CardUi.count(log) == 1);
        assertNotNull(CardUi.row(log, "water"));
    }

    /**
     * Returns null when no account has the mobile number, which the delete test uses to see the
     * account gone.
     */
    private static JsonObject account(String mobile) {
        for (com.google.gson.JsonElement e : App.server.getStore().getAsJsonArray("creditAccounts")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An account is added (not without a mobile number) and renamed. */
    @Test
    public void addAndEditAccounts() throws Exception {
        Activity list = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditAccount);
        Backend.waitFor(() -> CardUi.count(list) == 2);
        App.click(list.findViewById(R.id.txtCancel));
        Activity add = App.next(list);
        // Confirming with an empty mobile number is refused with a toast, and nothing is sent.
        App.click(add.findViewById(R.id.txtConfirm));
        assertEquals(add.getString(R.string.please_input_mobile), ShadowToast.getTextOfLatestToast());
        CardUi.type(add, R.id.etMobile, "13900000009");
        CardUi.type(add, R.id.etName, "Gym");
        App.click(add.findViewById(R.id.txtConfirm));
        Backend.waitFor(() -> add.isFinishing() && CardUi.count(list) == 3);
        assertEquals("Gym", account("13900000009").get("nickname").getAsString());

        App.click(CardUi.row(list, "Library").findViewById(R.id.btnEdit));
        Activity edit = App.next(list);
        CardUi.type(edit, R.id.etName, "Reading room");
        App.click(edit.findViewById(R.id.txtConfirm));
        // The server record is renamed first; the list's redraw is waited for on its own below.
        Backend.waitFor(() -> account("13900000006").get("nickname").getAsString().equals("Reading room"));
        Backend.waitFor(() -> CardUi.find(list.findViewById(R.id.rvList), "Reading room") != null);
    }

    /** Credit is added and taken, the row shows the new balance; an account is deleted. */
    @Test
    public void creditAndDelete() throws Exception {
        Activity list = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditAccount);
        Backend.waitFor(() -> CardUi.count(list) == 2);
        App.click(CardUi.row(list, "Canteen").findViewById(R.id.btnIncreaseCredit));
        CardUi.type(R.id.etValue1, "30");
        App.click(CardUi.window(R.id.txt_ok));
        // Each increase or deduction adds one credit log to the seed's two. The expected "80" is
        // the Canteen balance after +30 and -50.
        Backend.waitFor(() -> App.server.getStore().getAsJsonArray("creditLogs").size() == 3);
        App.click(CardUi.row(list, "Canteen").findViewById(R.id.btnDeductCredit));
        CardUi.type(R.id.etValue1, "50");
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> App.server.getStore().getAsJsonArray("creditLogs").size() == 4
                && CardUi.find(CardUi.row(list, "Canteen"), "80") != null);

        App.click(CardUi.row(list, "Library").findViewById(R.id.btnDelAccount));
        App.click(CardUi.window(R.id.txt_ok));
        // Deleting Library leaves one of the two seeded accounts.
        Backend.waitFor(() -> account("13900000006") == null && CardUi.count(list) == 1);
    }

    /** A card is bound to the account and another unbound. */
    @Test
    public void bindAndUnbindCards() throws Exception {
        Activity list = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditAccount);
        Backend.waitFor(() -> CardUi.count(list) == 2);
        App.click(CardUi.row(list, "Canteen").findViewById(R.id.btnAssociationCard));
        androidx.appcompat.app.AppCompatActivity cards = App.next(list);
        // Tab 0 lists the cards not bound to the account (three in the seed), tab 1 the bound ones
        // (two).
        androidx.recyclerview.widget.RecyclerView free = CardUi.tab(cards, 0);
        Backend.waitFor(() -> CardUi.count(free) == 3);
        App.click(CardUi.row(free, "A0001").findViewById(R.id.btnAssociate));
        App.click(CardUi.window(R.id.txt_ok));
        // A bound card takes the account's id, which the test expects to be 1 for Canteen.
        Backend.waitFor(() -> CardTest.card("A0001").get("memberCreditAccountId").getAsInt() == 1);

        androidx.recyclerview.widget.RecyclerView bound = CardUi.tab(cards, 1);
        Backend.waitFor(() -> CardUi.count(bound) == 2);
        App.click(CardUi.row(bound, "N0005").findViewById(R.id.btnDisassociate));
        App.click(CardUi.window(R.id.txt_ok));
        // Unbinding clears isMemberCredit and drops the card from the bound tab.
        Backend.waitFor(() -> CardTest.card("N0005").get("isMemberCredit").getAsInt() == 0 && CardUi.count(bound) == 1);
    }
}
