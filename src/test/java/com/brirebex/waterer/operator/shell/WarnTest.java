/*
 * Tests of the warning tab: the list shows unread marks and is cleared, and the warning-type
 * settings send a switch mask to the back end. Each test logs in from scratch, opens the tab
 * through warnTab, and reads the back end's first account in the store through operator() to see
 * what the app sent.
 */
package com.brirebex.waterer.operator.shell;

import static com.brirebex.waterer.operator.shell.Ui.str;
import static com.brirebex.waterer.operator.shell.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatActivity;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.fragment.WarnListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The warning tab: the list with its unread marks, clearing it, and the warning settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class WarnTest {

    /**
     * The texts of the seed's two warnings; warnTab waits for FAULT to know the list has loaded.
     */
    private static final String OFFLINE = "Device 10002 is offline", FAULT = "Device 10003 reports a fault";

    /**
     * Switches to the warning tab, finds its WarnListFragment and waits for the list, so callers
     * get a loaded view.
     */
    private static View warnTab(Activity main) throws InterruptedException {
        App.click(main.findViewById(R.id.rb_msg));
        View tab = ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WarnListFragment).findFirst().get().getView();
        Backend.waitFor(() -> texts(tab).contains(FAULT));
        return tab;
    }

    @Test
    public void warningsShowUnreadAndAreCleared() throws Exception {
        Activity main = App.login(Ui.SEED);
        View tab = warnTab(main);
        ViewGroup rows = tab.findViewById(R.id.rvList);
        assertTrue(texts(rows).contains(OFFLINE));
        // Both seeded rows are still marked unread when first shown; waiting for the store's
        // unreadCount to reach 0 afterwards shows that opening the list marks them read on the
        // back end.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, rows.getChildAt(i).findViewById(R.id.txtUnRead).getVisibility());
        }
        Backend.waitFor(() -> operator().get("unreadCount").getAsInt() == 0);

        // Clearing asks for confirmation; after ok, neither warning remains. A second clear on the
        // empty list only shows no_data_to_del.
        App.click(tab.findViewById(R.id.llRight));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        assertTrue(ShadowToast.showedToast(str(R.string.operate_success)));
        assertFalse(texts(tab).contains(FAULT) || texts(tab).contains(OFFLINE));
        App.click(tab.findViewById(R.id.llRight));
        assertTrue(ShadowToast.showedToast(str(R.string.no_data_to_del)));
    }

    /**
     * The stored account object, not a copy taken by the test; reads made later see the back end's
     * changes only while the store updates this object in place.
     */
    private static JsonObject operator() {
        return App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @Test
    public void settingsSendTheMaskAndAFailedSwitchIsUndone() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(warnTab(main).findViewById(R.id.llLeft));
        Activity settings = App.next(main);
        ViewGroup types = settings.findViewById(R.id.linType);
        // Nine rows are drawn once the warning types have loaded.
        Backend.waitFor(() -> types.getChildCount() == 9);
        JsonObject member = operator().getAsJsonObject("member");

        // The first switch succeeds and the stored flag becomes 1.
        App.click(types.getChildAt(0).findViewById(R.id.switchBtn));
        Backend.waitFor(() -> ShadowToast.showedToast(str(R.string.operate_success)));
        assertEquals(1, member.get("remindFlag").getAsInt());

        // With the back end stopped, the second switch's request fails; the test waits until that
        // switch reads as checked before restarting.
        App.server.stop();
        View second = types.getChildAt(1).findViewById(R.id.switchBtn);
        App.click(second);
        Backend.waitFor(() -> ((Checkable) second).isChecked());
        App.server.start();
        // Points the URL property at the restarted back end's port.
        System.setProperty("operator.server.url", "http://127.0.0.1:" + App.server.getPort());

        App.click(types.getChildAt(2).findViewById(R.id.switchBtn));
        // The third switch sends the whole flag again, so 5 (binary 101) also shows the state the
        // second switch was left in after its failed request.
        Backend.waitFor(() -> member.get("remindFlag").getAsInt() != 1);
        assertEquals("offline and water shortage off, the failed one on", 5, member.get("remindFlag").getAsInt());
    }
}
