/*
 * Covers the money area's card-vending machines; each test logs in with the money seed and reaches
 * the screens from the machine dashboard. list opens the machine list through one of two dashboard
 * buttons, and detail opens the seeded machine C0001's detail; both wait for known texts before
 * returning. Changes are checked on screen and in the cardDevices and commands collections of
 * App.server's store, where prices are hundredths of the typed yuan. The seed holds machines C0001
 * and C0002, so an added machine lands at index 2.
 */
package com.brirebex.waterer.operator.money;

import static com.brirebex.waterer.operator.money.Money.confirm;
import static com.brirebex.waterer.operator.money.Money.dialog;
import static com.brirebex.waterer.operator.money.Money.input;
import static com.brirebex.waterer.operator.money.Money.next;
import static com.brirebex.waterer.operator.money.Money.search;
import static com.brirebex.waterer.operator.money.Money.stored;
import static com.brirebex.waterer.operator.money.Money.str;
import static com.brirebex.waterer.operator.money.Money.tap;
import static com.brirebex.waterer.operator.money.Money.text;
import static com.brirebex.waterer.operator.money.Money.texts;
import static com.brirebex.waterer.operator.money.Money.toast;
import static com.brirebex.waterer.operator.money.Money.type;
import static com.brirebex.waterer.operator.money.Money.waitFor;
import static com.brirebex.waterer.operator.support.App.cameraSees;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.vendingCard.OperateResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Card-vending machines: the dashboard, the list, adding one, its detail and settings, and the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VendingCardTest {

    /**
     * The list row text of the seeded machine C0001, used both to wait for the list and to tap its
     * row.
     */
    private static final String C0001 = "Card machine no.: C0001";

    /** The machine list as the dashboard opens it. */
    private static Activity list(boolean saleRecords) throws Exception {
        // Both dashboard buttons lead to a machine list showing C0001. Through the sale records
        // button, a row tap opens that machine's sales.
        return Money.from(R.string.vending_card_mgmt, saleRecords ? R.id.txtSellCardRecord : R.id.txtCardMachineMgmt, C0001);
    }

    private static Activity detail() throws Exception {
        Activity list = list(false);
        tap(list, C0001);
        Activity detail = next(list);
        // The detail is ready once it shows the seeded alias.
        waitFor(detail, str(R.string.device_alias_colon_format, "Lobby dispenser"));
        return detail;
    }

    @Test
    public void dashboardShowsTheSales() throws Exception {
        Activity index = Money.open(R.string.vending_card_mgmt);
        waitFor(index, "20.00");
        // containsAll finds the seeded figures anywhere on the dashboard, in any order.
        assertTrue(texts(index).containsAll(java.util.List.of("10", "45", "2")));
    }

    @Test
    public void machinesAreListedAndSearched() throws Exception {
        Activity list = list(false);
        waitFor(list, "Card machine no.: C0002");
        // Searching Gate keeps C0002, aliased Gate kiosk, and drops C0001, aliased Lobby
        // dispenser.
        search(list, "Gate");
        Backend.waitFor(() -> !texts(list).contains(C0001));
        assertTrue(texts(list).contains("Card machine no.: C0002"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedMachineIsAddedAndOpened() throws Exception {
        // The scanner reads this code, and its last path segment, C0009, becomes the new machine's
        // number.
        cameraSees("https://m.qrservice.example/qrcode/cardDevice/C0009");
        Activity list = list(false);
        App.click(list.findViewById(R.id.txtAddDevice));
        Activity type = next(list);
        // clGeneral chooses the general machine type, which is stored as type 1.
        App.click(type.findViewById(R.id.clGeneral));
        Activity create = next(type);
        App.click(create.findViewById(R.id.btnSubmit));
        toast(str(R.string.pls_input_card_device_no));
        App.click(create.findViewById(R.id.txtScan));
        Activity scanner = next(create);
        // The scanner screen finishes by itself after reading the code, having filled the number
        // field.
        Backend.waitFor(scanner::isFinishing);
        assertEquals("C0009", ((EditText) create.findViewById(R.id.etVendingDeviceNo)).getText().toString());
        ((EditText) create.findViewById(R.id.etCardSalePrice)).setText("12");
        App.click(create.findViewById(R.id.btnSubmit));
        Activity detail = next(create);
        waitFor(detail, "Card machine no.: C0009");
        waitFor(list, "Card machine no.: C0009");
        JsonObject added = stored("cardDevices").get(2);
        // Price 12 is stored as 1200, and preCash as 0 because the pre-deposit field was left
        // empty.
        assertEquals("1/1200/0", added.get("type").getAsInt() + "/" + added.get("cardPrice").getAsInt() + "/" + added.get("preCash").getAsInt());
    }

    @Test
    public void theMachineGetsItsAliasPriceAndStock() throws Exception {
        Activity detail = detail();
        App.click(detail.findViewById(R.id.txtSetAlias));
        input("Hall kiosk");
        // Alias, price and card stock each go through their own dialog, and each result is awaited
        // on the detail before the next step.
        waitFor(detail, str(R.string.vending_alias_cf, "Hall kiosk"));

        App.click(detail.findViewById(R.id.txtSetPrice));
        type(R.id.etCardSalePrice, "12");
        type(R.id.etPreDepositAmount, "3");
        App.click(dialog().findViewById(R.id.txtOk));
        // Price 12 and pre-deposit 3 become 1200 and 300 in the store.
        waitFor(detail, "12.00" + str(R.string.unit_of_card_price));

        App.click(detail.findViewById(R.id.txtReset));
        type(R.id.etCardCount, "60");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(detail, str(R.string.surplus_f_count, "60"));
        // resetCard holds the typed stock of 60 unscaled, unlike the prices.
        JsonObject machine = stored("cardDevices").get(0);
        assertEquals("Hall kiosk/1200/300/60", machine.get("cardDeviceAlias").getAsString() + "/" + machine.get("cardPrice").getAsInt() + "/"
                + machine.get("preCash").getAsInt() + "/" + machine.get("resetCard").getAsInt());
    }

    @Test
    public void anUnlinkedMachineAddressIsChanged() throws Exception {
        Activity list = list(false);
        tap(list, "Card machine no.: C0002");
        Activity detail = next(list);
        waitFor(detail, str(R.string.vending_alias_cf, "Gate kiosk"));
        // moveTo opens the location screen, types the address and taps its right-hand action. The
        // detail then shows the new location.
        Money.moveTo(detail, "2 Hill Road");
        waitFor(detail, str(R.string.install_location_colon_format, "2 Hill Road"));
        // C0002 is the second stored machine, at index 1.
        assertEquals("2 Hill Road", stored("cardDevices").get(1).get("address").getAsString());
    }

    @Test
    public void aMachineWithoutDeviceIsLinkedToOne() throws Exception {
        Activity list = list(false);
        tap(list, "Card machine no.: C0002");
        Activity detail = next(list);
        waitFor(detail, str(R.string.vending_alias_cf, "Gate kiosk"));
        App.click(detail.findViewById(R.id.txtAssociateDevice));
        Activity devices = next(detail);
        waitFor(devices, str(R.string.association));
        // Tapping the association text on a device row and confirming links that device, and the
        // device list then finishes.
        tap(devices, str(R.string.association));
        confirm();
        Backend.waitFor(devices::isFinishing);
        // The linked device's number, 10001, is stored on C0002.
        assertEquals("10001", stored("cardDevices").get(1).get("deviceNo").getAsString());
    }

    @Test
    public void aCardIsReleasedByHand() throws Exception {
        Activity detail = detail();
        App.click(detail.findViewById(R.id.txtManualPut));
        confirm();
        // Confirming the manual release starts the result screen and stores a command naming
        // C0001.
        Activity result = next(detail);
        assertEquals(OperateResultActivity.class, result.getClass());
        assertEquals("C0001", stored("commands").get(0).get("cardDeviceNo").getAsString());
    }

    @Test
    public void theMachineCodeIsDrawn() throws Exception {
        Activity detail = detail();
        App.click(detail.findViewById(R.id.iconTxtQr));
        Activity code = next(detail);
        assertEquals(str(R.string.device_no_colon_format, "C0001"), text(code, R.id.txtDeviceNo));
        // Only the presence of a drawable on the QR image is checked.
        assertTrue(((ImageView) code.findViewById(R.id.imgQr)).getDrawable() != null);
    }

    @Test
    public void saleRecordsOfAMachine() throws Exception {
        Activity list = list(true);
        tap(list, C0001);
        Activity records = next(list);
        // The sale records screen shows the 15.00 sale and no text naming C0002.
        Backend.waitFor(() -> texts(records).stream().anyMatch(t -> t.contains("15.00")));
        assertFalse("another machine's sale", texts(records).stream().anyMatch(t -> t.contains("C0002")));
    }

    @Test
    public void resetRecordsOfAMachine() throws Exception {
        Activity detail = detail();
        App.click(detail.findViewById(R.id.iconTxtResetRecord));
        Activity records = next(detail);
        // The reset records show the 50-card reset and the seeded operator's name.
        Backend.waitFor(() -> texts(records).stream().anyMatch(t -> t.contains("50")));
        assertTrue(texts(records).stream().anyMatch(t -> t.contains("Li Lei")));
    }
}
