package com.brirebex.waterer.operator.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J18 to J21: member credit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditTest {

    private static JsonObject config() {
        return App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("creditConfig");
    }

    private static void edit(Activity screen, int item) {
        App.click(((HorizontalItemView) screen.findViewById(item)).getTxtBtn());
    }

    /** J18: the switch is kept through the next redraw; threshold and ratio are sent and shown; the QR code shows. */
    @Test
    public void settings() throws Exception {
        Activity setting = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditSetting);
        CompoundButton open = setting.findViewById(R.id.cbOpen);
        Backend.waitFor(() -> !open.isChecked());
        App.click(open);
        Backend.waitFor(() -> config().get("enableMemberCredit").getAsInt() == 1);

        edit(setting, R.id.hItemCreditRatio);
        CardUi.<EditText>window(R.id.etxt_value).setText("50");
        App.click(CardUi.window(R.id.txtOk));
        Backend.waitFor(() -> config().get("deductionRatio").getAsInt() == 50);
        assertTrue(open.isChecked());
        assertEquals(1, UserManager.getInstance().getPersonInfo().getCreditConfig().getEnableMemberCredit());

        edit(setting, R.id.hItemCreditThreshold);
        CardUi.<EditText>window(R.id.etMinCash).setText("20");
        CardUi.<EditText>window(R.id.etPercent).setText("30");
        App.click(CardUi.window(R.id.txt_ok));
        Backend.waitFor(() -> config().get("usageThresholdCash").getAsInt() == 2000);
        assertTrue(((HorizontalItemView) setting.findViewById(R.id.hItemCreditThreshold)).getValue().contains("20.00"));

        edit(setting, R.id.hItemShowQrCode);
        Backend.waitFor(() -> {
            try {
                return CardUi.<ImageView>window(R.id.imgQr).getDrawable() != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** J21: the credit log, narrowed by its filter drawer. */
    @Test
    public void log() throws Exception {
        Activity log = CardUi.screen(R.string.credit_mgmt, R.id.txtCreditDetail);
        Backend.waitFor(() -> CardUi.count(log) == 2);
        CardUi.filter(log, R.string.manual_deduction);
        Backend.waitFor(() -> CardUi.count(log) == 1);
        assertNotNull(CardUi.row(log, "water"));
    }
}
