/*
 * Robolectric tests of group management: adding, renaming and deleting groups, adding an ungrouped
 * card to a group and moving a device to another group. Each test starts from the group list,
 * which the seeded store fills with two groups, and drives the screens through clicks and typed
 * text. Effects are checked in two places. The first is the server's in-memory store, searched by
 * the record helper. The second is the rows the screens show once they reload. Because the looper
 * is paused, every check after a click goes through Backend.waitFor so that queued requests and UI
 * updates get to run.
 */
package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Groups, their cards and their devices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupTest {

    /**
     * Linear search of a store collection for the first record whose field, read as a string,
     * equals value. It returns null when nothing matches, which the delete test uses to see that a
     * group is gone. Every record scanned must have the field, or reading it fails.
     */
    private static JsonObject record(String collection, String field, String value) {
        for (JsonElement e : App.server.getStore().getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The list of the pop-up shown last, laid out as the screen would. */
    private static RecyclerView popList() {
        // The last pop-up's content is measured and laid out here at a fixed 320 by 470 pixels so
        // the RecyclerView inside it binds rows that the test can count and click.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 320, 470);
        return content.findViewById(R.id.rvList);
    }

    private static Activity groups() throws Exception {
        Activity list = CardUi.tile(R.string.index_group_management);
        // Both seeded groups must be on screen before a test acts, so later counts start from a
        // known 2.
        Backend.waitFor(() -> CardUi.count(list) == 2);
        return list;
    }

    /** A group is added, renamed and deleted. */
    @Test
    public void addRenameDelete() throws Exception {
        Activity list = groups();
        App.click(list.findViewById(R.id.txtAddGroup));
        CardUi.type(R.id.etxt_value, "East hall");
        App.click(CardUi.window(R.id.txtOk));
        // Adding is done once the count rises from 2 to 3 and the new title can be found in the
        // list.
        Backend.waitFor(() -> CardUi.count(list) == 3 && CardUi.find(list.findViewById(R.id.rvList), "East hall") != null);

        App.click(CardUi.row(list, "South hall").findViewById(R.id.txtModify));
        CardUi.type(R.id.etxt_value, "West hall");
        App.click(CardUi.window(R.id.txtOk));
        // The renamed group is the one with id 2, so the store is checked by that id and the
        // screen by the new title.
        Backend.waitFor(() -> record("groups", "id", "2").get("title").getAsString().equals("West hall")
                && CardUi.find(list.findViewById(R.id.rvList), "West hall") != null);

        App.click(CardUi.row(list, "West hall").findViewById(R.id.txtDel));
        App.click(CardUi.window(R.id.txt_ok));
        // After deletion record returns null for id 2 and the list drops from 3 rows back to 2.
        Backend.waitFor(() -> record("groups", "id", "2") == null && CardUi.count(list) == 2);
    }

    /** A card without a group is added to the group and shows among its cards. */
    @Test
    public void addCards() throws Exception {
        Activity list = groups();
        App.click(CardUi.row(list, "North hall").findViewById(R.id.cmvCard));
        Activity cards = App.next(list);
        Backend.waitFor(() -> CardUi.count(cards) == 1);
        App.click(cards.findViewById(R.id.txtBatAdd));
        Activity add = App.next(cards);
        Backend.waitFor(() -> CardUi.count(add) > 0);
        App.click(add.findViewById(R.id.txtOperation));
        // Pressing the operation button with no card selected only shows a toast asking for a
        // card.
        assertEquals(add.getString(R.string.please_select_card), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        App.click(CardUi.row(add, "A0002"));
        App.click(add.findViewById(R.id.txtOperation));
        App.click(CardUi.window(R.id.txt_ok));
        // The card counts as added once its stored zoneId is 1, the same zone id the transfer test
        // moves devices away from. The opened group's card list then reloads from 1 row to 2.
        Backend.waitFor(() -> record("cards", "cardNo", "A0002").get("zoneId").getAsInt() == 1);
        Backend.waitFor(() -> CardUi.count(cards) == 2);
    }

    /** A device of the group is moved to the group picked in the transfer dialog. */
    @Test
    public void transferDevices() throws Exception {
        Activity list = groups();
        App.click(CardUi.row(list, "North hall").findViewById(R.id.cmvDevice));
        Activity devices = App.next(list);
        Backend.waitFor(() -> CardUi.count(devices) == 1);
        App.click(devices.findViewById(R.id.txtBatTransform));
        Activity transfer = App.next(devices);
        Backend.waitFor(() -> CardUi.count(transfer) == 1);
        App.click(CardUi.row(transfer, "10001"));
        App.click(transfer.findViewById(R.id.txtOperation));
        // The group field of the transfer window opens a pop-up of groups, and popList lays it out
        // so both rows exist.
        App.click(CardUi.window(R.id.iconTxtGroup));
        RecyclerView pop = popList();
        Backend.waitFor(() -> CardUi.count(pop) == 2);
        App.click(CardUi.row(pop, "South hall"));
        App.click(CardUi.window(R.id.txt_ok));
        // The move is done when the device's zoneId becomes 2, the renamed group's id, and the
        // source group's device list drops from one device to none.
        Backend.waitFor(() -> record("devices", "deviceNo", "10001").get("zoneId").getAsInt() == 2);
        Backend.waitFor(() -> CardUi.count(devices) == 0);
    }
}
