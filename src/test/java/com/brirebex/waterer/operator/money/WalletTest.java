/*
 * Opens the wallet tab and each screen reached from it, fills each one in, and checks two things:
 * the toast that refuses bad input, and the merchant or record data the backend kept. wallet()
 * takes name/value string pairs, and the names match fields later read through merchant(), such as
 * certState and type. merchant() is called afresh for each check rather than kept in a variable,
 * so checks made after a screen finishes see what was saved. The complaint tests share
 * complaints(), which goes from the wallet to the complaint index and then to the pending list.
 * Money typed in yuan is stored in hundredths: 100 becomes 10000 and 1.5 becomes 150.
 */
package com.brirebex.waterer.operator.money;

import static com.brirebex.waterer.operator.money.Money.account;
import static com.brirebex.waterer.operator.money.Money.dialog;
import static com.brirebex.waterer.operator.money.Money.next;
import static com.brirebex.waterer.operator.money.Money.stored;
import static com.brirebex.waterer.operator.money.Money.str;
import static com.brirebex.waterer.operator.money.Money.tapInRow;
import static com.brirebex.waterer.operator.money.Money.text;
import static com.brirebex.waterer.operator.money.Money.texts;
import static com.brirebex.waterer.operator.money.Money.toast;
import static com.brirebex.waterer.operator.money.Money.type;
import static com.brirebex.waterer.operator.money.Money.view;
import static com.brirebex.waterer.operator.money.Money.waitFor;
import static com.brirebex.waterer.operator.money.Money.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletTest {

    /**
     * Reads the merchant object of the stored wallet account, which holds the authentication,
     * phone and bank fields the tests assert on.
     */
    private static JsonObject merchant() {
        return account("wallet").getAsJsonObject("merchant");
    }

    /**
     * Sets the field's text directly instead of sending key events.
     */
    private static void typeIn(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void overviewShowsTheAccountAndHidesIt() throws Exception {
        Activity wallet = wallet();
        // The balance of 250.00 and the withdrawable 238.00 come from the seeded account. The same
        // 238.00 is the cap the withdrawal test runs into.
        assertEquals("250.00", text(wallet, R.id.txtAmount));
        assertEquals(str(R.string.money_format, "238.00"), text(wallet, R.id.txtMaxWithdrawAmount));
        // The complaint count loads separately from the balance, so it is waited for on its own.
        waitFor(wallet, "1");
        assertEquals("1", text(wallet, R.id.txtComplaintCount));
        App.click(view(wallet, R.id.iconTxtHideData));
        // Hiding masks the balance as four asterisks.
        assertEquals("****", text(wallet, R.id.txtAmount));
    }

    @Test
    public void aPersonIsAuthenticatedThenBindsAPhone() throws Exception {
        // Starting from certState 0 and type 0, the wallet shows not authenticated, and its entry
        // opens the authentication form.
        Activity wallet = wallet("certState", "0", "type", "0");
        assertEquals(str(R.string.not_auth), text(wallet, R.id.icnTxtAuthStatus));
        App.click(view(wallet, R.id.linRealNameAuth));
        Activity auth = next(wallet);
        waitFor(auth, "Company");
        App.click(auth.findViewById(R.id.txtSubmit));
        // An empty name is refused before anything is sent.
        toast(str(R.string.pls_input_self_name));
        typeIn(auth, R.id.etName, "Li Lei");
        typeIn(auth, R.id.etIdNo, "110101199001010011");
        App.click(auth.findViewById(R.id.txtSubmit));
        Backend.waitFor(auth::isFinishing);
        // On success the form finishes and starts the phone-binding screen.
        assertEquals(BindMobileActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // Stored result: certState 3, type 1 for a person, and the entered name as realName.
        assertEquals("3/1/Li Lei", merchant().get("certState").getAsInt() + "/" + merchant().get("type").getAsInt() + "/" + merchant().get("realName").getAsString());
    }

    @Test
    public void aCompanyIsAuthenticatedAndItsDetailsShown() throws Exception {
        Activity wallet = wallet("certState", "0", "type", "0");
        App.click(view(wallet, R.id.linRealNameAuth));
        Activity auth = next(wallet);
        ((ViewPager2) auth.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The company page's fields can only be found once that page's views exist, so the test
        // waits for the name field before typing.
        Backend.waitFor(() -> auth.findViewById(R.id.etCompanyName) != null);
        typeIn(auth, R.id.etCompanyName, "Clearwater Ltd");
        typeIn(auth, R.id.etBizLicenseNo, "9111");
        typeIn(auth, R.id.etJuridicalPerson, "Li Lei");
        typeIn(auth, R.id.etJuridicalPersonId, "1101");
        typeIn(auth, R.id.etMobile, "13800000001");
        typeIn(auth, R.id.etPublicAccount, "6222");
        typeIn(auth, R.id.etSubBankName, "Lake branch");
        typeIn(auth, R.id.etUnionBankCode, "102");
        App.click(auth.findViewById(R.id.txtSubmit));
        // With every text field filled but no deposit bank picked, submitting is refused.
        toast(str(R.string.select_deposit_bank));
        App.click(auth.findViewById(R.id.txtDepositBank));
        Money.pick("Farmers Bank");
        App.click(auth.findViewById(R.id.txtSubmit));
        Backend.waitFor(auth::isFinishing);
        // Company authentication stores certState 3 with type 2, the company name as realName, and
        // the picked bank as bankName.
        assertEquals("3/2/Clearwater Ltd/Farmers Bank", merchant().get("certState").getAsInt() + "/" + merchant().get("type").getAsInt() + "/"
                + merchant().get("realName").getAsString() + "/" + merchant().get("bankName").getAsString());

        // under review: the wallet reloads and opens the company's details
        waitFor(wallet, str(R.string.audit_status_auditing));
        // While the review is pending, the same entry opens the company's details and review tips
        // instead of the form.
        App.click(view(wallet, R.id.linRealNameAuth));
        Activity info = next(wallet);
        assertEquals("Clearwater Ltd", text(info, R.id.txtCompanyName));
        assertEquals(str(R.string.wallet_auth_review_tips), text(info, R.id.txtAuthReviewTips));
    }

    @Test
    public void anAuthenticatedCompanyBindsItsPhoneThenUploadsPictures() throws Exception {
        // With type 2, no bound phone and certNoState 0, the authentication entry opens phone
        // binding.
        Activity wallet = wallet("type", "2", "bindPhone", "", "certNoState", "0");
        App.click(view(wallet, R.id.linRealNameAuth));
        Activity bind = next(wallet);
        typeIn(bind, R.id.etMobile, "13800000009");
        App.click(bind.findViewById(R.id.txtSendCode));
        // Sending a code disables the send button, which the test takes as the sign that the
        // request went out.
        Backend.waitFor(() -> !bind.findViewById(R.id.txtSendCode).isEnabled());
        App.click(bind.findViewById(R.id.txtBindMobile));
        // Binding without the message code is refused.
        toast(str(R.string.please_input_msg_code));
        typeIn(bind, R.id.etMsgCode, "123456");
        App.click(bind.findViewById(R.id.txtBindMobile));
        Backend.waitFor(bind::isFinishing);
        assertEquals("13800000009", merchant().get("bindPhone").getAsString());

        // Once the phone is bound, the wallet asks for pictures, and the same entry opens the
        // upload screen. Submitting there with no pictures is refused.
        waitFor(wallet, str(R.string.wallet_auth_pic_not_update_tip));
        App.click(view(wallet, R.id.linRealNameAuth));
        Activity pictures = next(wallet);
        App.click(pictures.findViewById(R.id.txtSubmit));
        toast(str(R.string.upload_pic));
    }

    @Test
    public void aPhoneAndABankCardAreBound() throws Exception {
        Activity wallet = wallet("bindPhone", "", "bankNo", "");
        App.click(view(wallet, R.id.linBindMobile));
        Activity bind = next(wallet);
        App.click(bind.findViewById(R.id.txtBindBank));
        // The bank card cannot be bound before a phone.
        toast(str(R.string.pls_bind_mobile_first));
        typeIn(bind, R.id.etMobile, "13800000009");
        App.click(bind.findViewById(R.id.txtSendCode));
        Backend.waitFor(() -> !stored("commands").isEmpty());
        // Sending the code leaves a command of type 9 in the store.
        assertEquals("9", stored("commands").get(0).get("type").getAsString());
        typeIn(bind, R.id.etMsgCode, "123456");
        App.click(bind.findViewById(R.id.txtBindMobile));
        // A bound phone disables the mobile field, which is the point to move on to the card.
        Backend.waitFor(() -> !bind.findViewById(R.id.etMobile).isEnabled());
        typeIn(bind, R.id.etBankCard, "6222000000000009");
        App.click(bind.findViewById(R.id.txtBindBank));
        // A card number alone is refused until the bank's mobile number is given as well.
        toast(str(R.string.pls_input_bank_mobile));
        typeIn(bind, R.id.etBankMobile, "13800000009");
        App.click(bind.findViewById(R.id.txtBindBank));
        Backend.waitFor(bind::isFinishing);
        // bindPhone, bankNo and legalPhone are all stored across the two steps.
        assertEquals("13800000009/6222000000000009/13800000009", merchant().get("bindPhone").getAsString() + "/"
                + merchant().get("bankNo").getAsString() + "/" + merchant().get("legalPhone").getAsString());
    }

    @Test
    public void theContractPageIsShownAndLeft() throws Exception {
        // With an empty contract number, the sign entry opens the contract page.
        Activity wallet = wallet("contractNo", "");
        App.click(view(wallet, R.id.linSignContract));
        Activity contract = next(wallet);
        // Waits until the web view's last loaded URL is the contract's. Then the left header
        // button must close the page.
        Backend.waitFor(() -> "standin://contract/1001".equals(shadowOf((android.webkit.WebView) contract.findViewById(R.id.webView)).getLastLoadedUrl()));
        App.click(contract.findViewById(R.id.llLeft));
        assertTrue(contract.isFinishing());
    }

    @Test
    public void withdrawalIsCheckedAgainstTheBalance() throws Exception {
        Activity wallet = wallet();
        App.click(view(wallet, R.id.txtWithdraw));
        Activity withdraw = next(wallet);
        // 300 is more than the 238.00 that can be withdrawn, and the refusal quotes that figure.
        typeIn(withdraw, R.id.etAmount, "300");
        App.click(withdraw.findViewById(R.id.txtWithdraw));
        toast(str(R.string.current_can_withdraw_amount_format, "238.00"));
        // An amount of 1 is refused with the minimum-amount toast.
        typeIn(withdraw, R.id.etAmount, "1");
        App.click(withdraw.findViewById(R.id.txtWithdraw));
        toast(str(R.string.withdraw_amount_must_more_than_one));
        typeIn(withdraw, R.id.etAmount, "100");
        App.click(withdraw.findViewById(R.id.txtWithdraw));
        Backend.waitFor(withdraw::isFinishing);
        // 100 yuan is accepted, and the stored withdrawal at index 1 carries cash 10000.
        assertEquals(10000, stored("withdraws").get(1).get("cash").getAsInt());
    }

    @Test
    public void withdrawRecordsAndTheirTotal() throws Exception {
        Activity wallet = wallet();
        App.click(view(wallet, R.id.icnTxtWithdrawRecord));
        Activity records = next(wallet);
        // The records screen shows 100.00 both as the total and as the amount received.
        waitFor(records, str(R.string.money_format, "100.00"));
        waitFor(records, str(R.string.withdraw_received_colon_format, "100.00"));
    }

    @Test
    public void tradeRecordsAndTheirTotal() throws Exception {
        Activity wallet = wallet();
        App.click(view(wallet, R.id.icnTxtTradeRecord));
        Activity records = next(wallet);
        // Unfiltered, the total is 9.00 and two rows carry the supplier's name.
        waitFor(records, str(R.string.money_format, "9.00"));
        Backend.waitFor(() -> texts(records).stream().filter(t -> t.contains("Clearwater Supply")).count() == 2);

        // the filter drawer narrows both to the amounts from 5.00 up
        App.click(records.findViewById(R.id.llRight));
        // Robolectric runs no animation frames: the drawer's slide ends at once
        ((DrawerLayout) records.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false);
        Backend.waitFor(() -> records.findViewById(R.id.etMinMoney).isShown());
        // A minimum of 5 brings the total to 7.00 and leaves one of the two supplier rows.
        typeIn(records, R.id.etMinMoney, "5");
        App.click(records.findViewById(R.id.txtQuery));
        waitFor(records, str(R.string.money_format, "7.00"));
        Backend.waitFor(() -> texts(records).stream().filter(t -> t.contains("Clearwater Supply")).count() == 1);
    }

    @Test
    public void theCollectionCodeIsDrawn() throws Exception {
        Activity wallet = wallet();
        App.click(view(wallet, R.id.icnTxtCollectionCode));
        Activity code = next(wallet);
        // The QR image is set after the screen opens, so the test waits for a drawable.
        Backend.waitFor(() -> ((ImageView) code.findViewById(R.id.imgQr)).getDrawable() != null);
    }

    /** The complaints to handle, as the wallet's complaint entry lists them. */
    private static Activity complaints() throws Exception {
        // Waits for the pending count of 1 on the complaint index before opening the pending list,
        // and returns only once the complaint row is there.
        Activity wallet = wallet();
        App.click(view(wallet, R.id.icnComplaint));
        Activity index = next(wallet);
        waitFor(index, "1");
        App.click(index.findViewById(R.id.txtWillHandleComplain));
        Activity list = next(index);
        waitFor(list, "No water came out");
        return list;
    }

    @Test
    public void aComplaintIsHandledAndLeavesTheList() throws Exception {
        Activity list = complaints();
        // An empty result is refused. A filled one closes the handling screen, removes the
        // complaint from the list, and stores state 1 with the result text.
        tapInRow(list, "No water came out", R.id.txtHandle);
        Activity handle = next(list);
        App.click(handle.findViewById(R.id.txtSubmit));
        toast(str(R.string.pls_input_handle_result));
        typeIn(handle, R.id.etResult, "Refilled the tank");
        App.click(handle.findViewById(R.id.txtSubmit));
        Backend.waitFor(handle::isFinishing);
        Backend.waitFor(() -> !texts(list).contains("No water came out"));
        JsonObject complaint = stored("complaints").get(0);
        assertEquals("1/Refilled the tank", complaint.get("state").getAsInt() + "/" + complaint.get("result").getAsString());
    }

    @Test
    public void aComplainedOrderIsShownAndItsPayerForbidden() throws Exception {
        Activity list = complaints();
        tapInRow(list, "No water came out", R.id.txtOrder);
        Activity order = next(list);
        // The order screen shows the device number. Forbidding its payer opens a dialog with the
        // payer's mobile already filled in.
        waitFor(order, str(R.string.device_no_colon_format, "10001"));
        App.click(order.findViewById(R.id.txtForbiddenUser));
        assertEquals("13900000009", ((EditText) dialog().findViewById(R.id.etMobile)).getText().toString());
        App.click(dialog().findViewById(R.id.txtOk));
        // The dialog needs a name. Once one is given, a blacklist entry with member id 7 is
        // stored.
        toast(str(R.string.pls_input_name));
        type(R.id.etName, "Prankster");
        App.click(dialog().findViewById(R.id.txtOk));
        Backend.waitFor(() -> !stored("blackMembers").isEmpty());
        assertEquals("7/Prankster", stored("blackMembers").get(0).get("memberId").getAsInt() + "/" + stored("blackMembers").get(0).get("name").getAsString());
    }

    @Test
    public void aComplaintIsRefundedByHandUpToThePaidAmount() throws Exception {
        Activity list = complaints();
        tapInRow(list, "No water came out", R.id.txtManualDrawback);
        // The refund dialog appears after the tap, so the test waits for both the dialog and its
        // amount field.
        Backend.waitFor(() -> dialog() != null && dialog().findViewById(R.id.etValue) != null);
        // 3 is more than was paid and is refused.
        type(R.id.etValue, "3");
        App.click(dialog().findViewById(R.id.txtOk));
        toast(str(R.string.drawback_amount_cant_more_than_pay_amount));
        // 1.5 is accepted. The row shows refunding, and the store holds applyRefundAmount 150 with
        // refundState 1.
        type(R.id.etValue, "1.5");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(list, str(R.string.refund_state_ing));
        JsonObject complaint = stored("complaints").get(0);
        assertEquals("150/1", complaint.get("applyRefundAmount").getAsInt() + "/" + complaint.get("refundState").getAsInt());
    }
}
