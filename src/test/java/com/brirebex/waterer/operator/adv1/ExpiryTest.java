/*
 * Exercises the card-expiry hub (service 7) and the screens its links reach, checking results in
 * list rows and in the back end's JSON store. open clicks a hub link and returns the activity that
 * click starts. card(i) reads the cards array, where index 0 is A0001 and index 1 is A0002. The
 * all-cards screen lists four cards newest first, so row 3 is A0001 and row 2 is A0002.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.adv.expireDate.TimeChargeOptionActivity;
import com.brirebex.waterer.operator.util.UIUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The card-expiry hub and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ExpiryTest {

    private static Activity open(Activity hub, int link) throws Exception {
        App.click(hub.findViewById(link));
        return App.next(hub);
    }

    private static JsonObject card(int i) {
        return App.server.getStore().getAsJsonArray("cards").get(i).getAsJsonObject();
    }

    @Test
    public void hubListsTheGroupsAndOpensTheirTimeOptions() throws Exception {
        Activity hub = Adv1.service(Adv1.home(), 7);
        assertEquals("Card expiry", Adv1.text(hub.findViewById(R.id.tvTitle)));
        // Group row 0 opens that group's time options, carrying zoneId 2. The extra defaults to 0,
        // so a value of 0 would mean it is missing.
        RecyclerView groups = hub.findViewById(R.id.rvGroupList);
        Backend.waitFor(() -> Adv1.rows(groups).size() == 2);
        App.click(Adv1.row(groups, 0));
        Activity options = App.next(hub);
        assertEquals(TimeChargeOptionActivity.class, options.getClass());
        assertEquals(2, options.getIntent().getIntExtra("zoneId", 0));
    }

    @Test
    public void expiryIsSwitchedOffAndGivenADate() throws Exception {
        Activity hub = Adv1.service(Adv1.home(), 7);
        Activity opened = open(hub, R.id.txtOpened);
        Adv1.rows(opened, 1);
        // Unticking A0002, the only card with expiry on, sets its isExpireOn to 0 and drops it
        // from the list.
        Adv1.tap(opened, 0, R.id.cbStatus);
        Backend.waitFor(() -> card(1).get("isExpireOn").getAsInt() == 0);
        Adv1.rows(opened, 0);

        Activity all = open(hub, R.id.txtAllCard);
        Adv1.rows(all, 4);
        assertEquals(List.of("A0005", "A0003", "A0002", "A0001"), Adv1.cardNos(all));
        // Confirming the dialog's positive button on A0001 turns isExpireOn on and stores a
        // nonzero expireDate.
        Adv1.tap(all, 3, R.id.btnSet);
        ((androidx.appcompat.app.AlertDialog) Adv1.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> card(0).get("isExpireOn").getAsInt() == 1 && card(0).get("expireDate").getAsLong() > 0);
    }

    @Test
    public void timeRechargeOfABoundCardGoesToItsECard() throws Exception {
        Activity all = open(Adv1.service(Adv1.home(), 7), R.id.txtAllCard);
        Adv1.rows(all, 4);
        // A0002 is bound to E0001. Recharging from its time records therefore finishes that screen
        // and opens an e-card screen with card_no E0001 that lists one row.
        Adv1.tap(all, 2, R.id.btnTimeReCharge);
        Activity records = App.next(all);
        Adv1.rows(records, 1);
        App.click(records.findViewById(R.id.txtRecharge));
        Adv1.ok();
        Backend.waitFor(records::isFinishing);
        Activity ecard = App.next(records);
        assertEquals("E0001", ecard.getIntent().getStringExtra("card_no"));
        Adv1.rows(ecard, 1);
    }

    @Test
    public void recordsAndLogsAreListed() throws Exception {
        Activity hub = Adv1.service(Adv1.home(), 7);
        Activity time = open(hub, R.id.txtTimeRechargeRecord);
        Adv1.rows(time, 1);
        // The single time recharge record accounts for the whole 20.00 yuan total.
        Backend.waitFor(() -> Adv1.text(time.findViewById(R.id.txtTotalMoney)).equals("20.00 yuan"));
        // a range from now hides the record; Reset clears the range, and the next query shows it again
        ((TextView) time.findViewById(R.id.txtStartTime)).setText(UIUtil.millisToDataStr(System.currentTimeMillis()));
        App.click(time.findViewById(R.id.txtQuery));
        Adv1.rows(time, 0);
        App.click(time.findViewById(R.id.txtReset));
        App.click(time.findViewById(R.id.txtQuery));
        Adv1.rows(time, 1);

        Activity expired = open(hub, R.id.txtExpiredLog);
        // The expired log screen lists one entry and carries its own title.
        Adv1.rows(expired, 1);
        assertEquals("Expired log", Adv1.text(expired.findViewById(R.id.tvTitle)));

        // yesterday's auto recharge, in the screen's range of the last six months
        App.server.getStore().getAsJsonArray("trades").get(0).getAsJsonObject().addProperty("createTime", System.currentTimeMillis() - 86_400_000L);
        Adv1.rows(open(hub, R.id.txtAutoRechargeRecord), 1);
    }

    @Test
    public void autoRechargeIsSetForACard() throws Exception {
        Activity all = open(Adv1.service(Adv1.home(), 7), R.id.txtAllCard);
        Adv1.rows(all, 4);
        Adv1.tap(all, 3, R.id.btnAutoReCharge);
        // The setting screen is started asynchronously after the tap, so the test waits until an
        // activity is queued before taking it.
        Backend.waitFor(() -> org.robolectric.Shadows.shadowOf(all).peekNextStartedActivity() != null);
        Activity setting = App.next(all);
        App.click(setting.findViewById(R.id.cbOpen));
        App.click(setting.findViewById(R.id.btnSave));
        // Saving with the switch on and no amount brings the amount prompt.
        assertEquals(setting.getString(R.string.input_recharge_amount), ShadowToast.getTextOfLatestToast());

        ((EditText) setting.findViewById(R.id.etRechargeAmount)).setText("20");
        App.click(setting.findViewById(R.id.btnSave));
        // With 20 yuan entered, A0001 gains an autoRecharge object with valid 1 and rechargeCash
        // 2000. Its period is 1 even though the test never sets it.
        Backend.waitFor(() -> card(0).has("autoRecharge"));
        JsonObject auto = card(0).getAsJsonObject("autoRecharge");
        assertEquals(1, auto.get("valid").getAsInt());
        assertEquals(2000, auto.get("rechargeCash").getAsInt());
        assertEquals(1, auto.get("period").getAsInt());
    }
}
