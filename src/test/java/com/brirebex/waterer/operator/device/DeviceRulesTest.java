/*
 * Robolectric tests that walk the device screens through the Devices helpers, as the operator or
 * as a sub-account, and check the rules and branches behind each device action. Each test logs in
 * again, opens the list or a detail screen by tapping rows and items, and acts on the controls. It
 * then polls with Backend.waitFor until the server's store or the latest toast matches, or asserts
 * on the store. Permission refusals, an offline device, a stopped server, a rename seen back in
 * the list, the area rule that depends on locale and required lamp times are covered.
 */
package com.brirebex.waterer.operator.device;

import static com.brirebex.waterer.operator.device.Devices.OPERATOR;
import static com.brirebex.waterer.operator.device.Devices.SUB_ACCOUNT;
import static com.brirebex.waterer.operator.device.Devices.commands;
import static com.brirebex.waterer.operator.device.Devices.ok;
import static com.brirebex.waterer.operator.device.Devices.row;
import static com.brirebex.waterer.operator.device.Devices.stored;
import static com.brirebex.waterer.operator.device.Devices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity;
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and branches the device jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {

    @Test
    public void commandsNeedTheirPermission() throws Exception {
        // The sub-account opens device 20001; after confirming power-on it gets the permission
        // hint.
        DeviceDetailActivity detail = Devices.detail(SUB_ACCOUNT, "20001");
        App.click(detail.findViewById(R.id.btnPowerOn));
        ok();
        Devices.waitForToast(R.string.function_permission_hint);
        // The upload and cashback taps need no dialog, so the store checks below cover all three
        // actions.
        App.click(detail.findViewById(R.id.txtUploadOfflineData));
        App.click(detail.findViewById(R.id.swBtnCashback));
        // This counts commands for every device, so any command sent by the sub-account fails the
        // test.
        assertEquals(0, App.server.getStore().getAsJsonArray("commands").size());
        assertEquals(0, stored("devices", "deviceNo", "20001").get("isCashBack").getAsInt());
    }

    @Test
    public void aFailedRequestShowsTheErrorAndTheOfflineDeviceHasNoTestMode() throws Exception {
        // Device 20002 is expected to be offline, so test mode is refused with a toast before any
        // request.
        DeviceDetailActivity offline = Devices.detail(OPERATOR, "20002");
        App.click(offline.findViewById(R.id.relTestMode));
        Devices.waitForToast(R.string.device_is_offline);
        // The server stops only after the offline check, so the power-on request after it fails
        // and shows the request error toast.
        App.server.stop();
        App.click(offline.findViewById(R.id.btnPowerOn));
        ok();
        Devices.waitForToast(R.string.http_request_error);
    }

    @Test
    public void listRowFollowsTheRenameInTheDetail() throws Exception {
        DeviceListActivity list = Devices.list(OPERATOR);
        Devices.search(list, "20003");
        App.click(row(list, 0));
        // The row tap starts the detail activity, but only after a wait; App.next would find
        // nothing before then.
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        DeviceDetailActivity detail = App.next(list);
        App.click(detail.findViewById(R.id.txtSetAlias));
        ((EditText) Devices.dialog().findViewById(R.id.etxt_value)).setText("Platform 2");
        ok();
        Backend.waitFor(() -> "Platform 2".equals(stored("devices", "deviceNo", "20003").get("deviceAlias").getAsString()));
        // The list stays open under the detail screen, so row 0 must show the new alias in the
        // list's alias format without the list being reopened.
        assertEquals(list.getString(R.string.device_alias_colon_format, "Platform 2"), text(row(list, 0).findViewById(R.id.txtDeviceAlias)));
    }

    @Test
    public void singleTestBlockOfANonCloudDeviceIsOutlet1() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20003");
        App.click(detail.findViewById(R.id.relTestMode));
        Activity testMode = App.next(detail);
        // The first child of linGroup is the only test block of this non-cloud device; its fill
        // view starts with Open selected.
        ViewGroup block = (ViewGroup) ((ViewGroup) testMode.findViewById(R.id.linGroup)).getChildAt(0);
        View fill = block.findViewById(R.id.testModeViewFill);
        assertTrue(fill.findViewById(R.id.txtOpen).isSelected());
        App.click(fill.findViewById(R.id.txtClose));
        Backend.waitFor(() -> commands("20003", "test").size() == 1);
        // The block sends outlet "1" even though no outlet was picked.
        assertEquals("1", commands("20003", "test").get(0).get("outlet").getAsString());
        assertTrue(fill.findViewById(R.id.txtClose).isSelected());
    }

    @Test
    public void addressWithoutAreaSaves() throws Exception {
        // In the default locale no area is asked for, so an address alone is enough to save.
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20003");
        App.click(detail.findViewById(R.id.btnModifyAddress));
        Activity location = App.next(detail);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText("3 Station Square");
        App.click(location.findViewById(R.id.llRight));
        Backend.waitFor(() -> text(detail.findViewById(R.id.txtInstallLocation)).endsWith("3 Station Square"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theAreaIsRequiredWhereItIsShown() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20003");
        App.click(detail.findViewById(R.id.btnModifyAddress));
        Activity location = App.next(detail);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText("3 Station Square");
        App.click(location.findViewById(R.id.llRight));
        Devices.waitForToast(R.string.area_select_hint);
        App.click(location.findViewById(R.id.txtArea));
        // The first tap on the area fills the field on its own; the test waits for that text
        // before it opens the picker.
        Backend.waitFor(() -> "BeijingDongcheng".equals(text(location, R.id.txtArea)));
        App.click(location.findViewById(R.id.txtArea));
        for (int column = 0; column < 3; column++) {
            // The picker takes one choice per column, three in all; picking item 0 each time
            // yields the area the store checks below expect, id 110101 named Dongcheng.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        App.click(location.findViewById(R.id.llRight));
        Backend.waitFor(() -> stored("devices", "deviceNo", "20003").has("areaId"));
        assertEquals(110101, stored("devices", "deviceNo", "20003").get("areaId").getAsInt());
        assertEquals("Dongcheng", stored("devices", "deviceNo", "20003").get("areaName").getAsString());
    }

    @Test
    public void lampTimesAreRequired() throws Exception {
        DeviceListActivity list = Devices.list(OPERATOR);
        App.click(list.findViewById(R.id.txtOperation));
        Activity batch = App.next(list);
        App.click(batch.findViewById(R.id.iconTxtAdLamp));
        Activity devices = App.next(batch);
        // Select-all works only on loaded rows, so the test waits until the device list has data.
        Backend.waitFor(() -> !Devices.data(devices).isEmpty());
        App.click(devices.findViewById(R.id.txtSelectAll));
        App.click(devices.findViewById(R.id.txtOperation));
        Dialog lamp = Devices.dialog();
        // OK is pressed with no lamp times set, so the dialog refuses with the open-time toast.
        App.click(lamp.findViewById(R.id.txtOk));
        Devices.waitForToast(R.string.pls_select_light_open_time);
    }
}
