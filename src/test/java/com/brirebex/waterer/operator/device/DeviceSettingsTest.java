/*
 * Robolectric tests of the settings screens reached from a device's detail screen: status,
 * parameters, outlets and their keys, liquid capacity, price calibration, test mode, QR codes,
 * scan template and install location. Each test logs in and opens device 20001, 20003 or 30021
 * through the Devices helpers. It types into the row inputs with type() and presses the screen's
 * modify or OK control. It then checks the commands sent to the device and the fields stored by
 * the server. Several checks trace how typed values are scaled before sending, such as a price of
 * 0.8 sent as 80 or a volume of 5 sent as 5000.
 */
package com.brirebex.waterer.operator.device;

import static com.brirebex.waterer.operator.device.Devices.OPERATOR;
import static com.brirebex.waterer.operator.device.Devices.commands;
import static com.brirebex.waterer.operator.device.Devices.dialog;
import static com.brirebex.waterer.operator.device.Devices.ok;
import static com.brirebex.waterer.operator.device.Devices.stored;
import static com.brirebex.waterer.operator.device.Devices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.device.Device;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity;
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity;
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Every test except the QR test runs in Robolectric's default graphics mode; each one reads the
 * result from the server's store rather than from the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    /** Types into the parameter row's input. */
    static void type(View paramView, String value) {
        ((EditText) paramView.findViewById(R.id.etxt_value)).setText(value);
    }

    /** The parameter settings of device 20001, from its detail screen. */
    private static Activity paramSettings() throws Exception {
        // Goes through the list and detail screens, as the user would, so the parameter screen
        // gets its device from the detail screen.
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.iconTxtParamsSetting));
        return App.next(detail);
    }

    @Test
    public void statusRefreshAndFilterReset() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.iconTxtDeviceStatus));
        Activity status = App.next(detail);
        // The right-hand button in the title bar asks the device to refresh, which the server
        // records as one refresh_status command.
        App.click(status.findViewById(R.id.llRight));
        Backend.waitFor(() -> commands("20001", "refresh_status").size() == 1);
        // the device reports again: the poll shows the new status and stops
        JsonObject reported = stored("devices", "deviceNo", "20001").getAsJsonObject("deviceStatus");
        // Both the value and createTime change, so the stored status differs from the one the
        // screen showed before the refresh.
        reported.addProperty("pureTds", 9);
        reported.addProperty("createTime", reported.get("createTime").getAsLong() + 1);
        Backend.waitFor(() -> "9".equals(((DeviceParamView) status.findViewById(R.id.dpvPureTds)).getValue()));
        // The water level is untouched by the edit above, so it still shows the high label after
        // the poll.
        assertEquals(status.getString(R.string.water_level_high), ((DeviceParamView) status.findViewById(R.id.dpvWaterLevel)).getValue());

        ViewGroup filters = status.findViewById(R.id.linFilter);
        // Filter rows are tagged with their stage number, so tag 2 is the second stage whatever
        // its position.
        View stage2 = filters.findViewWithTag(2);
        App.click(stage2.findViewById(R.id.txt_reset_filter));
        ok();
        Backend.waitFor(() -> commands("20001", "reset").size() == 1);
        assertEquals("2", commands("20001", "reset").get(0).get("filterLevel").getAsString());
        // The row is looked up again by tag inside the wait, because the reset redraws the filter
        // list once it succeeds.
        Backend.waitFor(() -> "100%".equals(((TextView) filters.findViewWithTag(2).findViewById(R.id.txtProgress)).getText().toString()));
    }

    @Test
    public void parametersSendOnlyWhatChanged() throws Exception {
        // Only the ozone time is typed, so the other fields checked below keep their stored
        // values: interval 60, price "2000" and speed "1.25".
        Activity params = paramSettings();
        type(params.findViewById(R.id.dpvOzoneTime), "8");
        App.click(params.findViewById(R.id.btnModify));
        JsonObject device = stored("devices", "deviceNo", "20001");
        Backend.waitFor(() -> device.get("ozone").getAsInt() == 8);
        assertEquals(60, device.get("ozoneInterval").getAsInt());
        assertEquals("2000", device.get("price").getAsString());
        assertEquals("1.25", device.get("effluentSpeed").getAsString());

        App.click(params.findViewById(R.id.switchBtnSaleWaterLock));
        // The sale lock switch sends on its own, with no modify button; the stored sellLockStatus
        // becomes 1.
        Backend.waitFor(() -> device.getAsJsonObject("deviceStatus").get("sellLockStatus").getAsInt() == 1);

        type(params.findViewById(R.id.dpvWashTime1), "15");
        App.click(params.findViewById(R.id.btnModifyWash));
        Backend.waitFor(() -> device.getAsJsonObject("deviceExt").get("washBtn1").getAsInt() == 15);

        type(params.findViewById(R.id.dpvStopSaleTemp), "28");
        App.click(params.findViewById(R.id.btnModifyRefrigeration));
        // Only the stop temperature is typed, so refrigerationStart must stay at its stored 8.
        Backend.waitFor(() -> device.getAsJsonObject("deviceExt").get("stopTemp").getAsInt() == 28);
        assertEquals(8, device.getAsJsonObject("deviceExt").get("refrigerationStart").getAsInt());
    }

    @Test
    public void outletParametersCheckTheirLimitsAndSendTheOutlet() throws Exception {
        Activity params = paramSettings();
        // Child index 1 of the outlet root is the second outlet, which the sent command names as
        // no "2".
        View outlet2 = ((ViewGroup) params.findViewById(R.id.linOutletRoot)).getChildAt(1);
        type(outlet2.findViewById(R.id.dpv_sensor), "50");
        App.click(outlet2.findViewById(R.id.btn_modify_outlet));
        // A sensor value of 50 is below the minimum, so the hint built with 100.0 is shown at
        // once, with no wait and no request.
        assertEquals(params.getString(R.string.device_arr_min_hint, params.getString(R.string.outlet_sensor), 100.0), ShadowToast.getTextOfLatestToast());

        // The sensor field is emptied, so the outlet's current sensor value "450" is sent, along
        // with the unchanged scan price "60" and speed "1.25".
        type(outlet2.findViewById(R.id.dpv_sensor), "");
        type(outlet2.findViewById(R.id.dpv_card_price), "0.8");
        App.click(outlet2.findViewById(R.id.btn_modify_outlet));
        Devices.waitForToast(R.string.operate_success);
        assertEquals(1, commands("20001", "update_outlet").size());
        JsonObject sent = commands("20001", "update_outlet").get(0);
        assertEquals("2", sent.get("no").getAsString());
        // The card price typed as 0.8 is sent as "80", a factor of 100.
        assertEquals("80", sent.get("priceCard").getAsString());
        assertEquals("60", sent.get("priceScan").getAsString());
        assertEquals("450", sent.get("sensor").getAsString());
        assertEquals("1.25", sent.get("effluentSpeed").getAsString());
        // The screen returns the edited device in its result intent, so the detail screen gets the
        // new outlet price back without reloading it.
        Device returned = (Device) shadowOf(params).getResultIntent().getSerializableExtra("device");
        assertEquals(80, returned.getOutList().get(1).getPriceCard());
    }

    @Test
    public void keysOfAnOutlet() throws Exception {
        Activity params = paramSettings();
        View outlet2 = ((ViewGroup) params.findViewById(R.id.linOutletRoot)).getChildAt(1);
        App.click(outlet2.findViewById(R.id.txtAddKey));
        ((EditText) dialog().findViewById(R.id.etAmount)).setText("1");
        App.click(dialog().findViewById(R.id.txtOk));
        Devices.waitForToast(R.string.input_volume_tips);
        ((EditText) dialog().findViewById(R.id.etVolume)).setText("2");
        App.click(dialog().findViewById(R.id.txtOk));
        RecyclerView keys = outlet2.findViewById(R.id.rvKeyBoard);
        // The new key shows up in the outlet's key list once the command goes through.
        Backend.waitFor(() -> keys.getAdapter().getItemCount() == 1);
        JsonObject sent = commands("20001", "update_key_board").get(0);
        assertEquals("0", sent.get("type").getAsString());
        assertEquals("9", sent.get("no").getAsString());
        // The typed amount 1 is sent as cash "100", and the volume 2 as "2000", a factor of 1000;
        // type "0" and no "9" are what the test expects for the new key.
        assertEquals("100", sent.get("cash").getAsString());
        assertEquals("2000", sent.get("volume").getAsString());
    }

    @Test
    public void liquidOutletCapacityResetOfType91() throws Exception {
        DeviceListActivity list = Devices.list(OPERATOR);
        // Device 30021 is searched first, so Devices.detail finds its row among the loaded ones.
        Devices.search(list, "30021");
        DeviceDetailActivity detail = Devices.detail(list, "30021");
        App.click(detail.findViewById(R.id.iconTxtDeviceStatus));
        Activity status = App.next(detail);
        View outlet1 = ((ViewGroup) status.findViewById(R.id.linLiquidOutletRoot)).getChildAt(0);
        // Outlet 1 starts at 10%; the reset below adds 5, sent as volume "5000", and the bar is
        // expected to read 35%.
        assertEquals("10%", text(outlet1.findViewById(R.id.txtLiquidProgress)));
        App.click(outlet1.findViewById(R.id.txtReset));
        ((EditText) dialog().findViewById(R.id.etxt_value)).setText("5");
        ok();
        Backend.waitFor(() -> "35%".equals(text(outlet1.findViewById(R.id.txtLiquidProgress))));
        assertEquals("5000", commands("30021", "update_capacity").get(0).get("volume").getAsString());

        App.click(outlet1.findViewById(R.id.txtReset));
        ((EditText) dialog().findViewById(R.id.etxt_value)).setText("3000000");
        ok();
        Backend.waitFor(() -> true);
        assertEquals(1, commands("30021", "update_capacity").size());
        assertEquals("35%", text(outlet1.findViewById(R.id.txtLiquidProgress)));
    }

    @Test
    public void priceCalibration() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.icnTxtWaterPriceCalibration));
        Activity calibration = App.next(detail);
        View outlet2 = ((ViewGroup) calibration.findViewById(R.id.linOutletRoot)).getChildAt(1);
        // Pressing calibrate with no quantity is refused by a toast before any request.
        App.click(outlet2.findViewById(R.id.btn_calibration));
        Devices.waitForToast(R.string.please_input_water_quantity);
        type(outlet2.findViewById(R.id.dpv_water_quantity), "1000");
        type(outlet2.findViewById(R.id.dpv_card_amount), "0.5");
        App.click(outlet2.findViewById(R.id.btn_calibration));
        ok();
        Backend.waitFor(calibration::isFinishing);
        JsonObject sent = commands("20001", "adjust_price").get(0);
        assertEquals("2", sent.get("outlet").getAsString());
        assertEquals("1000", sent.get("volume").getAsString());
        // The quantity 1000 is sent as it is, and the card amount 0.5 is sent as "50", a factor of
        // 100.
        assertEquals("50", sent.get("cashCard").getAsString());
        // The calibration screen has finished, so the test passes its result intent back to the
        // detail screen by hand, as if the started activity had returned RESULT_OK.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(calibration).getResultIntent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtCalibrationStatus).getVisibility());
    }

    @Test
    public void testModeSwitchesTheDeviceAndItsParts() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.relTestMode));
        Activity testMode = App.next(detail);
        App.click(testMode.findViewById(R.id.switchBtnTest));
        JsonObject device = stored("devices", "deviceNo", "20001");
        // The switch turns test mode on in the store, and only then are the test items shown and
        // usable.
        Backend.waitFor(() -> device.getAsJsonObject("deviceStatus").get("testModeStatus").getAsInt() == 1);
        assertEquals(testMode.getString(R.string.test_mode_ozone), text(testMode.findViewById(R.id.testModeViewOzone).findViewById(R.id.txtTestName)));
        App.click(testMode.findViewById(R.id.testModeViewOzone).findViewById(R.id.txtOpen));
        Backend.waitFor(() -> commands("20001", "test").size() == 1);
        JsonObject sent = commands("20001", "test").get(0);
        assertEquals("1", sent.get("type").getAsString());
        // Opening the ozone part sends type "1" with swith "1"; the key name is used exactly as
        // the app sends it.
        assertEquals("1", sent.get("swith").getAsString());
        assertEquals(true, testModeVisible(testMode));
    }

    private static boolean testModeVisible(Activity testMode) {
        // The test items are shown only while the list container is VISIBLE.
        return testMode.findViewById(R.id.linTestItemList).getVisibility() == View.VISIBLE;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodesCarryTheOutletNumber() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.iconTxtQr));
        Activity qr = App.next(detail);
        ViewGroup codes = qr.findViewById(R.id.linQrWater);
        // Device 20001 has two outlets, so there is one QR code for each outlet.
        assertEquals(2, codes.getChildCount());
        ImageView second = codes.getChildAt(1).findViewById(R.id.imgQr);
        Bitmap bmp = ((BitmapDrawable) second.getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // The pixels are turned into luminance and binarized, then read as a QR code, so the test
        // checks the encoded text and not only that an image is shown.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels)))).getText();
        // The second code's text ends in the device number joined to outlet 2.
        assertEquals("http://pe.vendor.example/qrcode/device/20001_2", content);
    }

    @Test
    public void scanTemplateOfADevice() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20003");
        App.click(detail.findViewById(R.id.icnTxtScanTemplate));
        Activity template = App.next(detail);
        // Turning the template on and saving with none chosen is refused with the select-template
        // toast.
        App.click(template.findViewById(R.id.radioBtnUse));
        App.click(template.findViewById(R.id.btn_modify));
        Devices.waitForToast(R.string.select_template);
        App.click(template.findViewById(R.id.txtTemplateName));
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 of the template picker is the template named Standard, stored as scanTemplateId
        // 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Standard", text(template, R.id.txtTemplateName));
        App.click(template.findViewById(R.id.btn_modify));
        Backend.waitFor(() -> stored("devices", "deviceNo", "20003").has("scanTemplateId"));
        assertEquals(1, stored("devices", "deviceNo", "20003").get("scanTemplateId").getAsInt());
    }

    @Test
    public void installLocationByAddressAndOnTheMap() throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(R.id.btnModifyAddress));
        Activity location = App.next(detail);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText("");
        // An empty address is refused with the detail-address hint before any request.
        App.click(location.findViewById(R.id.llRight));
        Devices.waitForToast(R.string.detail_address_hint);
        ((EditText) location.findViewById(R.id.etxtAddress)).setText("2 Lake Road");
        App.click(location.findViewById(R.id.llRight));
        // The detail screen shows the new address in its install-location format once the save
        // succeeds.
        Backend.waitFor(() -> text(detail, R.id.txtInstallLocation).equals(detail.getString(R.string.install_location_colon_format, "2 Lake Road")));
        assertEquals("2 Lake Road", stored("devices", "deviceNo", "20001").get("address").getAsString());

        MapView map = location.findViewById(R.id.frameLayout).findViewById(R.id.mapView);
        // The map's long-click listener is private to BaiduMap, so the test reads it by reflection
        // and calls it with a fixed point.
        Field longClick = BaiduMap.class.getDeclaredField("onMapLongClickListener");
        longClick.setAccessible(true);
        ((BaiduMap.OnMapLongClickListener) longClick.get(map.getMap())).onMapLongClick(new LatLng(39.95, 116.45));
        // The long click asks for confirmation, and only after OK are lat 39.95 and lng 116.45
        // stored.
        ok();
        Backend.waitFor(() -> stored("devices", "deviceNo", "20001").get("lat").getAsDouble() == 39.95);
        assertEquals(116.45, stored("devices", "deviceNo", "20001").get("lng").getAsDouble(), 0);
    }
}
