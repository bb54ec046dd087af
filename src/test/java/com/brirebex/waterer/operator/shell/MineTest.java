package com.brirebex.waterer.operator.shell;

import static com.brirebex.waterer.operator.shell.Ui.str;
import static com.brirebex.waterer.operator.shell.Ui.texts;
import static com.brirebex.waterer.operator.shell.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.fragment.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class MineTest {

    @Test
    public void mineShowsTheAccountPartnerBalancesAndRefreshesTheWarnBadge() throws Exception {
        Activity main = App.login(Ui.SEED);
        // operator, member, credit, version, exclusive service; partner balances offline, slot and online
        Backend.waitFor(() -> texts(main).containsAll(List.of("Clearwater Supply", "Li Lei", App.MOBILE, "500", "1.1.0", "Service desk",
                "3.00", "4.50", "12.34")));
        SmartRefreshLayout refresh = ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        Backend.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.txt_unread_warn_count)).getText().toString()));
    }

    @Test
    public void contactLinksCopyTheirIdsAndDialTheirNumbers() throws Exception {
        Activity main = App.login(Ui.SEED);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        App.click(main.findViewById(R.id.txtWechat));
        assertEquals(str(R.string.wechat_account), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        App.click(main.findViewById(R.id.txtDouyin));
        assertEquals(str(R.string.airelay_douyin_value), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast(str(R.string.content_was_copied)));

        for (int id : new int[]{R.id.txtExclusiveTel, R.id.txtServiceTel}) {
            String number = ((TextView) main.findViewById(id)).getText().toString();
            App.click(main.findViewById(id));
            App.click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
            Intent dial = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + number, dial.getDataString());
        }
        assertEquals("4000000001", ((TextView) main.findViewById(R.id.txtExclusiveTel)).getText().toString());
    }

    @Test
    public void creditRecordListsGainsAndDeductions() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.txtCreditRecord));
        Activity record = App.next(main);
        waitFor(record, "+10 " + str(R.string.credit));
        assertTrue(texts(record).contains("-4 " + str(R.string.credit)));
    }

    @Test
    public void aboutOpensTheAgreementInTheWebPage() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.txtAboutUs));
        Activity about = App.next(main);
        assertEquals("1.1.0", ((TextView) about.findViewById(R.id.txtVersionCode)).getText().toString());
        App.click(about.findViewById(R.id.txtUserProtocol));
        Activity web = App.next(about);
        assertEquals(str(R.string.user_protocol), ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://www.docs.example/product/app/agreement.html", shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("app");
        java.lang.reflect.Method finish = bridge.getClass().getMethod("finish");
        finish.setAccessible(true);
        finish.invoke(bridge);
        assertTrue(web.isFinishing());
    }
}
