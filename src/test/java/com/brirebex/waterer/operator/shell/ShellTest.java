/*
 * Tests of the app shell: the service agreement shown at first start, the login and permission
 * checks on the main tabs and tiles, the scanner feeding the card form, and the WeChat payment
 * reply. Most tests start through App, which accepts the agreement, but the first launches the
 * splash activity itself so that the agreement dialog stays open. The permission test signs in as
 * a sub-account of the seed that lacks the warning permission. The payment test builds WeChat's
 * reply intent by hand and listens on the default EventBus for what the entry activity posts.
 */
package com.brirebex.waterer.operator.shell;

import static com.brirebex.waterer.operator.shell.Ui.str;
import static com.brirebex.waterer.operator.shell.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.event.WxPayEvent;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.main.MainActivity;
import com.brirebex.waterer.operator.ui.activity.main.WebActivity;
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity;
import com.brirebex.waterer.operator.util.Tools;
import com.brirebex.waterer.operator.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start with its agreement, the tabs' login and permission gates, and WeChat's payment callback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class ShellTest {

    @Test
    public void agreementLinksOpenTheWebPageAndDecliningEndsTheStart() throws Exception {
        // The launcher activity is resolved from the manifest and built directly, so the agreement
        // stays unanswered, unlike in App.start.
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // The agreement dialog appears as soon as the splash screen is set up.
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView content = agreement.findViewById(R.id.txtContent);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // The span opens the web page through the application, so the intent is read from the
        // application's shadow, not the splash's.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The title extra drops the bracket characters 《》<> from the resource text, so a text like
        // 《X》 arrives as X.
        assertEquals(str(R.string.user_protocol).replaceAll("[《》<>]", ""), web.getStringExtra("title"));

        App.click(agreement.findViewById(R.id.txt_cancel));
        // Four seconds is more than the three App.start waits after accepting, so any delayed
        // start would have fired by now; declining must finish the splash, start nothing and leave
        // the agreement unrecorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Tools.isAgreeProtocol(app));
    }

    @Test
    public void tabsNeedLoginAndTheirPermission() throws Exception {
        // Started but not logged in.
        Activity main = App.start(Ui.SEED);
        // A logged-out tap on the warning tab keeps home checked and opens login, naming
        // MainActivity as the class to return to.
        App.click(main.findViewById(R.id.rb_msg));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
        Activity login = App.next(main);
        assertTrue(login instanceof LoginActivity);
        assertEquals(MainActivity.class.getName(), login.getIntent().getStringExtra("intent_activity_class_name"));

        // an operation sub-account without the warning permission
        assertTrue(Ui.signIn(login, "13800000002") == main);
        assertTrue(ShadowToast.showedToast(str(R.string.function_permission_hint)));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());

        // The toasts are reset before each gate, so every showedToast check sees only the toast
        // that gate raised.
        ShadowToast.reset();
        App.click(main.findViewById(R.id.rb_statistics));
        assertTrue(ShadowToast.showedToast(str(R.string.function_permission_hint)));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());

        // the water records tile names its permission in the intent
        ShadowToast.reset();
        // The tile must be drawn before tap can find it by its text; when permission is missing,
        // no activity may start.
        Ui.waitFor(main, str(R.string.water_record));
        tap(main, str(R.string.water_record));
        assertTrue(ShadowToast.showedToast(str(R.string.function_permission_hint)));
        assertNull(shadowOf(main).getNextStartedActivity());

        // the device list is marked @UserPermission("device_view")
        ShadowToast.reset();
        // The watch button on the online-device card leads to the device list, which the
        // sub-account may not view.
        App.click(main.findViewById(R.id.cmvDeviceOnline).findViewById(R.id.btn_watch));
        assertTrue(ShadowToast.showedToast(str(R.string.function_permission_hint)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void scannerReadsTheCodeIntoTheCardForm() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.rb_index));
        Ui.waitFor(main, str(R.string.card_create));
        Activity form = Ui.open(main, str(R.string.card_create));
        // Writes a QR image of the text for the scanner to read and grants the camera permission,
        // so no permission prompt appears.
        App.cameraSees("https://qr.example/card/C9001");
        App.click(form.findViewById(R.id.txtScan));
        Activity scanner = App.next(form);
        // The scanner closes itself after a read; the form then holds only the card number taken
        // from the scanned text.
        Backend.waitFor(scanner::isFinishing);
        assertEquals("C9001", ((TextView) form.findViewById(R.id.etCardNo)).getText().toString());
    }

    /** Receives what the payment callback passes on. */
    public static class Payments {
        /**
         * Events in the order they were posted; the test checks only the count.
         */
        final List<WxPayEvent> paid = new ArrayList<>();

        @Subscribe
        public void onPaid(WxPayEvent event) {
            paid.add(event);
        }
    }

    /**
     * Builds WeChat's reply to a payment, as the entry activity receives it, and returns that
     * activity after it has handled the reply.
     */
    private static Activity wechatAnswers(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle extras = new Bundle();
        // toBundle writes errCode and errStr into the extras that the activity reads back.
        resp.toBundle(extras);
        // The package and content go both into their own extras and into the last extra computed
        // from them, so the two must agree.
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, wechat));
        // setup() runs onCreate, where the reply is handled, so the activity is already finishing
        // when returned.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void wechatPayCallbackPassesOnSuccessOnly() throws Exception {
        // Logged in first, so the entry activity runs in a session like a real payment.
        App.login(Ui.SEED);
        Payments payments = new Payments();
        // Registered only for this test and unregistered at the end, so later tests' events don't
        // reach it.
        EventBus.getDefault().register(payments);
        // A cancelled payment closes the screen, shows errStr as a toast and posts nothing.
        Activity cancelled = wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "cancelled");
        assertTrue(cancelled.isFinishing());
        assertTrue(ShadowToast.showedToast("cancelled"));
        assertTrue(payments.paid.isEmpty());
        // ERR_OK closes the screen and posts exactly one event; errStr is null because a success
        // carries no message.
        Activity paid = wechatAnswers(BaseResp.ErrCode.ERR_OK, null);
        assertTrue(paid.isFinishing());
        assertEquals(1, payments.paid.size());
        EventBus.getDefault().unregister(payments);
    }
}
