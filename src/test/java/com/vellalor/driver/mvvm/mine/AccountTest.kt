/*
 * Walks the account screen from my page: it waits for a 200.00 balance, then opens and leaves the
 * bills and withdraw screens. It then recharges 20 through a PayUtils.channel that reports success
 * at once, and records every balance value in turn. A second test delivers a recharge result
 * before the balance has loaded and expects the balance still to load to 200.00.
 */
package com.vellalor.driver.mvvm.mine

import android.content.Intent
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.AccountActivity
import com.vellalor.driver.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import com.vellalor.driver.mvvm.mine.activity.WithDrawActivity
import com.vellalor.driver.utils.pay.PayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My page -> account: balance, bills, withdraw, and the amount a recharge returns added to the balance. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun balanceThenBillsWithdrawAndRecharge() {
        MineTest.open("13800000001")
        MineTest.tap("iv_account")
        assertTrue(until { text("tv_balance_content") == "200.00" })
        assertTrue(MineTest.tap("driver_type") is BillingDetailActivity)
        Phone.back()
        assertTrue(MineTest.tap("提现") is WithDrawActivity)
        Phone.back()
        val account = Phone.current as AccountActivity
        // what the balance shows, in turn: the returned amount added, then the balance the screen reloads on resuming
        val shown = ArrayList<String?>()
        val balance = account.binding.viewModel!!.balance
        // The callback is registered before the recharge, so every set value is kept in order; the
        // test reads its first and last entries.
        balance.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) { shown.add(balance.get()) }
        })
        // The real channel is kept and put back in finally, so the stub that calls onPaySuccess
        // without paying does not outlive this test.
        val unpaid = PayUtils.channel
        PayUtils.channel = PayUtils.PayChannel { _, _, result -> result.onPaySuccess() }
        try {
            MineTest.tap("tv_recharge")
            MineTest.shown("下一步")
            val recharge = Phone.current
            Phone.type("et_recharge_money", "20")
            Phone.click("tv_confirm_pay")
            assertTrue(MineTest.toast() + Phone.screen(), until { recharge.isFinishing && Phone.current === account })
            assertTrue(until { shown.lastOrNull() == "200.00" })
            // The 20 added to 200.00 as a double gives 220.0, with one decimal, unlike the
            // two-decimal text the reload shows.
            assertEquals("220.0", shown.first())
        } finally {
            PayUtils.channel = unpaid
        }
    }

    /** A recharge result that arrives while the balance still shows "-" reloads the balance instead of crashing. */
    @Test
    fun rechargeResultBeforeTheBalance() {
        MineTest.login("13800000001")
        // The screen is only created and started, not resumed, so the balance still holds its "-"
        // text when the result arrives.
        val account = Robolectric.buildActivity(AccountActivity::class.java).create().start()
        val screen = account.get()
        screen.binding.viewModel!!.accountRecharge(screen.binding.root)
        val recharge = shadowOf(screen).nextStartedActivityForResult
        assertEquals("-", screen.binding.viewModel!!.balance.get())
        // The result carries 20 while the balance reads "-", with request code 5555; after
        // resuming, the test expects a reloaded balance rather than a sum.
        shadowOf(screen).receiveResult(recharge.intent, 5555, Intent().putExtra("account_balance", "20"))
        account.resume()
        assertTrue(until { screen.binding.viewModel!!.balance.get() == "200.00" })
    }
}
