/*
 * Robolectric tests of the operator's device detail screen. They cover what the screen shows,
 * renaming and regrouping, binding peripherals, scanning a code into an input and sending remote
 * commands. They also cover switches, timed power with its history, adding a card-selling machine
 * and the screens the detail opens. Each test opens a device through Devices.detail and acts
 * through dialogs and clicks. It then checks the store with stored, or the commands recorded for
 * the device with commands. Effects that arrive after a request are awaited through
 * Backend.waitFor, and values the screen sets at once are asserted directly.
 */
package com.brirebex.waterer.operator.device;

import static com.brirebex.waterer.operator.device.Devices.OPERATOR;
import static com.brirebex.waterer.operator.device.Devices.commands;
import static com.brirebex.waterer.operator.device.Devices.dialog;
import static com.brirebex.waterer.operator.device.Devices.ok;
import static com.brirebex.waterer.operator.device.Devices.stored;
import static com.brirebex.waterer.operator.device.Devices.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.vending.VendingCardDevice;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity;
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity;
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity;
import com.brirebex.waterer.operator.ui.activity.vendingCard.VendingCardDeviceDetailActivity;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {

    @Test
    public void detailShowsTheDevice() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        assertEquals("20001", text(detail, R.id.txtDeviceNo));
        assertEquals(detail.getString(R.string.device_alias_colon_format, "Lobby dispenser"), text(detail, R.id.txtDeviceAlias));
        assertEquals("North hall", text(detail, R.id.txtDeviceGroup));
        assertEquals(detail.getString(R.string.online), text(detail, R.id.txtOnline));
        // The coin balance shows two decimals followed by the money unit string.
        assertEquals("12.00" + detail.getString(R.string.unit_of_money), text(detail, R.id.txtHaveCoin));
        // The face detection value arrives after the rest of the detail, so it is awaited rather
        // than asserted.
        Backend.waitFor(() -> "FACE-01".equals(((HorizontalItemView) detail.findViewById(R.id.hvFaceDetection)).getValue()));
    }

    @Test
    public void renameAndMoveToAnotherGroup() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.txtSetAlias));
        ((EditText) dialog().findViewById(R.id.etxt_value)).setText(" Front desk ");
        ok();
        Backend.waitFor(() -> text(detail, R.id.txtDeviceAlias).equals(detail.getString(R.string.device_alias_colon_format, "Front desk")));
        assertEquals("Front desk", stored("devices", "deviceNo", "20001").get("deviceAlias").getAsString());

        App.click(detail.findViewById(R.id.txtSetGroup));
        // The group pop-up fills after a request, so the entry is awaited before it is clicked.
        Backend.waitFor(() -> Devices.popupText("South hall") != null);
        App.click(Devices.popupText("South hall"));
        Backend.waitFor(() -> text(detail, R.id.txtDeviceGroup).equals("South hall"));
        // Picking the other group stores its id, 2, as the device's zoneId.
        assertEquals(2, stored("devices", "deviceNo", "20001").get("zoneId").getAsInt());
    }

    @Test
    public void peripheralsBindAndTheDoorOpens() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        HorizontalItemView face = detail.findViewById(R.id.hvFaceDetection);
        HorizontalItemView scale = detail.findViewById(R.id.hvBodyFatScale);
        // The bind button is used only after the face item has its key from the server.
        Backend.waitFor(() -> face.getKey() != null);
        App.click(face.getTxtBtn());
        ((EditText) dialog().findViewById(R.id.etxt_value)).setText("FACE-02");
        ok();
        // The face device record with id 1 takes the new code.
        Backend.waitFor(() -> "FACE-02".equals(stored("peDevices", "id", "1").get("thirdDeviceId").getAsString()));

        // Each pass waits for the item to show the new address before clicking again, so the
        // second binding meets an existing scale record.
        for (String mac : new String[]{"AA:01", "AA:02"}) {
            App.click(scale.getTxtBtn());
            ((EditText) dialog().findViewById(R.id.etxt_value)).setText(mac);
            ok();
            Backend.waitFor(() -> mac.equals(scale.getValue()));
        }
        // Binding the scale twice leaves one type 2 record holding the last address, so the store
        // holds two peripheral records, one face device and one scale.
        assertEquals("AA:02", stored("peDevices", "type", "2").get("thirdDeviceId").getAsString());
        assertEquals(2, App.server.getStore().getAsJsonArray("peDevices").size());

        // Opening the door needs confirmation, after which exactly one open_pe_door command is
        // recorded for the device.
        App.click(detail.findViewById(R.id.btnOpenPeDoor));
        ok();
        Backend.waitFor(() -> commands("20001", "open_pe_door").size() == 1);
    }

    @Test
    public void faceDetectionCodeIsScanned() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        HorizontalItemView face = detail.findViewById(R.id.hvFaceDetection);
        Backend.waitFor(() -> face.getKey() != null);
        App.click(face.getTxtBtn());
        Dialog input = dialog();
        // The scanner's content is set before the scan button is clicked, so the scanner activity
        // reads this JSON.
        App.cameraSees("{\"code\":\"FACE-09\"}");
        App.click(input.findViewById(R.id.txtScan));
        Activity scanner = App.next(detail);
        // The scanner finishes after reading, and its result fills the code field of the input
        // dialog that is still open.
        Backend.waitFor(scanner::isFinishing);
        assertEquals("FACE-09", text(input.findViewById(R.id.etxt_value)));
        ok();
        Backend.waitFor(() -> "FACE-09".equals(face.getValue()));
        assertEquals("FACE-09", stored("peDevices", "id", "1").get("thirdDeviceId").getAsString());
    }

    @Test
    public void remoteCommandsAreSent() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.btnPowerOff));
        ok();
        Devices.waitForToast(R.string.power_off_cmd_send_success);
        // Power off is confirmed, and the stored command carries powerOn as 0.
        assertEquals("0", commands("20001", "power").get(0).get("powerOn").getAsString());

        App.click(detail.findViewById(R.id.btnGetWater));
        ok();
        // Getting water needs an amount, so a toast prompts for it and a second dialog with the
        // money field opens.
        Devices.waitForToast(R.string.input_money_tip);
        Dialog water = dialog();
        ((EditText) water.findViewById(R.id.etMoney)).setText("1.5");
        ok();
        Backend.waitFor(() -> !water.isShowing());
        // The typed 1.5 is sent as 150, from outlet 1.
        assertEquals("150", commands("20001", "water").get(0).get("cash").getAsString());
        assertEquals("1", commands("20001", "water").get(0).get("outlet").getAsString());

        App.click(detail.findViewById(R.id.btnOpenLock));
        Dialog lock = dialog();
        ok();
        // Unlock has no input, and once its dialog closes one unlock command is recorded.
        Backend.waitFor(() -> !lock.isShowing());
        assertEquals(1, commands("20001", "unlock").size());

        App.click(detail.findViewById(R.id.txtUploadOfflineData));
        ok();
        Devices.waitForToast(R.string.upload_cmd_has_sent_and_data_uploading);

        App.click(detail.findViewById(R.id.txtZeroClear));
        ok();
        // Zero clear shows the coin balance as 0.00 and records one reset_slot_cash command.
        Backend.waitFor(() -> text(detail, R.id.txtHaveCoin).equals("0.00" + detail.getString(R.string.unit_of_money)));
        assertEquals(1, commands("20001", "reset_slot_cash").size());
    }

    @Test
    public void cashBackSwitchOfType93() throws Exception {
        // Device 20003 is the one with the cash-back switch, and one click stores isCashBack as 0.
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20003");
        App.click(detail.findViewById(R.id.swBtnCashback));
        Backend.waitFor(() -> stored("devices", "deviceNo", "20003").get("isCashBack").getAsInt() == 0);
    }

    @Test
    public void timedPowerAndItsHistory() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        // The seeded power-on time is 07:30.
        assertEquals("07:30", text(detail, R.id.txtSelectPowerOnTime));
        App.click(detail.findViewById(R.id.txtSelectPowerOnTime));
        AlertDialog picker = (AlertDialog) dialog();
        TimePicker time = picker.findViewById(R.id.dateAndTimePicker_timePicker);
        time.setHour(6);
        time.setMinute(5);
        // The label changes as soon as the positive button is clicked, but the store is updated by
        // a request and so is awaited.
        App.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("06:05", text(detail, R.id.txtSelectPowerOnTime));
        Backend.waitFor(() -> "06:05".equals(stored("devices", "deviceNo", "20001").getAsJsonObject("powerTimer").get("onTime").getAsString()));

        App.click(detail.findViewById(R.id.switchBtnPowerOn));
        // One click on the power-on switch stores isOn as 0.
        Backend.waitFor(() -> stored("devices", "deviceNo", "20001").getAsJsonObject("powerTimer").get("isOn").getAsInt() == 0);

        App.click(detail.findViewById(R.id.icnTxtPowerRecord));
        Activity history = App.next(detail);
        // The power history holds two entries, and row 0 describes a timed power off.
        Backend.waitFor(() -> Devices.data(history).size() == 2);
        assertEquals(history.getString(R.string.timer_power_off), ((android.widget.TextView) Devices.row(history, 0).findViewById(R.id.txtDesc)).getText().toString());
    }

    @Test
    public void coinClearHistory() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.icnTxtClearIconRecord));
        Activity history = App.next(detail);
        Backend.waitFor(() -> Devices.data(history).size() == 1);
        // The coin clear entry shows its operator through the creater_name_format string.
        assertEquals(history.getString(R.string.creater_name_format, "Li Lei"), ((android.widget.TextView) Devices.row(history, 0).findViewById(R.id.txtOperator)).getText().toString());
    }

    @Test
    public void cardSellingMachineIsAddedForTheDevice() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20002");
        // Device 20002 has no card-selling machine yet, so the add link is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtAddVendingDevice).getVisibility());
        App.click(detail.findViewById(R.id.txtAddVendingDevice));
        Activity create = App.next(detail);
        assertEquals("20002", text(create, R.id.txtDeviceNo));
        ((EditText) create.findViewById(R.id.etVendingDeviceNo)).setText("C0002");
        App.click(create.findViewById(R.id.btnSubmit));
        // The create screen finishes once the server accepts, and the detail then shows the new
        // machine number.
        Backend.waitFor(create::isFinishing);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtVendingDeviceNo).getVisibility());
        assertEquals("C0002", text(detail, R.id.txtVendingDeviceNo));
        JsonObject card = stored("cardDevices", "cardDeviceNo", "C0002");
        assertEquals("20002", card.get("deviceNo").getAsString());
        // The new record is linked to device 20002 and has cardPrice 100, which the test never
        // typed.
        assertEquals(100, card.get("cardPrice").getAsInt());
    }

    @Test
    public void linkedCardDeviceAndTheDevicesRecordsOpen() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        assertEquals("C0001", text(detail, R.id.txtVendingDeviceNo));
        App.click(detail.findViewById(R.id.relVendingDevice));
        // The card device screen starts only after a request, so its intent is awaited.
        // getNextStartedActivity removes each intent it returns, so the later calls see the record
        // screens in click order.
        Backend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent card = shadowOf(detail).getNextStartedActivity();
        assertEquals(VendingCardDeviceDetailActivity.class.getName(), card.getComponent().getClassName());
        // The linked machine travels as a serialized VendingCardDevice under the vendingDevice
        // extra.
        assertEquals("C0001", ((VendingCardDevice) card.getSerializableExtra("vendingDevice")).getCardDeviceNo());

        App.click(detail.findViewById(R.id.iconTxtWaterRecord));
        Intent water = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaterRecordActivity.class.getName(), water.getComponent().getClassName());
        assertEquals("20001", water.getStringExtra("deviceNo"));
        App.click(detail.findViewById(R.id.iconTxtIncomeRecord));
        Intent trade = shadowOf(detail).getNextStartedActivity();
        assertEquals(TradeRecordActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("20001", trade.getStringExtra("deviceNo"));
    }
}
