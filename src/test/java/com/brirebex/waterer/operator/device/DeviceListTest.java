/*
 * Robolectric tests of the device list and the screens that reuse it. They cover paging and
 * search, login with the second seed account, home counters that filter the list and picking a
 * device for another screen. They also cover batch warmer settings and renewal payment. The shared
 * Devices helpers open lists and read their data. deviceNos joins a list's device numbers so that
 * one assertEquals checks both which devices show and in what order. Changes are confirmed in the
 * server's store or in the result intents Robolectric records.
 */
package com.brirebex.waterer.operator.device;

import static com.brirebex.waterer.operator.device.Devices.OPERATOR;
import static com.brirebex.waterer.operator.device.Devices.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.device.Device;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity;
import com.google.gson.JsonObject;
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Test
    public void listPagesAndSearches() throws Exception {
        DeviceListActivity list = Devices.list(OPERATOR);
        // The operator has 24 devices, of which the first page holds 20, while the header shows
        // the total of 24.
        assertEquals(20, data(list).size());
        assertEquals("24" + list.getString(R.string.unit_of_device), Devices.text(list, R.id.txtListSize));

        RecyclerView rv = list.findViewById(R.id.rvList);
        // Reaching the last row triggers load-more, after which the list holds all 24 devices.
        Devices.row(list, 19);
        Devices.row(list, rv.getAdapter().getItemCount() - 1);
        Backend.waitFor(() -> data(list).size() == 24);

        // A name fragment and then a device number each narrow the list to one device.
        Devices.search(list, "Gym");
        assertEquals("20002", deviceNos(list));
        Devices.search(list, "20003");
        assertEquals("20003", deviceNos(list));
    }

    /** The stand-in on its own seed: its account logs in, its devices are listed, and a memo added through the app is in the next list. */
    @Test
    public void theStandInsSeedListsAndKeepsWhatTheAppAdds() throws Exception {
        Activity main = App.login(App.SEED);
        App.click(main.findViewById(R.id.rb_index));
        DeviceListActivity list = Devices.open(main, main.getString(R.string.device_mgmt));
        // App.SEED logs in the other seeded account. Its three device numbers are sorted before
        // joining, so the order of the response does not matter.
        assertEquals("10001,10002,10003", data(list).stream().map(d -> ((Device) d).getDeviceNo()).sorted().collect(Collectors.joining(",")));

        Activity detail = Devices.detail(list, "10001");
        App.click(detail.findViewById(R.id.icnTxtMemo));
        Activity memos = App.next(detail);
        App.click(memos.findViewById(R.id.txtAddFeedback));
        Activity add = App.next(memos);
        ((EditText) add.findViewById(R.id.etContent)).setText("Refill cups");
        App.click(add.findViewById(R.id.txtSubmit));
        Backend.waitFor(add::isFinishing);
        // Robolectric does not deliver activity results on its own, so the add screen's RESULT_OK
        // is handed to the memo list here, and the list then reloads.
        shadowOf(memos).receiveResult(shadowOf(memos).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> data(memos).size() == 1);
        assertEquals("Refill cups", Devices.text(Devices.row(memos, 0).findViewById(R.id.txt_memo)));
    }

    @Test
    public void homeCountersFilterTheList() throws Exception {
        Activity main = Devices.home(OPERATOR);
        // The online counter shows 23 of the 24 devices, and 20002 is both the offline device and
        // the one with a fault.
        Backend.waitFor(() -> Devices.text(main.findViewById(R.id.cmvDeviceOnline).findViewById(R.id.txt_count)).equals("23"));
        assertEquals("20002", deviceNos(Devices.open(main, R.id.cmvDeviceOffline)));
        assertEquals("20002", deviceNos(Devices.open(main, R.id.cmvDeviceError)));
        // replaceAll strips every non-digit, leaving only the count from the size label.
        assertEquals("23", Devices.text(Devices.open(main, R.id.cmvDeviceOnline), R.id.txtListSize).replaceAll("\\D", ""));
    }

    @Test
    public void pickingADeviceHandsItBack() throws Exception {
        Activity main = Devices.home(OPERATOR);
        // A dialog opened on the home screen is closed first so the card create entry can be
        // clicked.
        App.click(Devices.dialog().findViewById(R.id.txtClose));
        App.click(Devices.clickable(main.getWindow().getDecorView(), main.getString(R.string.card_create)));
        Activity create = App.next(main);
        App.click(create.findViewById(R.id.txtSelectDevice));
        DeviceListActivity pick = App.next(create);
        Backend.waitFor(() -> !data(pick).isEmpty());
        // Row 1 is device 20002. In pick mode a click finishes with RESULT_OK, and the result
        // intent is passed to the create screen here.
        App.click(Devices.row(pick, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("20002", Devices.text(create, R.id.txtSelectDevice));

        // Opened from the water record entry, the same list starts the water record screen for the
        // clicked device.
        DeviceListActivity records = Devices.open(main, main.getString(R.string.water_record));
        App.click(Devices.row(records, 0));
        Intent water = shadowOf(records).getNextStartedActivity();
        assertEquals(WaterRecordActivity.class.getName(), water.getComponent().getClassName());
        assertEquals("20001", water.getStringExtra("deviceNo"));
    }

    @Test
    public void batchWarmerSettings() throws Exception {
        DeviceListActivity list = Devices.list(OPERATOR);
        App.click(list.findViewById(R.id.txtOperation));
        Activity batch = App.next(list);
        App.click(batch.findViewById(R.id.iconTxtWarmer));
        Activity devices = App.next(batch);
        Backend.waitFor(() -> data(devices).size() == 2);
        App.click(devices.findViewById(R.id.txtOperation));
        // With nothing selected the operation is refused with a toast.
        Devices.waitForToast(R.string.please_select_device);
        App.click(devices.findViewById(R.id.txtSelectAll));
        App.click(devices.findViewById(R.id.txtOperation));
        Dialog warmer = Devices.dialog();
        ((EditText) warmer.findViewById(R.id.etOpenTemp)).setText("45");
        ((EditText) warmer.findViewById(R.id.etCloseTemp)).setText("65");
        App.click(warmer.findViewById(R.id.txtOk));
        // The batch is awaited through 20003's warmerOpen. 20001 gets the close temperature, and
        // 20002, not among the two listed devices, gets no warmerOpen field.
        Backend.waitFor(() -> Devices.stored("devices", "deviceNo", "20003").has("warmerOpen"));
        assertEquals("65", Devices.stored("devices", "deviceNo", "20001").get("warmerClose").getAsString());
        assertEquals(null, Devices.stored("devices", "deviceNo", "20002").get("warmerOpen"));
    }

    @Test
    public void renewalStaysUnpaid() throws Exception {
        Activity renew = Devices.open(Devices.home(OPERATOR), RuntimeEnvironment.getApplication().getString(R.string.index_device_renew));
        // Only 20002 is due for renewal.
        assertEquals("20002", deviceNos(renew));
        App.click(Devices.row(renew, 0).findViewById(R.id.btnRenew));
        Activity pay = App.next(renew);
        App.click(pay.findViewById(R.id.txtWechat));
        // The txtWechat option only shows the not_install_wx toast, while txtAli creates an order.
        Devices.waitForToast(R.string.not_install_wx);
        App.click(pay.findViewById(R.id.txtAli));
        Backend.waitFor(() -> App.server.getStore().getAsJsonArray("deviceOrders").size() == 1);
        JsonObject order = App.server.getStore().getAsJsonArray("deviceOrders").get(0).getAsJsonObject();
        assertEquals("20002", order.get("deviceNo").getAsString());
        assertEquals(0, order.get("payStatus").getAsInt());
        // The sleep and idle give a late payment callback time to run, and the order must still be
        // unpaid with no pay success toast shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(pay.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Joins the device numbers in list order, so callers also check ordering; an empty list gives
     * an empty string.
     */
    static String deviceNos(Activity list) {
        return data(list).stream().map(d -> ((Device) d).getDeviceNo()).collect(Collectors.joining(","));
    }
}
