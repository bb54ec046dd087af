package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import com.brirebex.waterer.operator.util.UIUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The cards. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CardTest {

    static JsonObject card(String cardNo) {
        for (com.google.gson.JsonElement e : App.server.getStore().getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) return e.getAsJsonObject();
        }
        throw new AssertionError("no card " + cardNo);
    }

    /** The card balance tile lists the valid cards with their total; a search narrows them. */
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

    /** Types the holder's age, height and weight, which the card forms require. */
    private static void body(Activity form) {
        CardUi.type(form, R.id.etAge, "30");
        CardUi.type(form, R.id.etHeight, "170");
        CardUi.type(form, R.id.etWeight, "60");
    }

    /** Opens the card's detail from the card list. */
    private static Activity detail(String cardNo) throws Exception {
        Activity list = CardUi.tile(R.string.card_mgmt);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        return detail(list, cardNo);
    }

    /** Opens the card's detail from the list, once its body data (which fills age, height and weight) has come. */
    private static Activity detail(Activity list, String cardNo) throws Exception {
        App.click(CardUi.row(list, cardNo));
        Activity detail = CardUi.started(list);
        TextView peNum = detail.findViewById(R.id.txtPeNum);
        Backend.waitFor(() -> peNum.length() > 0);
        return detail;
    }

    /** An edit is sent and kept; a missing age is refused with the app's message. */
    @Test
    public void viewAndEdit() throws Exception {
        Activity detail = detail("A0002");
        assertEquals("A0002", CardUi.text(detail.getWindow().getDecorView(), R.id.txtCardNo));
        CardUi.type(detail, R.id.etCustomerName, "Li Si Jr");
        App.click(detail.findViewById(R.id.btnSubmit));
        assertEquals(detail.getString(R.string.input_age_hint), ShadowToast.getTextOfLatestToast());

        body(detail);
        App.click(detail.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> card("A0002").get("userName").getAsString().equals("Li Si Jr"));
        assertEquals("30", card("A0002").get("age").getAsString());
    }

    /** A recharge is sent and, not synced to the card, adds to the unsynced amount; paid-in above the total is refused. */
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

    /** A charge option fills the amounts, the device picked in the device list is sent with the recharge. */
    @Test
    public void rechargeOptionAndDevice() throws Exception {
        Activity detail = detail("A0002");
        App.click(detail.findViewById(R.id.txtRecharge));
        RecyclerView options = CardUi.window(R.id.rvChargeOption);
        Backend.waitFor(() -> CardUi.count(options) == 1);
        App.click(CardUi.row(options, "100.00"));
        assertEquals("110.00", CardUi.<TextView>window(R.id.etRecharge).getText().toString());
        App.click(CardUi.window(R.id.linMoreInfo));
        App.click(CardUi.window(R.id.txtSelectDevice));
        Activity devices = App.next(detail);
        Backend.waitFor(() -> CardUi.count(devices) == 2);
        App.click(CardUi.row(devices, "10001"));
        Backend.waitFor(() -> devices.isFinishing());
        assertEquals("10001", CardUi.<TextView>window(R.id.txtSelectDevice).getText().toString());
        App.click(CardUi.window(R.id.txtOk));
        Backend.waitFor(() -> App.server.getStore().has("trades"));
        JsonObject trade = App.server.getStore().getAsJsonArray("trades").get(0).getAsJsonObject();
        assertEquals(10000, trade.get("cash").getAsInt());
        assertEquals(1000, trade.get("presentCash").getAsInt());
        assertEquals("10001", trade.get("deviceNo").getAsString());
    }

    /** An unsynced recharge is revoked, on the detail and on the list's row; its present part goes with it. */
    @Test
    public void revokeRecharge() throws Exception {
        Activity main = CardUi.home();
        card("A0002").addProperty("unsyncPresentCash", 100);
        Activity list = CardUi.tile(main, R.string.card_mgmt);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        Activity detail = detail(list, "A0002");
        App.click(detail.findViewById(R.id.txtRevokeRecharge));
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> card("A0002").get("unsyncCash").getAsInt() == 0);
        Backend.waitFor(() -> !detail.findViewById(R.id.linUnsyncCash).isShown());
        // the list's row, among the visible ones the list scans, drops its unsynced amount too
        Backend.waitFor(() -> !CardUi.row(list, "A0002").findViewById(R.id.txtUnsyncCrash).isShown());

        // a later recharge shows only its own present part as unsynced, none of the revoked one's
        App.click(detail.findViewById(R.id.txtRecharge));
        CardUi.type(R.id.etRecharge, "50");
        CardUi.type(R.id.etRealMoney, "40");
        App.click(CardUi.window(R.id.txtOk));
        Backend.waitFor(() -> detail.findViewById(R.id.linUnsyncCash).isShown());
        assertEquals("10.00 yuan", CardUi.text(detail.getWindow().getDecorView(), R.id.txtUnSyncPresent));
    }

    /** The recharge list's button recharges that card. */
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


    /** A normal card is reported lost and shows among the lost cards; a lost card is restored. */
    @Test
    public void lostAndRestore() throws Exception {
        AppCompatActivity lost = CardUi.tile(R.string.card_dismiss);
        RecyclerView normal = CardUi.tab(lost, 0);
        Backend.waitFor(() -> CardUi.count(normal) == 4);
        App.click(CardUi.row(normal, "A0001").findViewById(R.id.btnRecharge));
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> card("A0001").get("valid").getAsInt() == 2 && CardUi.count(normal) == 3);

        RecyclerView lostCards = CardUi.tab(lost, 1);
        Backend.waitFor(() -> CardUi.count(lostCards) == 2);
        App.click(CardUi.row(lostCards, "A0003").findViewById(R.id.btnRestore));
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> card("A0003").get("valid").getAsInt() == 1 && CardUi.count(lostCards) == 1);
    }

    /** A card is put on the blacklist. */
    @Test
    public void blacklist() throws Exception {
        AppCompatActivity black = CardUi.tile(R.string.card_set_black);
        RecyclerView notBlack = CardUi.tab(black, 0);
        Backend.waitFor(() -> CardUi.count(notBlack) == 5);
        App.click(CardUi.row(notBlack, "A0002").findViewById(R.id.btnRecharge));
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> card("A0002").get("isBlack").getAsInt() == 1);
        RecyclerView blacklisted = CardUi.tab(black, 1);
        Backend.waitFor(() -> CardUi.count(blacklisted) == 2);
    }

    /** A reset is sent; the row shows the balance waiting to be written to the card. */
    @Test
    public void resetBalance() throws Exception {
        Activity list = CardUi.tile(R.string.card_reset);
        Backend.waitFor(() -> CardUi.count(list) == 4);
        App.click(CardUi.row(list, "A0001").findViewById(R.id.btnRecharge));
        CardUi.type(R.id.etxt_value, "10");
        App.click(CardUi.window(R.id.txtOk));
        Backend.waitFor(() -> card("A0001").get("resetStatus").getAsInt() == 1
                && CardUi.find(CardUi.row(list, "A0001"), list.getString(R.string.waiting_reset_cash_colon)) != null);
        assertEquals("5000/1000", card("A0001").get("balance").getAsInt() + "/" + card("A0001").get("resetBalance").getAsInt());
    }

    /** The card's reset records. */
    @Test
    public void resetRecords() throws Exception {
        Activity detail = detail("A0001");
        App.click(detail.findViewById(R.id.txtResetRecord));
        Activity records = App.next(detail);
        Backend.waitFor(() -> CardUi.count(records) == 1);
        CardUi.row(records, "A0001");
    }

    /** The expiry date picked on the detail screen is sent as the day shown. */
    @Test
    public void expiryDate() throws Exception {
        Activity detail = detail("A0001");
        body(detail);
        App.click(detail.findViewById(R.id.cbSetExpire));
        App.click(detail.findViewById(R.id.txtExpireDate));
        App.click(CardUi.window(android.R.id.button1));
        String shown = CardUi.text(detail.getWindow().getDecorView(), R.id.txtExpireDate);
        App.click(detail.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> card("A0001").get("isExpireOn").getAsInt() == 1 && card("A0001").get("expireDate").getAsLong() > 0);
        assertSentAsShown(shown, card("A0001"));
    }

    /** The card's expiry date, a day as the server (UTC+8) keeps it, is the day the screen showed. */
    private static void assertSentAsShown(String shown, JsonObject card) {
        SimpleDateFormat local = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat server = new SimpleDateFormat("yyyy/MM/dd");
        server.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        assertEquals(local.format(UIUtil.localStr2Date(shown, "yyyy/MM/dd")), server.format(new Date(card.get("expireDate").getAsLong())));
    }

    /** A lost card is reissued under a new number, which takes the old card's holder and group. */
    @Test
    public void reissue() throws Exception {
        Activity list = CardUi.tile(R.string.reissue_mgmt);
        Backend.waitFor(() -> CardUi.count(list) == 5);
        App.click(CardUi.row(list, "A0003").findViewById(R.id.btnReissue));
        Activity create = App.next(list);
        assertEquals("Wang Wu", CardUi.text(create.getWindow().getDecorView(), R.id.etCustomerName));
        CardUi.type(create, R.id.etCardNo, "a0103");
        body(create);
        CardUi.type(create, R.id.etRechargeAmount, "0");
        App.click(create.findViewById(R.id.btnSubmit));
        Backend.waitFor(create::isFinishing);
        assertEquals("A0003", card("A0103").get("oldCardNo").getAsString());
        assertEquals("Wang Wu", card("A0103").get("userName").getAsString());
    }

    /** The card number comes from the scanner; the card is created with its recharge and expiry date; a missing number is refused. */
    @Test
    public void create() throws Exception {
        Activity create = CardUi.tile(R.string.card_create);
        App.click(create.findViewById(R.id.btnSubmit));
        assertEquals(create.getString(R.string.input_card), ShadowToast.getTextOfLatestToast());

        App.cameraSees("standin://card/A0100");
        App.click(create.findViewById(R.id.txtScan));
        App.next(create);
        TextView cardNo = create.findViewById(R.id.etCardNo);
        Backend.waitFor(() -> cardNo.getText().toString().equals("A0100"));
        body(create);
        CardUi.type(create, R.id.etRechargeAmount, "20");
        CardUi.type(create, R.id.etReceivedAmount, "15");
        App.click(create.findViewById(R.id.cbSetExpire));
        App.click(create.findViewById(R.id.txtExpireDate));
        App.click(CardUi.window(android.R.id.button1));
        String shown = CardUi.text(create.getWindow().getDecorView(), R.id.txtExpireDate);
        App.click(create.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> App.server.getStore().getAsJsonArray("cards").size() == 7);
        assertEquals(1500, card("A0100").get("initCash").getAsInt());
        assertEquals(500, card("A0100").get("presentCash").getAsInt());
        assertEquals(1, card("A0100").get("isExpireOn").getAsInt());
        assertSentAsShown(shown, card("A0100"));
        Backend.waitFor(() -> {
            try {
                return CardUi.window(R.id.txt_ok) != null;
            } catch (Exception | AssertionError e) {
                return false;
            }
        });
    }

    /** Cards are created in a batch; numbers that exist already are listed instead. */
    @Test
    public void batchCreate() throws Exception {
        Activity batch = CardUi.tile(R.string.batch_create_card);
        CardUi.type(batch, R.id.etCardNoFrom, "10");
        CardUi.type(batch, R.id.etGenerateCount, "2");
        CardUi.type(batch, R.id.etRechargeAmount, "5");
        App.click(batch.findViewById(R.id.btnSubmit));
        Activity result = CardUi.started(batch);
        assertEquals("A00000011", CardUi.text(result.getWindow().getDecorView(), R.id.txtCards));

        CardUi.type(batch, R.id.etCardNoFrom, "20");
        App.click(batch.findViewById(R.id.btnSubmit));
        Backend.waitFor(batch::isFinishing);
        assertEquals(500, card("A00000021").get("cash").getAsInt());
        card("A00000020");
    }

    /** The check counts the cards of the range, the confirmation sends the recharge and closes both screens. */
    @Test
    public void batchRecharge() throws Exception {
        Activity batch = CardUi.tile(R.string.batch_recharge);
        CardUi.type(batch, R.id.etCardNoFrom, "1");
        CardUi.type(batch, R.id.etCardNoTo, "3");
        CardUi.type(batch, R.id.etRechargeAmount, "10");
        CardUi.type(batch, R.id.etReceivedAmount, "12");
        App.click(batch.findViewById(R.id.btnSubmit));
        assertEquals(batch.getString(R.string.recharge_amount_cant_less_paid_in), ShadowToast.getTextOfLatestToast());

        CardUi.type(batch, R.id.etReceivedAmount, "8");
        App.click(batch.findViewById(R.id.btnSubmit));
        Activity confirm = CardUi.started(batch);
        assertEquals("10.00", CardUi.text(confirm.getWindow().getDecorView(), R.id.txtCash).substring(0, 5));
        App.click(confirm.findViewById(R.id.btnSubmit));
        Backend.waitFor(() -> confirm.isFinishing() && batch.isFinishing());
        JsonObject command = App.server.getStore().getAsJsonArray("commands").get(0).getAsJsonObject();
        assertEquals("800", command.get("cash").getAsString());
        assertEquals("200", command.get("presentCash").getAsString());
    }

    /** A sub-account that may only view cards: no expiry row without service 7, no card without card_new, no groups. */
    @Test
    public void subAccountGates() throws Exception {
        Activity main = CardUi.home("13800000002");
        Activity create = CardUi.tile(main, R.string.card_create);
        assertEquals(View.GONE, create.findViewById(R.id.linExpireDate).getVisibility());
        CardUi.type(create, R.id.etCardNo, "A0200");
        body(create);
        CardUi.type(create, R.id.etRechargeAmount, "0");
        App.click(create.findViewById(R.id.btnSubmit));
        assertEquals(create.getString(R.string.function_permission_hint), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Activity groups = CardUi.tile(main, R.string.index_group_management);
        assertEquals(create.getString(R.string.function_permission_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(true, groups.isFinishing());
        assertEquals(6, App.server.getStore().getAsJsonArray("cards").size());
    }
}
