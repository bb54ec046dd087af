package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J15 to J17: refunds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RefundTest {

    /** J17: the refund records and their total, narrowed by the type filter. */
    @Test
    public void records() throws Exception {
        Activity records = CardUi.screen(R.string.drawback_mgmt, R.id.txtDrawbackRecord);
        TextView total = records.findViewById(R.id.txtTotalMoney);
        Backend.waitFor(() -> CardUi.count(records) == 2 && total.getText().toString().startsWith("15.00"));
        CardUi.filter(records, R.string.ecard_drawback);
        Backend.waitFor(() -> CardUi.count(records) == 1 && total.getText().toString().startsWith("5.00"));
        assertEquals(1, CardUi.count(records));
    }
}
