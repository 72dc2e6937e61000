/*
 * Drives the screen shown while an order is in service. start packs the order id, type, charge
 * mode and destination into the Intent, and initData reads them back into the binding's
 * InServiceViewModel and sets up the contact popup. startOrderService starts and binds
 * OrderService; once connected, the activity hands over the price list and registers itself as the
 * location listener. travelLocation then keeps the latest nonzero fix, onActivityResult can
 * replace the destination, and onDestroy unbinds, stops the service and releases dialogs and
 * clients.
 */
package com.vellalor.driver.mvvm.order.activity

import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutCompat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.amap.api.location.AMapLocationClient
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityInServiceBinding
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.fence.CalcMoney
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel
import com.vellalor.driver.mvvm.order.viewmodel.OrderDataViewModel
import com.vellalor.driver.utils.FreeSync
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.utils.sp.SPHelper
import com.vellalor.driver.viewmodel.ViewModelFactory
import com.vellalor.driver.widget.TriangleDrawable
import com.vellalor.driver.widget.popup.EasyPopup
import com.belvirel.daemon.VellaLorDaemon

class InServiceActivity : BaseActivity(), OrderService.LocationChangeListener {

    lateinit var binding: ActivityInServiceBinding
    var viewModel: OrderDataViewModel? = null
    /**
     * Destination starts at 0.0 and empty, and is overwritten from the Intent in initData and from
     * a picker result in onActivityResult.
     */
    var targetLat: Double? = 0.0
    var targetLng: Double? = 0.0
    var targetLocation: String? = ""

    /**
     * Stays null until onServiceConnected, so calls on it use safe access.
     */
    var mOrderService: OrderService? = null

    val mLocationClient: AMapLocationClient by lazy {
        AMapLocationClient(this@InServiceActivity)
    }

    /**
     * Assigned by initPopWindow during initData; onDestroy dismisses it, so initData must have run
     * first.
     */
    lateinit var mPopWindow: EasyPopup

    /**
     * The same Intent is used both to start and to bind, so both target one OrderService.
     */
    private val mOrderServiceIntent by lazy {
        Intent(applicationContext, OrderService::class.java)
    }

    /**
     * Last accepted fix from travelLocation; zero coordinates never reach these fields.
     */
    var preLat = 0.0
    var preLng = 0.0
    var prePoiName = ""

    /**
     * Holds the bindService result so onDestroy unbinds only when a binding was made.
     */
    private var isConnect = false

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the end-point picker's reply.
         */
        const val SELECT_END_POINT = 8848
        const val FLAG_HOME_KEY_DISPATCHED = Int.MIN_VALUE

        /**
         * @param orderId          当前正在进行中的订单id
         * @param orderType        订单的服务类型
         * @param targetLat        终点的纬度
         * @param targetLng        终点的经度
         * @param targetLocation   终点的地址
         */
        fun start(context: Context, orderId: String, orderType: Int?, targetLat: Double?, targetLng: Double?, targetLocation: String?, chargeMode: String) {
            // These extra keys must match the ones read in initData and by the lazy properties at
            // the bottom.
            val starter = Intent(context, InServiceActivity::class.java).apply {
                putExtra("current_order_id", orderId)
                putExtra("current_order_type", orderType)
                putExtra("current_order_charge_mode", chargeMode)
                putExtra("target_lat", targetLat)
                putExtra("target_lng", targetLng)
                // A null location is stored as an empty string, so the extra is always present.
                targetLocation?.let {
                    putExtra("target_location", it)
                } ?: putExtra("target_location", "")
            }
            context.startActivity(starter)
        }
    }

    override fun onAttachedToWindow() {
        window.addFlags(FLAG_HOME_KEY_DISPATCHED)
        super.onAttachedToWindow()
    }

    override fun getLayoutId(): Any {
        // Inflated with no parent; the root view is returned to the base class as the layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_in_service, null, false)
        binding.viewModel = InServiceViewModel(this)
        return binding.root
    }

    override fun isUseToolBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(OrderDataViewModel::class.java)
        //获取订单联系人信息
        binding.toolbarRighIv.setOnClickListener {
            binding.viewModel?.getOrderContactInfo(it)
        }
        //获取外部传入的数据  服务类型   订单id
        binding.viewModel?.initData()
        binding.viewModel?.getDefaultPriceList()
        initPopWindow()
        // Missing coordinates fall back to 0.0.
        targetLat = intent.getDoubleExtra("target_lat", 0.0)
        targetLng = intent.getDoubleExtra("target_lng", 0.0)
        targetLocation = intent.getStringExtra("target_location")
        // Only text differing from this literal is shown as the end point; a null value also
        // passes the check.
        if ("待定" != targetLocation)
            binding.viewModel?.endPoint?.set(targetLocation)

        //首次打开时申请白名单
        if (SPHelper.getInt("ONCE_OPEN", 0) == 0) {
            VellaLorDaemon.getInstance().whiteListMatters(this, "核心服务的持续运行")
            SPHelper.save("ONCE_OPEN", 1)

        }
        FreeSync.defaultFreeSync().call("synchronize_server_status")
    }

    fun startOrderService() {
        ServiceUtils.startServiceSafely(this, mOrderServiceIntent)
        // bindService's result is kept so unbinding is skipped if binding failed.
        isConnect = bindService(mOrderServiceIntent, mConnection, Context.BIND_IMPORTANT)
    }

    /**
     * 弹出订单联系人信息
     */
    fun showPop(view: View) {
        // Centres the popup against the anchor; with a 40px-wide view, dpToPx(20f) of 60px and a
        // 200px-high container around a 40px view, x = 60 - 20 = 40 and y = (200 - 40) / 2 = 80.
        val x = dpToPx(20f) - (view.width / 2)
        val y = (binding.flContainer.height - view.height) / 2
        mPopWindow.showAtAnchorView(view, 2, 4, x, y)
    }

    private fun initPopWindow() {
        mPopWindow = EasyPopup.create()
            .setContentView(mPopListView)
            .setAnimationStyle(R.style.TopPopAnim)
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    val arrow = view.findViewById<View>(R.id.v_arrow)
                    // Draws the popup's arrow as a white triangle.
                    arrow.background = TriangleDrawable(12, Color.WHITE)
                }
            })
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * Inflated on first access, which initPopWindow triggers through setContentView.
     */
    private val mPopListView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_pop_list, null)
    }

    /**
     * Reading this forces mPopListView to inflate if it has not already.
     */
    val mPopLinearCompat: LinearLayoutCompat by lazy {
        mPopListView.findViewById<LinearLayoutCompat>(R.id.ll_container)
    }

    override fun travelLocation(lat: Double, lng: Double, poiName: String) {
        // A fix with either coordinate exactly zero is dropped; for example, (31.2, 0.0) leaves
        // the previous values.
        if (lat == 0.0 || lng == 0.0) return
        preLat = lat
        preLng = lng
        // An empty POI name keeps the previous name.
        if (poiName.isNotEmpty())
            prePoiName = poiName


    }

    /**
     * One connection instance is shared by bindService and unbindSafely, which unbinding needs.
     */
    private val mConnection by lazy { MyConnection() }

    override fun onDestroy() {
        super.onDestroy()
        CalcMoney.release()
        mPopWindow.dismiss()
        // Detaches the listener before unbinding, so no location callbacks reach the destroyed
        // activity.
        mOrderService?.removeLocationListener()
        if (isConnect)
            ServiceUtils.unbindSafely(this, mConnection)
        isConnect = false
        // The service is stopped as well as unbound, because it was also started explicitly.
        ServiceUtils.stopService(this, OrderService::class.java)
        binding.viewModel?.waitDialog?.releaseRes()
        binding.viewModel?.finishDialog?.releaseRes()
        binding.viewModel?.confirmDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()
        mLocationClient.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignored unless this is the picker's successful reply carrying data.
        if (requestCode == SELECT_END_POINT && resultCode == RESULT_OK && data != null) {
            targetLocation = data.getStringExtra("target_location")
            targetLat = data.getDoubleExtra("target_lat", 0.0)
            targetLng = data.getDoubleExtra("target_lng", 0.0)
            binding.viewModel?.endPoint?.set(targetLocation)
        }
    }


    inner class MyConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Assumes the binder is OrderService.MyBinder; any other binder throws
            // ClassCastException.
            mOrderService = (service as OrderService.MyBinder).getService()
            // Sends the order id and the view model's current price list before location tracking
            // starts.
            mOrderService?.setPriceListBean(mOrderId,binding.viewModel?.mPriceListBean)
            mOrderService?.setLocationListener(this@InServiceActivity)
            mOrderService?.stopWaitAndStartService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * Read lazily from the launching Intent on first access.
     */
    val chargeMode: String? by lazy { intent.getStringExtra("current_order_charge_mode") }
    /**
     * Empty when the extra is missing.
     */
    val mOrderId: String by lazy { intent.getStringExtra("current_order_id") ?: "" }
    /**
     * Defaults to 2 when no type was passed.
     */
    val mOrderType: Int by lazy { intent.getIntExtra("current_order_type", 2) }

    /**
     * Not calling super means the back key does nothing on this screen.
     */
    override fun onBackPressedSupport() {
        //屏蔽
    }

}
