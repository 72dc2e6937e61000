/*
 * Hosts the driver's order-creation screen. It hands the work to CreateOrderViewModel and supplies
 * itself as the toolbar's right-text click handler. initData sets up the toolbar, then asks the
 * view model for business types, the QR code and its initial data, in that order. onDestroy
 * removes the socket listener keyed by TAG_LOG and releases the dialog and QR resources held by
 * the view model.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityCreateOrderBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.main.activity.GeofenceInfoActivity
import com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel
import com.vellalor.driver.utils.SocketUtils

/**
 * 司机端报单
 */
class CreateOrderActivity : BaseActivity(), (Any) -> Unit {
    lateinit var binding: ActivityCreateOrderBinding
    lateinit var rightTextView: TextView

    // Toolbar right text click: open the geofence info page
    override fun invoke(geofence: Any) {
        // Navigation happens only when the view model, its geofence bean and that bean's list are
        // all non-null. Otherwise the click does nothing.
        binding.viewModel?.let {
            it.geofenceListInfoBean?.let {
                it.geofenceDataList?.let { list ->
                    GeofenceInfoActivity.start(this, list)
                }
            }
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_create_order, null, false)
        binding.viewModel = CreateOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("报单")
        setRightText("查看围栏", this)
        getToolbarRightTv()?.textSize = 16f
        // The "view fence" text starts out GONE, and nothing in this class makes it visible again.
        getToolbarRightTv()?.visibility = View.GONE
        binding.viewModel?.getBussinessTypeList()
        binding.viewModel?.showDriverCreateQRCode()
        binding.viewModel?.initData()
    }

    /**
     * Holds the simple class name "CreateOrderActivity", which onDestroy passes to
     * SocketUtils.removeListener.
     */
    val TAG_LOG: String = CreateOrderActivity::class.java.simpleName

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs after super.onDestroy and reads the lateinit binding, which depends on
        // getLayoutId having run first.
        stopOrderListener()
        binding.viewModel?.createDialog?.releaseRes()
        binding.viewModel?.destroyCreateQrcode()
    }

    private fun stopOrderListener() {
        SocketUtils.removeListener(TAG_LOG)
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CreateOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

}
