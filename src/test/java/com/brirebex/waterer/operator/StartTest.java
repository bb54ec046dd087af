/*
 * One Robolectric test of the start of the app. Starting with the seed must land on MainActivity
 * with the home tab checked. Logging in must then show the Mine tab. The test waits until the
 * operator name has text before comparing it with the seed's operator.
 */
package com.brirebex.waterer.operator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: from the launcher through the service agreement to home, then log in and see the operator on Mine. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAgreementHomeThenLoginShowsOperatorOnMine() throws Exception {
        Activity home = App.start(App.SEED);
        assertTrue(home instanceof MainActivity);
        // The home tab's radio button being checked is how the test confirms that home, not
        // another tab, is showing.
        assertTrue(((RadioButton) home.findViewById(R.id.rb_index)).isChecked());

        Activity mine = App.login(App.SEED);
        assertTrue(((RadioButton) mine.findViewById(R.id.rb_mine)).isChecked());
        TextView name = mine.findViewById(R.id.txtOperatorName);
        // The name is filled in after a response, so the test polls until it is non-empty;
        // asserting right away could see empty text.
        Backend.waitFor(() -> name.getText().length() > 0);
        assertEquals("Clearwater Supply", name.getText().toString());
    }
}
