/*
 * Runs the driver's in-service order screen. It inflates a data-bound layout backed by
 * InServiceBlendViewModel, reads the order id, type and destination from intent extras, and shows
 * the destination as the view model's end point. Calling startOrderService starts and binds
 * OrderService; once bound, MyConnection gives the service the order's price list and starts its
 * location work. A destination picked on another screen comes back through onActivityResult under
 * SELECT_END_POINT and replaces the target fields. onDestroy tears this down in order: the
 * location listener, the binding, the service, the popup, the view-model dialogs and the RxBus
 * registration.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutCompat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityInServiceBlendBinding
import com.vellalor.driver.extension.VISIBLES
import com.vellalor.driver.extension.autoGone
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.fence.CalcMoney
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel
import com.vellalor.driver.mvvm.order.viewmodel.OrderDataViewModel
import com.vellalor.driver.utils.FreeSync
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.utils.sp.SPHelper
import com.vellalor.driver.viewmodel.ViewModelFactory
import com.vellalor.driver.widget.TriangleDrawable
import com.vellalor.driver.widget.popup.EasyPopup
import com.belvirel.daemon.VellaLorDaemon

class InServiceBlendActivity:BaseActivity() {

    /**
     * Assigned in getLayoutId and read by almost every other member, so reading it before
     * getLayoutId runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityInServiceBlendBinding
    /**
     * Holds the result of bindService, so onDestroy unbinds only a connection that was actually
     * made.
     */
    private var isConnect = false
    /**
     * Stays null until onServiceConnected, so the safe calls on it in onDestroy do nothing if
     * binding never completed.
     */
    var mOrderService: OrderService? = null
    var mPopWindow:EasyPopup?= null
    var preLat = 0.0
    var preLng = 0.0
    var viewModel: OrderDataViewModel? = null
    /**
     * Filled from the launch extras in initData and overwritten by a chosen end point; a missing
     * coordinate reads as 0.0.
     */
    var targetLat: Double? = 0.0
    var targetLng: Double? = 0.0
    var targetLocation: String? = ""
    var prePoiName =""

    private val mPopListView: View by lazy {
        LayoutInflater.from(this@InServiceBlendActivity)
            .inflate(R.layout.layout_pop_list, null)
    }

    val mPopLinearCompat: LinearLayoutCompat by lazy {
        mPopListView.findViewById<LinearLayoutCompat>(R.id.ll_container)
    }
    val mOrderId by lazy {
        intent.getStringExtra("current_order_id")
    }
    /**
     * Falls back to 2 when the launch intent carries no order type.
     */
    val mOrderType: Int by lazy{
        intent.getIntExtra("current_order_type", 2)
    }
    val etDataLog by lazy{
        findViewById<TextView>(R.id.tv_log)
    }


    /**
     * Also creates the view model that initData and MyConnection later reach through
     * binding.viewModel.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_in_service_blend,
            null, false
        )
        binding.viewModel = InServiceBlendViewModel(this)
         return binding.root
    }

    private val mConnection: MyConnection by lazy {
        MyConnection()
    }
    private val mOrderServiceIntent: Intent by lazy {
        Intent(getApplicationContext(), OrderService::class.java)
    }


    override fun initData(savedInstanceState: Bundle?) {
        //保持常亮，
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProviders.of(this@InServiceBlendActivity, ViewModelFactory()).get(
            OrderDataViewModel::class.java)
        initPopWindow()
        binding.viewModel?.initData()
        binding.viewModel?.getDefaultPriceList()

        binding.toolbarRighIv.setOnClickListener {
            binding.viewModel?.getOrderContactInfo(it)
        }

        targetLocation = intent.getStringExtra("target_location")
        targetLat = intent.getDoubleExtra("target_lat", 0.0)
        targetLng = intent.getDoubleExtra("target_lng", 0.0)
        // Any value other than that fixed string is shown, including the empty string that start
        // stores for a null location.
        if("待定" != targetLocation){
            binding.viewModel?.endPoint?.set(targetLocation)
        }


        // The flag is persisted, so the whitelist request runs only while it is still 0; saving 1
        // stops later launches from repeating it.
        val onceFlag = SPHelper.getInt("ONCE_OPEN",0)
        if(onceFlag==0) {
            //只弹出一次
            VellaLorDaemon.getInstance().whiteListMatters(this, "核心服务的持续运行")
            SPHelper.save("ONCE_OPEN",1)
        }



        if("qldjsjd" == "qilindaijiakf1"){
            binding.tvData.VISIBLES()
            binding.tvData.setOnClickListener {
                etDataLog.autoGone()
            }
        }

        //同步服务器状态
        FreeSync.defaultFreeSync().call("synchronize_server_status")

    }

    fun showPop(view:View){
        val xPos = dpToPx(20f)
        // Example: on a screen where 20 dp is 60 px, a 100 px wide anchor gives xOff = 60 - 50 =
        // 10; with a 200 px container and an 80 px tall anchor, yOff = 60.
        val xOff = xPos-view.width/2
        val yOff = (binding.flContainer.height-view.height)/2
        // Does nothing if initPopWindow has not run, because mPopWindow is then null.
        mPopWindow?.showAtAnchorView(view,
            2,
            4, xOff, yOff)
    }

    private fun initPopWindow() {
        mPopWindow = EasyPopup.create()
            .setContentView(mPopListView)
            .setAnimationStyle(R.style.TopPopAnim)
            .setOnViewListener { view, _ ->
                val v_arrow =  view.findViewById<View>(R.id.v_arrow)
                v_arrow.setBackground(TriangleDrawable(12,-1))
            }
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    companion object{
        fun start(context: Context, orderId: String, orderType: Int?,
                  lat:Double?,lng:Double?,location:String?) {
            val intent = Intent(context, InServiceBlendActivity::class.java).apply {
                putExtra("current_order_id",orderId)
                putExtra("current_order_type",orderType)
                // A null latitude or longitude leaves a null extra, so getDoubleExtra in initData
                // falls back to 0.0.
                putExtra("target_lat",lat)
                putExtra("target_lng",lng)
                // A null location is stored as an empty string, so initData never reads a missing
                // extra here.
                location?.let {  putExtra("target_location",it) }
                        ?: putExtra("target_location","")
            }
            context.startActivity(intent)
        }

        /**
         * The end-point picker must be started with this request code for onActivityResult to
         * accept its result.
         */
        const val SELECT_END_POINT = 8849
    }
    override fun isUseToolBar(): Boolean {
        return false
    }

    /**
     * Skips the default handling, so the back key cannot leave this screen.
     */
    override fun onBackPressedSupport() {
       return
    }

    inner class MyConnection: ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
            // The cast throws ClassCastException if the bound binder is not an
            // OrderService.MyBinder.
            mOrderService = (binder as OrderService.MyBinder).getService()
            // The price list is handed over before fence location and the service start run.
            mOrderService?.setPriceListBean(mOrderId,binding.viewModel?.mPriceListBean)
            mOrderService?.startFenceLocation()

            mOrderService?.stopWaitAndStartService()
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
        }

    }
    fun startOrderService(){
        // Starting the service before binding keeps it alive beyond the binding, until onDestroy
        // stops it explicitly.
        ServiceUtils.startServiceSafely(this@InServiceBlendActivity, mOrderServiceIntent)
        isConnect = bindService(mOrderServiceIntent, mConnection, Context.BIND_IMPORTANT)
    }

    /**
     *  选择终点后更新目的地
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data leaves the current target unchanged.
        if(requestCode == SELECT_END_POINT && resultCode== Activity.RESULT_OK && data != null){
            targetLocation = data.getStringExtra("target_location")
            targetLat = data.getDoubleExtra("target_lat", 0.0)
            targetLng = data.getDoubleExtra("target_lng", 0.0)
            binding.viewModel?.endPoint?.set(targetLocation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CalcMoney.release()
            // Runs before unbinding, while the service reference is still set; nothing happens if
            // the service never connected.
            mOrderService?.removeLocationListener()

        // Unbinds only when bindService reported success; isConnect is then cleared, so a second
        // pass will not unbind again.
        if (isConnect) {
            ServiceUtils.unbindSafely(this@InServiceBlendActivity, mConnection)
        }
        isConnect = false
        ServiceUtils.stopService(this@InServiceBlendActivity, OrderService::class.java)
        mPopWindow?.dismiss()

        // Each dialog is released only if both the view model and that dialog exist.
        binding.viewModel?.waitDialog?.releaseRes()
        binding.viewModel?.finishDialog?.releaseRes()
        binding.viewModel?.confirmDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()

        RxBus.getDefault().unregister(this)
    }
}
