/*
 * Drives the vending-machine screens under Robolectric and checks two things after each action:
 * the visible text, and what the backend kept, read through stored(...). Tests reach a machine by
 * tapping its row in the list. detail() builds on list(false) and waits for the channel rows
 * before handing back the detail screen. Values typed in yuan come back from the store in
 * hundredths, so a price of 2.5 is read as 250.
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
import static com.brirebex.waterer.operator.money.Money.tapInRow;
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

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Goods-vending machines: the dashboard, the list, adding one, its detail and channels, and the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VendorTest {

    /**
     * Row text of the first seeded machine. The helpers wait for it and tap it, so rewording it
     * breaks every test that opens the list.
     */
    private static final String V0001 = "Vending machine no.: V0001";

    /** The machine list as the dashboard opens it. */
    private static Activity list(boolean saleRecords) throws Exception {
        // Both dashboard entries lead to a machine list. The flag picks the sale-records entry
        // instead of the management one, and V0001 is passed along as the row text to expect.
        return Money.from(R.string.index_vendor_mgmt, saleRecords ? R.id.txtVendorRecord : R.id.txtVendorMgmt, V0001);
    }

    /**
     * Waiting for the second channel's label means the channel rows exist before a test taps
     * inside them.
     */
    private static Activity detail() throws Exception {
        Activity list = list(false);
        tap(list, V0001);
        Activity detail = next(list);
        waitFor(detail, str(R.string.goods_channel_f, "2"));
        return detail;
    }

    @Test
    public void dashboardShowsTheSales() throws Exception {
        // Waits for 90.00 first, so the remaining dashboard figures have arrived before they are
        // checked together.
        Activity index = Money.open(R.string.index_vendor_mgmt);
        waitFor(index, "90.00");
        assertTrue(texts(index).containsAll(java.util.List.of("3", "9.00", "30", "1")));
    }

    @Test
    public void machinesAreListedAndSearched() throws Exception {
        Activity list = list(false);
        // Searching another number must hide V0001, and searching for it again must bring it back,
        // so the search both narrows and restores the list.
        search(list, "V0002");
        Backend.waitFor(() -> !texts(list).contains(V0001));
        search(list, "V0001");
        waitFor(list, V0001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedMachineIsAddedAndOpened() throws Exception {
        // The camera is primed before any screen opens, so the scanner later reads this machine's
        // code.
        cameraSees("https://m.vendor.example/qrcode/vendDevice/V0009");
        Activity list = list(false);
        App.click(list.findViewById(R.id.txtAddDevice));
        Activity create = next(list);
        // Submitting with no machine number must be refused with the hint toast before any scan.
        App.click(create.findViewById(R.id.btnSubmit));
        toast(str(R.string.enter_vendor_no_hint));
        App.click(create.findViewById(R.id.txtScan));
        Activity scanner = next(create);
        // The scanner closes itself once it has read the code, and the number it read lands in the
        // number field.
        Backend.waitFor(scanner::isFinishing);
        assertEquals("V0009", ((EditText) create.findViewById(R.id.etVendorNo)).getText().toString());
        ((EditText) create.findViewById(R.id.etAlias)).setText("Gym machine");
        App.click(create.findViewById(R.id.btnSubmit));
        // After saving, the new machine's detail opens. It reports offline, and the list behind it
        // gains the new row.
        Activity detail = next(create);
        waitFor(detail, str(R.string.vendor_alias_cf, "Gym machine"));
        assertEquals(str(R.string.offline), text(detail, R.id.txtOnline));
        waitFor(list, "Vending machine no.: V0009");
        // The new machine is stored after the seeded one, at index 1.
        assertEquals("V0009", stored("vendDevices").get(1).get("vendDeviceNo").getAsString());
    }

    @Test
    public void theMachineGetsItsAliasChannelCountAndCodes() throws Exception {
        Activity list = list(false);
        tap(list, V0001);
        Activity detail = next(list);
        // V0001 starts online, unlike a freshly added machine.
        assertEquals(str(R.string.online), text(detail, R.id.txtOnline));
        App.click(detail.findViewById(R.id.txtSetAlias));
        input("Front machine");
        waitFor(detail, str(R.string.vendor_alias_cf, "Front machine"));
        // The new alias must reach the list as well, not just the detail screen.
        waitFor(list, str(R.string.vendor_alias_cf, "Front machine"));
        assertEquals("Front machine", stored("vendDevices").get(0).get("vendDeviceAlias").getAsString());

        App.click(detail.findViewById(R.id.icnTxtGoodsChannel));
        // Lowering the channel count from 2 to 1 removes the second channel row and stores
        // channelNum 1.
        Money.pick("1");
        Backend.waitFor(() -> !texts(detail).contains(str(R.string.goods_channel_f, "2")));
        assertEquals(1, stored("vendDevices").get(0).get("channelNum").getAsInt());

        tapInRow(detail, str(R.string.goods_channel_f, "1"), R.id.txtQr);
        Activity qr = next(detail);
        assertEquals("V0001", qr.getIntent().getStringExtra("vendor_no"));
        // The QR screen gets the machine number and channel through its intent. The default of 0
        // makes a missing channel extra fail the check.
        assertEquals(1, qr.getIntent().getIntExtra("vendor_channel", 0));
    }

    @Test
    public void theMachineAddressIsChanged() throws Exception {
        Activity detail = detail();
        // The new address shows in the install-location line and is stored on the machine.
        Money.moveTo(detail, "2 Hill Road");
        waitFor(detail, str(R.string.install_location_colon_format, "2 Hill Road"));
        assertEquals("2 Hill Road", stored("vendDevices").get(0).get("address").getAsString());
    }

    @Test
    public void channelsAreEditedReplenishedAndOpened() throws Exception {
        Activity detail = detail();
        String first = str(R.string.goods_channel_f, "1");
        tapInRow(detail, first, R.id.btnEdit);
        type(R.id.etGoodsName, "Spring water");
        // A price of 2.5 yuan is stored as 250, so itemPrice holds hundredths.
        type(R.id.etPrice, "2.5");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(detail, "Spring water");
        JsonObject channel = stored("vendChannels").get(0);
        assertEquals("Spring water/250", channel.get("itemName").getAsString() + "/" + channel.get("itemPrice").getAsInt());

        tapInRow(detail, str(R.string.goods_channel_f, "2"), R.id.btnReplenish);
        // Replenishing the second channel by 4 stores supplyNum 4.
        type(R.id.etCount, "4");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(detail, "9");
        assertEquals(4, stored("vendChannels").get(1).get("supplyNum").getAsInt());

        tapInRow(detail, first, R.id.btnOpenDoor);
        // Opening a door asks for confirmation first. The command it leaves names channel id 1.
        confirm();
        toast(str(R.string.operate_success));
        assertEquals("1", stored("commands").get(0).get("vendDeviceChannelId").getAsString());
    }

    @Test
    public void replenishRecordsOfTheMachine() throws Exception {
        Activity detail = detail();
        App.click(detail.findViewById(R.id.icnReplenishRecord));
        Activity records = next(detail);
        // The records arrive after the screen opens, so the test waits for a row before checking
        // that the replenishing person is listed.
        Backend.waitFor(() -> texts(records).stream().anyMatch(t -> t.contains("6")));
        assertTrue(texts(records).stream().anyMatch(t -> t.contains("Li Lei")));
    }

    @Test
    public void saleRecordsOfAMachine() throws Exception {
        Activity list = list(true);
        // Opened from the sale-records entry, the list offers no way to add a machine.
        assertFalse("no adding in the records", texts(list).contains("Add device"));
        tap(list, V0001);
        Activity records = next(list);
        Backend.waitFor(() -> texts(records).stream().anyMatch(t -> t.contains("Mineral water")));
    }
}
