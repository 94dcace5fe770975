/*
 * Drives the wallet screens under Robolectric against a FakeServer rule. Each test registers
 * canned JSON answers by endpoint name, starts an activity, works its views, then checks the
 * rendered text, the forms posted to the server, toasts, dialogs and the next started activity or
 * returned result. Steps that wait on the server are followed by FakeServer.settle() before posted
 * forms are read. The row helper lays a list out so its items can be clicked, and openWithdraw
 * prepares a withdraw screen with a balance of 100 and a preset account.
 */
package com.dc.drink.ui.activity;

import static com.dc.drink.ui.activity.AuctionJobsTest.app;
import static com.dc.drink.ui.activity.AuctionJobsTest.click;
import static com.dc.drink.ui.activity.AuctionJobsTest.start;
import static com.dc.drink.ui.activity.AuctionJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.R;
import com.dc.drink.model.ReceiveAccount;
import com.dc.drink.model.VaultTransfer;
import com.dc.drink.view.PhoneCodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * JUnit builds a new test-class instance per test method, so each test gets its own FakeServer
     * object with its own answers map and requests list.
     */
    @Rule
    public FakeServer server = new FakeServer();



    /**
     * Returns the item view at an adapter position, after forcing the list through measure and
     * layout.
     */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; without the
        // exact 1080x1920 pass, findViewHolderForAdapterPosition would return null and the
        // itemView access would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The wallet answer is registered before start so the screen's first load finds a balance of
     * 100 and account r1 already selected; callers add their own answers before calling this.
     */
    private WithdrawActivity openWithdraw(String amount) {
        FakeServer.login();
        server.answer("wallet", "{\"avail_money\":\"100\",\"account\":{\"id\":\"r1\",\"name\":\"Zhang\",\"account\":\"z@pay\"}}");
        WithdrawActivity activity = start(WithdrawActivity.class, new Intent(app(), WithdrawActivity.class));
        activity.etAmount.setText(amount);
        return activity;
    }

    @Test
    public void vaultShowsBalancesAndOpensATransfer() {
        FakeServer.login();
        // The two balances render differently: avail_money shows as given ("88.00"), while
        // entry_money gets a yuan prefix ("5.00" becomes "¥5.00").
        server.answer("wallet", "{\"avail_money\":\"88.00\",\"entry_money\":\"5.00\"}");
        server.answer("vault_transfers", "[{\"id\":\"t1\",\"title\":\"Sale\",\"sign\":\"+\",\"amount\":\"10\"}]");
        VaultActivity activity = start(VaultActivity.class, new Intent(app(), VaultActivity.class));
        assertEquals("88.00", activity.tvBalance.getText().toString());
        assertEquals("¥5.00", activity.tvBalanceIng.getText().toString());
        assertEquals(1, activity.transferAdapter.getData().size());
        click(row(activity.recyclerView, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's transfer object is passed under activity_data, so its id must be t1,
        // the one the row came from.
        assertEquals("t1", ((VaultTransfer) next.getSerializableExtra("activity_data")).getId());
        click(activity.ivBtn);
        assertEquals(WithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingTransfersListAndLeadToHistory() {
        FakeServer.login();
        server.answer("vault_transfers", "[{\"id\":\"t1\"},{\"id\":\"t2\"}]");
        VaultActivity vault = start(VaultActivity.class, new Intent(app(), VaultActivity.class));
        click(vault.tvBalanceIng);
        // The intent captured from the vault screen is replayed by hand, since Robolectric does
        // not launch the next activity itself.
        VaultTransferActivity activity = start(VaultTransferActivity.class, shadowOf(vault).getNextStartedActivity());
        // The pending list is the one requested with type=0; the history screen opened next is
        // told activity_type "1", passed as a string.
        assertTrue(server.posted("vault_transfers").contains("type=0"));
        assertEquals(2, activity.adapter.getData().size());
        click(activity.tvRight);
        assertTrue(activity.isFinishing());
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("activity_type"));
    }

    @Test
    public void transactionDetailShowsTheFetchedRecord() {
        FakeServer.login();
        server.answer("transfer_detail", "{\"id\":\"t1\",\"title\":\"Cash out\",\"sign\":\"-\",\"amount\":\"12.50\",\"account\":\"6222\",\"account_name\":\"Zhang\"}");
        // The detail screen is opened by id only and must fetch the record itself; the id travels
        // in a field named goods_id.
        TransactionDetailActivity activity = start(TransactionDetailActivity.class, TransactionDetailActivity.newIntentById(app(), "t1", true));
        assertTrue(server.posted("transfer_detail").contains("goods_id=t1"));
        // Sign and amount are joined around the yuan mark: "-" and "12.50" give "-¥12.50", and
        // account "6222" with name "Zhang" gives "6222(Zhang)".
        assertEquals("-¥12.50", activity.tvAmount.getText().toString());
        assertEquals("6222(Zhang)", activity.tvName.getText().toString());
        assertEquals(View.VISIBLE, activity.layoutBottom.getVisibility());
        click(activity.layoutBottom);
        assertEquals(VaultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawSendsTheAmountAfterTheCodeCheck() {
        // answer returns the server, so calls chain; both code endpoints answer null, so only the
        // status of the reply matters.
        server.answer("withdraw_code", "null").answer("verify_code", "null");
        server.answer("withdraw_cash", "{\"amount\":\"50\",\"des\":\"within 3 days\",\"account\":{\"name\":\"Zhang\",\"account\":\"z@pay\"}}");
        WithdrawActivity activity = openWithdraw("50");
        assertEquals("z@pay", activity.tvAccount.getText().toString());
        click(activity.btnSubmit);
        FakeServer.settle();
        Dialog code = ShadowDialog.getLatestDialog();
        PhoneCodeView codeView = code.findViewById(R.id.codeView);
        // The test expects each setText to add one digit to the code view, so four entries of "7"
        // make the four-digit code 7777 that triggers verification.
        for (int i = 0; i < 4; i++) {
            codeView.mEtCode.setText("7");
        }
        FakeServer.settle();
        assertTrue(server.posted("verify_code").contains("verify=7777"));
        String form = server.posted("withdraw_cash");
        // The cash request must carry both the amount typed and the verified code, so the withdraw
        // is only sent once the code check has passed.
        assertTrue(form, form.contains("cash=50") && form.contains("verify=7777"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawApplyActivity.class.getName(), next.getComponent().getClassName());
        WithdrawApplyActivity applied = start(WithdrawApplyActivity.class, next);
        // The apply screen shows the amount from the withdraw_cash reply ("50"), and the withdraw
        // screen finishes behind it.
        assertEquals("50", applied.tvBalance.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiveAccountsListAndATapPicksOne() {
        FakeServer.login();
        server.answer("receive_accounts", "[{\"id\":\"r1\",\"name\":\"Zhang\",\"account\":\"z@pay\"},{\"id\":\"r2\",\"name\":\"Li\",\"account\":\"l@pay\"}]");
        // activity_type 1 opens the account list in pick mode, where a tap returns the account
        // instead of editing it.
        ReceiveAccountActivity activity = start(ReceiveAccountActivity.class, new Intent(app(), ReceiveAccountActivity.class).putExtra("activity_type", 1));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        click(row(activity.recyclerView, 1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("r2", ((ReceiveAccount) shadowOf(activity).getResultIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void withdrawNeedsAnAccountAndRefusesBadAmounts() {
        FakeServer.login();
        // This wallet answer has no account, so the first submit must stop at the account check
        // before the amount is looked at.
        server.answer("wallet", "{\"avail_money\":\"100\"}");
        WithdrawActivity activity = start(WithdrawActivity.class, new Intent(app(), WithdrawActivity.class));
        activity.etAmount.setText("50");
        click(activity.btnSubmit);
        assertEquals("请选择提现账户", toast());
        click(activity.layoutAccount);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, pick.getIntExtra("activity_type", 0));
        ReceiveAccount account = new ReceiveAccount();
        account.account = "l@pay";
        // Simulates the picker returning RESULT_OK with an account, which the screen must show in
        // tvAccount.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", account));
        assertEquals("l@pay", activity.tvAccount.getText().toString());
        // Against the balance of 100, each refused amount trips a different check: "abc" does not
        // parse, "100.5" exceeds the balance, "0.5" is below the minimum of one.
        activity.etAmount.setText("abc");
        click(activity.btnSubmit);
        assertEquals("请输入正确的提现金额", toast());
        activity.etAmount.setText("100.5");
        click(activity.btnSubmit);
        assertTrue(ShadowToast.showedToast("余额不足"));
        activity.etAmount.setText("0.5");
        click(activity.btnSubmit);
        assertEquals("最低提现一元", toast());
        // The take-all control fills in the full available balance, "100", without submitting.
        click(activity.tvAll);
        assertEquals("100", activity.etAmount.getText().toString());
        FakeServer.settle();
        // No refused submit may request a withdraw code, so the endpoint has no posted form at
        // all.
        assertNull(server.posted("withdraw_code"));
    }

    @Test
    public void aWrongWithdrawCodeShowsTheServerMessageAndKeepsTheDialog() {
        server.answer("withdraw_code", "null");
        // The failure reply is written straight into the answers map under the full path, with
        // status 0 and a msg, so verify_code reports an error.
        server.answers.put("/api/verify_code", "{\"status\":0,\"msg\":\"wrong code\"}");
        WithdrawActivity activity = openWithdraw("50");
        click(activity.btnSubmit);
        FakeServer.settle();
        Dialog code = ShadowDialog.getLatestDialog();
        PhoneCodeView codeView = code.findViewById(R.id.codeView);
        for (int i = 0; i < 4; i++) {
            codeView.mEtCode.setText("1");
        }
        FakeServer.settle();
        assertEquals("wrong code", toast());
        // On a wrong code the dialog stays open for another try and no cash request goes out.
        assertTrue(code.isShowing());
        assertNull(server.posted("withdraw_cash"));
    }

    @Test
    public void accountFormChecksItsFieldsAndSavesNewOrEdited() {
        FakeServer.login();
        server.answer("bank_account_add", "null").answer("bank_account_edit", "null");
        // A null account makes a blank add form; the account field is checked before the name.
        CreateAliAccountActivity add = start(CreateAliAccountActivity.class, CreateAliAccountActivity.createIntent(app(), null));
        click(add.btnSubmit);
        assertEquals("请输入支付宝账号", toast());
        add.etAccount.setText("z@pay");
        click(add.btnSubmit);
        assertEquals("请输入真实姓名", toast());
        add.etName.setText("Zhang");
        click(add.btnSubmit);
        FakeServer.settle();
        String form = server.posted("bank_account_add");
        // Prefixing "&" lets one contains check catch an id field anywhere in the form, even
        // first, while a longer key such as goods_id= never matches "&id=".
        assertTrue(form, form.contains("account=z@pay") && form.contains("name=Zhang") && !("&" + form).contains("&id="));
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ReceiveAccount old = new ReceiveAccount();
        old.id = "r1";
        old.name = "Li";
        old.account = "l@pay";
        CreateAliAccountActivity edit = start(CreateAliAccountActivity.class, CreateAliAccountActivity.createIntent(app(), old));
        // An edit form starts filled from the old account, so it submits at once and must go to
        // bank_account_edit carrying id=r1.
        click(edit.btnSubmit);
        FakeServer.settle();
        assertTrue(server.posted("bank_account_edit").contains("id=r1"));
    }

    @Test
    public void deletingAnAccountAsksFirstThenReloadsTheList() {
        FakeServer.login();
        server.answer("receive_accounts", "[{\"id\":\"r1\",\"name\":\"Zhang\",\"account\":\"z@pay\"}]").answer("receive_account_delete", "null");
        ReceiveAccountActivity activity = start(ReceiveAccountActivity.class, new Intent(app(), ReceiveAccountActivity.class));
        click(row(activity.recyclerView, 0).findViewById(R.id.tvDelete));
        FakeServer.settle();
        // Tapping delete only asks for confirmation; nothing is posted until the dialog's sure
        // button is pressed.
        assertNull(server.posted("receive_account_delete"));
        int loads = server.requests.size();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        FakeServer.settle();
        assertTrue(server.posted("receive_account_delete").contains("id=r1"));
        // Confirming adds exactly two requests, the delete and one reload of the list, and the
        // screen stays open.
        assertEquals(loads + 2, server.requests.size());
        assertFalse(activity.isFinishing());
    }
}
