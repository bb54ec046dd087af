/*
 * Robolectric tests of maintenance work on device 20001. They cover memos with pictures,
 * maintenance reminders, maintenance records and the home list of devices due for maintenance. The
 * screen helper opens the device detail, clicks the given entry and waits until the next
 * activity's list has data, so each test that uses it starts from a loaded list. Edits go through
 * the screens' dialogs and confirm buttons. Results are checked both in the list rows and in the
 * server's store through stored.
 */
package com.brirebex.waterer.operator.device;

import static com.brirebex.waterer.operator.device.Devices.OPERATOR;
import static com.brirebex.waterer.operator.device.Devices.data;
import static com.brirebex.waterer.operator.device.Devices.dialog;
import static com.brirebex.waterer.operator.device.Devices.ok;
import static com.brirebex.waterer.operator.device.Devices.popupText;
import static com.brirebex.waterer.operator.device.Devices.row;
import static com.brirebex.waterer.operator.device.Devices.stored;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.device.DeviceMemo;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceMaintTest {

    private static Activity screen(int entry) throws Exception {
        DeviceDetailActivity detail = Devices.detail(OPERATOR, "20001");
        App.click(detail.findViewById(entry));
        Activity screen = App.next(detail);
        Backend.waitFor(() -> !data(screen).isEmpty());
        return screen;
    }

    /**
     * The view with that id in the row at position must be a TextView, or the cast fails.
     */
    private static String rowText(Activity screen, int position, int id) {
        return ((TextView) row(screen, position).findViewById(id)).getText().toString();
    }

    @Test
    public void memosAddEditDeleteAndPictures() throws Exception {
        Activity memos = screen(R.id.icnTxtMemo);
        // Device 20001 starts with two seeded memos.
        assertEquals(2, data(memos).size());

        App.click(memos.findViewById(R.id.txtAddFeedback));
        Activity add = App.next(memos);
        App.click(add.findViewById(R.id.txtSubmit));
        // Submitting empty content is refused with a toast and the add screen stays open.
        Devices.waitForToast(R.string.pls_input_memo_content);
        ((EditText) add.findViewById(R.id.etContent)).setText("Coins jam on Fridays");
        App.click(add.findViewById(R.id.txtSubmit));
        Backend.waitFor(add::isFinishing);
        // The add screen's RESULT_OK is handed to the memo list here, and after the reload the new
        // memo is at row 0.
        shadowOf(memos).receiveResult(shadowOf(memos).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> data(memos).size() == 3);
        assertEquals("Coins jam on Fridays", rowText(memos, 0, R.id.txt_memo));

        // After the add, row 1 is the seeded memo with id 1, and its edit screen opens with that
        // memo's text.
        App.click(row(memos, 1).findViewById(R.id.icnTxtModify));
        Activity edit = App.next(memos);
        assertEquals("Filter box key is at the desk", ((EditText) edit.findViewById(R.id.etContent)).getText().toString());
        App.click(firstPictureDelete(edit));
        ((EditText) edit.findViewById(R.id.etContent)).setText("Key moved to the office");
        App.click(edit.findViewById(R.id.txtSubmit));
        Backend.waitFor(edit::isFinishing);
        JsonObject memo = stored("memos", "id", "1");
        assertEquals("Key moved to the office", memo.get("contents").getAsString());
        // Removing the first picture leaves four in the stored imgUrlList, one fewer than the five
        // the full picture list shows.
        assertEquals(4, memo.getAsJsonArray("imgUrlList").size());

        // Row 2 is memo id 2, and after confirmation it leaves both the list and the store.
        App.click(row(memos, 2).findViewById(R.id.icnTxtDel));
        ok();
        Backend.waitFor(() -> data(memos).size() == 2);
        assertEquals(null, stored("memos", "id", "2"));
    }

    /**
     * The picture list is laid out first so its view holders exist, and the first holder's delete
     * button is returned.
     */
    private static View firstPictureDelete(Activity edit) {
        RecyclerView rv = edit.findViewById(R.id.rvPicture);
        Devices.layout(rv);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDel);
    }

    @Test
    public void memoPicturesOpenFull() throws Exception {
        Activity memos = screen(R.id.icnTxtMemo);
        RecyclerView pictures = row(memos, 0).findViewById(R.id.rvPicture);
        Devices.layout(pictures);
        // Position 3 is the fourth thumbnail, and clicking its first child opens the full picture
        // list with all five pictures.
        App.click(((ViewGroup) pictures.findViewHolderForAdapterPosition(3).itemView).getChildAt(0));
        Activity all = App.next(memos);
        assertEquals(5, data(all).size());
        App.click(row(all, 4).findViewById(R.id.imgPic));
        // Clicking the fifth picture starts a viewer with that picture's address under img_url.
        assertEquals("standin://memo/5.png", shadowOf(all).getNextStartedActivity().getStringExtra("img_url"));
    }

    @Test
    public void maintenanceRemindersAddEditDelete() throws Exception {
        Activity reminders = screen(R.id.icnTxtDeviceMaint);
        assertEquals("Change stage 1", rowText(reminders, 0, R.id.txtMaintDetail));

        App.click(row(reminders, 0).findViewById(R.id.txtEdit));
        ((EditText) dialog().findViewById(R.id.etRemark)).setText("Change stages 1 and 2");
        ok();
        Backend.waitFor(() -> stored("maintConfigs", "id", "1").get("content").getAsString().equals("Change stages 1 and 2"));
        // Editing only the remark leaves the stored remindDate as seeded.
        assertEquals("2025-03-01", stored("maintConfigs", "id", "1").get("remindDate").getAsString());

        App.click(reminders.findViewById(R.id.llRight));
        Dialog add = dialog();
        ok();
        // Adding without a type is refused with a toast, and the dialog stays open for the type
        // pop-up.
        Devices.waitForToast(R.string.select_maint_type);
        App.click(add.findViewById(R.id.iconTxtMainType));
        Backend.waitFor(() -> popupText("Cleaning") != null);
        App.click(popupText("Cleaning"));
        ((EditText) add.findViewById(R.id.etRemark)).setText("Wipe the tray");
        App.click(add.findViewById(R.id.iconTxtTime));
        // The date picker is accepted with its preset date.
        App.click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        App.click(add.findViewById(R.id.iconTxtRemindFreq));
        App.click(popupText(reminders.getString(R.string.every_month)));
        App.click(add.findViewById(R.id.txtOk));
        Backend.waitFor(() -> data(reminders).size() == 2);
        JsonObject added = stored("maintConfigs", "content", "Wipe the tray");
        assertEquals("2", added.get("optionId").getAsString());
        // The Cleaning type is stored as option 2 and every month as frequency 3, and the new
        // reminder shows at row 0.
        assertEquals("3", added.get("frequency").getAsString());
        assertEquals(reminders.getString(R.string.remind_frequency_cf, reminders.getString(R.string.every_month)), rowText(reminders, 0, R.id.txtRemindFreq));

        App.click(row(reminders, 0).findViewById(R.id.txtDel));
        ok();
        // Deleting row 0, the new reminder, takes the list back to one.
        Backend.waitFor(() -> data(reminders).size() == 1);
    }

    @Test
    public void maintenanceRecordsCompleteAddAndPublish() throws Exception {
        Activity records = screen(R.id.icnTxtDeviceMaintRecord);
        App.click(row(records, 0).findViewById(R.id.txtComplete));
        ok();
        // Completing a record stores isComplete 1, and its row then shows the maintenance date.
        Backend.waitFor(() -> stored("maintRecords", "id", "1").get("isComplete").getAsInt() == 1);
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.txtMaintDate).getVisibility());

        App.click(records.findViewById(R.id.llRight));
        Dialog add = dialog();
        ok();
        Devices.waitForToast(R.string.select_maint_type);
        App.click(add.findViewById(R.id.iconTxtMainType));
        Backend.waitFor(() -> popupText("Filter change") != null);
        App.click(popupText("Filter change"));
        ((EditText) add.findViewById(R.id.etRemark)).setText("New stage 1 cartridge");
        App.click(add.findViewById(R.id.txtOk));
        Backend.waitFor(() -> data(records).size() == 2);
        // Filter change is stored as option 1.
        assertEquals("1", stored("maintRecords", "content", "New stage 1 cartridge").get("optionId").getAsString());

        App.click(records.findViewById(R.id.switchBtn));
        // The switch stores isShowMaintain 1 on the device.
        Backend.waitFor(() -> stored("devices", "deviceNo", "20001").get("isShowMaintain").getAsInt() == 1);
    }

    @Test
    public void devicesDueForMaintenanceLeadToTheirRecords() throws Exception {
        Activity main = Devices.home(OPERATOR);
        // The home screen's dialog has a maintenance entry that opens the list of devices due.
        App.click(Devices.dialog().findViewById(R.id.txtMaint));
        Activity due = App.next(main);
        Backend.waitFor(() -> !data(due).isEmpty());
        assertEquals(2, data(due).size());
        App.click(row(due, 1).findViewById(R.id.btnRenew));
        // The button on row 1 opens the records of device 20002, passed as device_no.
        assertEquals("20002", shadowOf(due).getNextStartedActivity().getStringExtra("device_no"));
    }
}
