/*
 * Drives the login, password and account screens under Robolectric with the tall screen qualifier,
 * against the backend store that App loads from the seed. Tests either start as a guest, whose
 * Mine tab leads to the login screen, or log in directly. They then click and type through each
 * screen. Outcomes are read three ways: from the toasts shown so far, from the session through
 * UserUtil.isLogin, and from the store's accounts array, which account() searches by username.
 */
package com.brirebex.waterer.operator.shell;

import static com.brirebex.waterer.operator.shell.Ui.str;
import static com.brirebex.waterer.operator.shell.Ui.tap;
import static com.brirebex.waterer.operator.shell.Ui.texts;
import static com.brirebex.waterer.operator.shell.Ui.type;
import static com.brirebex.waterer.operator.shell.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity;
import com.brirebex.waterer.operator.util.UserUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in and out, the forgotten and the changed password, switching and deleting the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Ui.TALL)
public class AccountTest {

    /**
     * The stored password must equal this value once it has been set to 654321, and both password
     * tests compare the account's password field with it.
     */
    private static final String MD5_654321 = "c33367701511b4f6020ec61ded352059";

    /**
     * Scans the store's accounts linearly by username and returns null when none matches, which
     * the logoff test relies on.
     */
    private static JsonObject account(String mobile) {
        for (JsonElement a : App.server.getStore().getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("username").getAsString().equals(mobile)) return a.getAsJsonObject();
        }
        return null;
    }

    private static void toast(int resId) {
        // showedToast looks at every toast shown so far in the test, not only the latest one.
        assertTrue(ShadowToast.showedToast(str(resId)));
    }

    private static void confirm() {
        // Confirms the most recent dialog through its OK view, so callers run it straight after
        // the click that opens the dialog.
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
    }

    private static Activity guestLogin() throws Exception {
        Activity main = App.start(Ui.SEED);
        App.click(main.findViewById(R.id.rb_mine));
        // Without a session, tapping Mine opens the login screen, and App.next returns it.
        return App.next(main);
    }

    @Test
    public void loginChecksItsInputAndTheServersAnswer() throws Exception {
        Activity login = guestLogin();
        EditText mobile = login.findViewById(R.id.etMobile), pwd = login.findViewById(R.id.etPwd);
        // Each click stops at the first failing check, in this order: empty mobile, empty
        // password, then the unticked protocol box. Only after all three pass is a request sent.
        App.click(login.findViewById(R.id.btnLogin));
        toast(R.string.login_account_hint);
        mobile.setText(App.MOBILE);
        App.click(login.findViewById(R.id.btnLogin));
        toast(R.string.login_pwd_hint);
        pwd.setText("000000");
        App.click(login.findViewById(R.id.btnLogin));
        toast(R.string.please_check_agree_protocol);
        ((CompoundButton) login.findViewById(R.id.icnCb)).setChecked(true);
        App.click(login.findViewById(R.id.btnLogin));
        // The server's rejection arrives asynchronously, so the test waits for its toast.
        Backend.waitFor(() -> ShadowToast.showedToast("wrong mobile number or password"));
        // A refused login leaves the screen open and no session.
        assertFalse(login.isFinishing() || UserUtil.isLogin(login));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Activity login = guestLogin();
        type(login, R.id.etMobile, App.MOBILE);
        App.click(login.findViewById(R.id.txtForgetPwd));
        Activity forget = App.next(login);
        // The mobile typed on the login screen is carried over to the reset screen.
        assertEquals(App.MOBILE, ((TextView) forget.findViewById(R.id.etMobile)).getText().toString());
        App.click(forget.findViewById(R.id.txtGetMsgCode));
        // The button turning disabled is taken as the sign that the request went out, and only
        // then is the code read back from the store.
        Backend.waitFor(() -> !forget.findViewById(R.id.txtGetMsgCode).isEnabled());
        String code = App.server.getStore().getAsJsonArray("smsCodes").get(0).getAsJsonObject().get("code").getAsString();
        type(forget, R.id.etMsgCode, code);
        type(forget, R.id.etPwd, "654321");
        type(forget, R.id.etPwdAgain, "654322");
        // Mismatched passwords are refused with a toast at once, without waiting on the backend.
        App.click(forget.findViewById(R.id.btnConfirm));
        toast(R.string.twice_pwd_diff);
        type(forget, R.id.etPwdAgain, "654321");
        App.click(forget.findViewById(R.id.btnConfirm));
        Backend.waitFor(forget::isFinishing);
        assertEquals(MD5_654321, account(App.MOBILE).get("password").getAsString());
    }

    @Test
    public void passwordIsChangedFromMine() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.txtModifyPwd));
        Activity modify = App.next(main);
        type(modify, R.id.etOldPwd, "111111");
        type(modify, R.id.etNewPwd, "654321");
        // The confirmation mismatch is checked first. The wrong old password 111111 passes that
        // check and is caught only by the server, which the next click shows.
        type(modify, R.id.etConfirmPwd, "654320");
        App.click(modify.findViewById(R.id.btnLogin));
        toast(R.string.twice_new_pwd_are_diff_hint);
        type(modify, R.id.etConfirmPwd, "654321");
        App.click(modify.findViewById(R.id.btnLogin));
        Backend.waitFor(() -> ShadowToast.showedToast("wrong old password"));
        type(modify, R.id.etOldPwd, App.PASSWORD);
        App.click(modify.findViewById(R.id.btnLogin));
        Backend.waitFor(modify::isFinishing);
        assertEquals(MD5_654321, account(App.MOBILE).get("password").getAsString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsHome() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.txtLogout));
        confirm();
        Backend.waitFor(() -> ShadowToast.showedToast(str(R.string.logout_success)));
        // Logging out brings the home tab back to the front and clears the session, and Mine then
        // opens the login screen again.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
        assertFalse(UserUtil.isLogin(main));
        App.click(main.findViewById(R.id.rb_mine));
        assertTrue(App.next(main) instanceof LoginActivity);
    }

    @Test
    public void logoffDeletesTheAccount() throws Exception {
        Activity main = App.login(Ui.SEED);
        App.click(main.findViewById(R.id.txtLogoff));
        confirm();
        // The confirmation toast's text is exactly the account's mobile.
        Backend.waitFor(() -> ShadowToast.showedToast(App.MOBILE));
        // The account is gone from the store, so account() returns null.
        assertEquals(null, account(App.MOBILE));
        assertFalse(UserUtil.isLogin(main));
    }

    @Test
    public void switchingLogsInAsASavedAccount() throws Exception {
        Activity main = Ui.loginAs("13800000002");
        App.click(main.findViewById(R.id.txtSwitchAccount));
        Activity switcher = App.next(main);
        // Choosing another account closes the switcher and opens a login screen, where signIn logs
        // in as App.MOBILE.
        App.click(switcher.findViewById(R.id.linLoginOtherAccount));
        Backend.waitFor(switcher::isFinishing);
        Ui.signIn(App.next(switcher), App.MOBILE);

        App.click(main.findViewById(R.id.rb_mine));
        waitFor(main, "Li Lei");
        App.click(main.findViewById(R.id.txtSwitchAccount));
        Activity switcher2 = App.next(main);
        waitFor(switcher2, "13800000002");
        // The switcher lists the saved accounts but leaves out the one now signed in.
        assertFalse("the current account is not offered", texts(switcher2).contains(App.MOBILE));
        tap(switcher2, "13800000002");
        Backend.waitFor(switcher2::isFinishing);
        // The screen that follows the switcher is taken before Mine is reopened on main.
        App.next(switcher2);
        App.click(main.findViewById(R.id.rb_mine));
        waitFor(main, "Han Mei");
    }
}
