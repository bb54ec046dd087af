/*
 * Robolectric tests of the forbidden-payer list, checked against the test server's store. One test
 * narrows the list by search, removes the only match through its confirm window and checks that
 * the store keeps just the other payer. The other test grows the store to 22 payers and checks
 * that scrolling to the end fetches the last two as a second page. The looper is paused, so queued
 * main-thread work runs only when a wait or idle drains it. Because of this, each step waits on a
 * condition instead of asserting at once.
 */
package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The forbidden payers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForbiddenTest {

    @Test
    public void searchAndRemove() throws Exception {
        Activity list = CardUi.tile(R.string.index_forbidden_list);
        // The seeded store starts with two forbidden payers, and waiting for both rows makes sure
        // the first load is done before searching.
        Backend.waitFor(() -> CardUi.count(list) == 2);
        CardUi.search(list, "Sun Qi");
        Backend.waitFor(() -> CardUi.count(list) == 1);

        App.click(CardUi.row(list, "Sun Qi").findViewById(R.id.txtRemove));
        // Removal needs confirmation, so the store changes only after the window's OK is clicked.
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> CardUi.count(list) == 0);
        JsonArray left = App.server.getStore().getAsJsonArray("blackMembers");
        // One of the two seeded payers was removed, so one record is left, and it must be the
        // payer the search did not match.
        assertEquals(1, left.size());
        assertEquals("Zhou Ba", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Load-more asks for the next page, not page 1 again. */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        Activity list = CardUi.tile(R.string.index_forbidden_list);
        // the first load comes back before the store grows: a late answer would count as a page
        Backend.waitFor(() -> CardUi.count(list) == 2);
        JsonArray members = App.server.getStore().getAsJsonArray("blackMembers");
        // Copying the first seeded record keeps every field the list reads, and only the ids and
        // name change, so 2 seeded plus 20 copies make 22 records.
        for (int i = 0; i < 20; i++) {
            JsonObject m = members.get(0).getAsJsonObject().deepCopy();
            m.addProperty("id", 100 + i);
            m.addProperty("memberId", 100 + i);
            m.addProperty("name", "Payer " + i);
            members.add(m);
        }
        // An empty search reloads from the first page, which shows 20 of the 22 rows and leaves 2
        // for the next page.
        CardUi.search(list, "");
        Backend.waitFor(() -> CardUi.count(list) == 20);
        // the adapter turns load-more back on 50 ms after a page shows, once it sees the page fills the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = list.findViewById(R.id.rvList);
        // Scrolling to the last position triggers load-more, and the count must reach exactly 22,
        // because fetching page 1 again would add 20 rows instead of 2.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Backend.waitFor(() -> CardUi.count(list) > 20);
        assertEquals(22, CardUi.count(list));
    }
}
