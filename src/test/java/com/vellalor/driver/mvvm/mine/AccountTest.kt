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

/** J23: my page -> account: balance, bills, withdraw, and the amount a recharge returns added to the balance. */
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
        val account = Phone.current
        val unpaid = PayUtils.channel
        PayUtils.channel = PayUtils.PayChannel { _, _, result -> result.onPaySuccess() }
        try {
            MineTest.tap("tv_recharge")
            MineTest.shown("下一步")
            val recharge = Phone.current
            Phone.type("et_recharge_money", "20")
            Phone.click("tv_confirm_pay")
            assertTrue(MineTest.toast() + Phone.screen(), until { recharge.isFinishing && Phone.current === account })
            Phone.settle(1000)
            returnResult(account, recharge)
            assertTrue(MineTest.sees("tv_balance_content", "220.0"))
        } finally {
            PayUtils.channel = unpaid
        }
    }

    /** A recharge result that arrives while the balance still shows "-" reloads the balance instead of crashing. */
    @Test
    fun rechargeResultBeforeTheBalance() {
        MineTest.login("13800000001")
        val account = Robolectric.buildActivity(AccountActivity::class.java).create().start()
        val screen = account.get()
        screen.binding.viewModel!!.accountRecharge(screen.binding.root)
        val recharge = shadowOf(screen).nextStartedActivityForResult
        assertEquals("-", screen.binding.viewModel!!.balance.get())
        shadowOf(screen).receiveResult(recharge.intent, 5555, Intent().putExtra("account_balance", "20"))
        account.resume()
        assertTrue(until { screen.binding.viewModel!!.balance.get() == "200.00" })
    }

    /** The harness does not hand a finished screen's result to the screen that started it: do it as Android does. */
    private fun returnResult(caller: android.app.Activity, finished: android.app.Activity) =
        shadowOf(caller).receiveResult(Intent(caller, finished.javaClass), shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
}
