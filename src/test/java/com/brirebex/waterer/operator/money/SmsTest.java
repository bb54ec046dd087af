/*
 * Exercises the SMS service screens of the money area; each test logs in with the money seed and
 * opens the service from its home tile. Setting saves are checked in the operator record,
 * purchases and sends in the smsTrades and smsRecords collections of App.server's store, and the
 * record lists by their visible texts. sendTo carries both send tests along one path: send screen,
 * card query tab, card list, then back to the send screen with one card chosen.
 */
package com.brirebex.waterer.operator.money;

import static com.brirebex.waterer.operator.money.Money.account;
import static com.brirebex.waterer.operator.money.Money.dialog;
import static com.brirebex.waterer.operator.money.Money.next;
import static com.brirebex.waterer.operator.money.Money.stored;
import static com.brirebex.waterer.operator.money.Money.str;
import static com.brirebex.waterer.operator.money.Money.tap;
import static com.brirebex.waterer.operator.money.Money.tapInRow;
import static com.brirebex.waterer.operator.money.Money.text;
import static com.brirebex.waterer.operator.money.Money.texts;
import static com.brirebex.waterer.operator.money.Money.toast;
import static com.brirebex.waterer.operator.money.Money.type;
import static com.brirebex.waterer.operator.money.Money.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SMS service: its home settings, buying a package, sending to chosen cards, and the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SmsTest {

    @Test
    public void homeSavesTheReminderAndTheInterval() throws Exception {
        Activity sms = Money.open(R.string.short_msg_service);
        // The seed gives the operator 100 SMS left.
        assertEquals("100", text(sms, R.id.txtMsgCount));
        App.click(sms.findViewById(R.id.switchBtnBalanceRemind));
        // The balance reminder switch saves with no dialog, so autoSmsCardBal is polled until it
        // reads 1.
        Backend.waitFor(() -> account("operator").get("autoSmsCardBal").getAsInt() == 1);

        App.click(sms.findViewById(R.id.txtSettingAutoSendCycle));
        type(R.id.etDays, "0");
        App.click(dialog().findViewById(R.id.txtOk));
        // An interval of 0 days is refused with a toast, and the latest dialog then takes 3.
        toast(str(R.string.interval_days_must_large_one));
        type(R.id.etDays, "3");
        App.click(dialog().findViewById(R.id.txtOk));
        // The row shows the day count followed by the day unit resource.
        waitFor(sms, "3" + str(R.string.dialog_day));
        assertEquals(3, account("operator").get("autoSmsInterval").getAsInt());
    }

    @Test
    public void aPackageIsOrderedWithCreditAndStaysUnpaid() throws Exception {
        Activity sms = Money.open(R.string.short_msg_service);
        App.click(sms.findViewById(R.id.txtPurchase));
        Activity purchase = next(sms);
        waitFor(purchase, "200");
        App.click(purchase.findViewById(R.id.txtPay));
        // Paying with no package chosen only toasts.
        toast(str(R.string.pls_select_sms_option));

        tap(purchase.findViewById(R.id.rvPurchaseOption), "200");
        assertEquals(str(R.string.money_format, "10.00"), text(purchase, R.id.txtPayableAmount));
        // half of 10 yuan may be paid by credit, at 100 credits a yuan: the operator's 500 credits
        App.click(purchase.findViewById(R.id.cbCredit));
        // 10.00 − 500 credits ÷ 100 = 5.00 payable.
        assertEquals(str(R.string.money_format, "5.00"), text(purchase, R.id.txtPayableAmount));
        App.click(purchase.findViewById(R.id.radioBtnAli));
        App.click(purchase.findViewById(R.id.txtPay));
        // The seed holds two trades, so the new order is the third, at index 2.
        Backend.waitFor(() -> stored("smsTrades").size() == 3);
        JsonObject order = stored("smsTrades").get(2);
        // The fields are packed into one string: payType 2 for the Ali choice, option 1, 500
        // credits and payStatus 0 for unpaid.
        assertEquals("2/1/500/0", order.get("payType").getAsInt() + "/" + order.get("smsOptionId").getAsInt() + "/"
                + order.get("credit").getAsInt() + "/" + order.get("payStatus").getAsInt());
        Backend.waitFor(() -> true);
        assertFalse("billing stays unpaid", purchase.isFinishing());
    }

    /** Sends the template to the tab's cards with at least 1.00 but the one of the number; returns the record the stand-in keeps. */
    private static JsonObject sendTo(int tab, String cardNo, String below) throws Exception {
        Activity sms = Money.open(R.string.short_msg_service);
        App.click(sms.findViewById(R.id.txtSend));
        Activity send = next(sms);
        waitFor(send, "Low balance");
        App.click(send.findViewById(R.id.txtSend));
        // Sending before any number is chosen only toasts.
        toast(str(R.string.pls_select_receive_number));

        App.click(send.findViewById(R.id.relSetReceiveNumber));
        Activity query = next(send);
        // The tab label comes from card_search_tab at the given index; the tests use 0 for cards
        // and 1 for e-cards.
        tap(query, query.getResources().getStringArray(R.array.card_search_tab)[tab]);
        // The tab's form fragment is looked up by the tag "f" plus the tab index, once it has been
        // created.
        Backend.waitFor(() -> ((FragmentActivity) query).getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        View form = ((FragmentActivity) query).getSupportFragmentManager().findFragmentByTag("f" + tab).requireView();
        ((EditText) form.findViewById(R.id.etMinBalance)).setText("1");
        // The query runs with a minimum balance of 1, which keeps the below card out of the result
        // list.
        App.click(form.findViewById(R.id.txtQuery));
        Activity cards = next(query);
        String chosen = str(R.string.card_no_colon_format, cardNo);
        waitFor(cards, chosen);
        assertFalse("below the balance", texts(cards).contains(str(R.string.card_no_colon_format, below)));
        tapInRow(cards, chosen, R.id.imgSelectStatus);
        App.click(cards.findViewById(R.id.txtPartner));
        // The confirm button returns to the same send screen instance rather than starting a new
        // one.
        assertSame(send, next(cards));
        // One chosen card shows as 1 plus the unit resource.
        waitFor(send, "1" + str(R.string.unit_of_offline_data));
        tapInRow(send, "Low balance", R.id.linTemplateName);
        App.click(send.findViewById(R.id.txtSend));
        Backend.waitFor(send::isFinishing);
        // The seed holds one SMS record, so the new one is at index 1.
        return stored("smsRecords").get(1);
    }

    @Test
    public void smsIsSentToTheChosenCards() throws Exception {
        JsonObject sent = sendTo(0, "A0002", "A0003");
        // The chosen card is stored in cancelCardNos, one message is counted, and the minimum
        // balance of 1 is stored as 100.
        assertEquals("SMS_BAL/A0002/1/100/0", sent.get("templateCode").getAsString() + "/" + sent.get("cancelCardNos").getAsString() + "/"
                + sent.get("sendCount").getAsInt() + "/" + sent.get("minBalance").getAsInt() + "/" + sent.get("sendMode").getAsInt());
    }

    @Test
    public void smsIsSentToTheChosenECards() throws Exception {
        JsonObject sent = sendTo(1, "E0001", "E0003");
        // Sends to e-cards record the chosen e-card the same way and keep sendMode 0.
        assertEquals("E0001/0", sent.get("cancelCardNos").getAsString() + "/" + sent.get("sendMode").getAsInt());
    }

    @Test
    public void sentRecordsOpenTheirDetail() throws Exception {
        Activity sms = Money.open(R.string.short_msg_service);
        App.click(sms.findViewById(R.id.icnTxtSentRecord));
        Activity records = next(sms);
        waitFor(records, "Low balance");
        tap(records, "Low balance");
        Activity detail = next(records);
        waitFor(detail, str(R.string.fail_reason_colon_format, "no signal"));
        // The message text must appear exactly twice in the detail, not merely at least once.
        assertEquals(2, texts(detail).stream().filter(t -> t.equals("Your card balance is low.")).count());
    }

    @Test
    public void purchaseRecordsListThePaidOrders() throws Exception {
        Activity sms = Money.open(R.string.short_msg_service);
        App.click(sms.findViewById(R.id.icnTxtPurchaseRecord));
        Activity records = next(sms);
        waitFor(records, str(R.string.money_colon_format, "10.00"));
        // The 10.00 order shows, while the seeded 45.00 order, marked unpaid, does not.
        assertFalse("an unpaid order", texts(records).contains(str(R.string.money_colon_format, "45.00")));
    }
}
