/*
 * Runs the screen where a driver enters a customer's phone number and places an order for them,
 * either directly or through a QR code the customer scans. getBussinessTypeList fills typeList
 * with pricing modes, makes the first one the default selectMode and driverType, then
 * getFenceListInfo decides whether the toolbar's right text is shown; selectType lets the driver
 * switch modes the same way. initData ties the phone field to a member-level lookup and the QR
 * button to getDriverCreateQRCode. createOrder validates the phone and opens createDialog, whose
 * confirm button submits the order, while showDriverCreateQRCode starts a socket listener that
 * handles orders created by scanning. Both paths need selectMode, which stays null until the type
 * list has loaded.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.view.View
import android.view.WindowManager
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkValue
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.NoToastSubscriber
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.main.bean.DriverOrderQRCodeBean
import com.vellalor.driver.mvvm.order.activity.CreateOrderActivity
import com.vellalor.driver.mvvm.order.activity.CreateQRCodeActivity
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.bean.CreateTypeListBean
import com.vellalor.driver.mvvm.order.bean.DriverCreateOrder
import com.vellalor.driver.mvvm.order.bean.GeofenceListInfoBean
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.RegexUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.widget.PickerDialog
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 *
 * describe：存客下单
 */
class CreateOrderViewModel(var activity: CreateOrderActivity):BaseViewModel(){

    /**
     * Raw phone text, which may contain spaces; every use strips spaces first, so "138 0013 8000"
     * is checked and sent as "13800138000".
     */
    val phoneNum=ObservableField<String>()
    /**选择的计价模式*/
    val driverType=ObservableField<String>()
    private val mPickerDialog: PickerDialog by lazy { PickerDialog(activity) }
    /**
     * Maps each pricing-mode id to its display name. A LinkedHashMap keeps the server's order, so
     * the picker lists names in that order, and a repeated id overwrites the earlier name.
     */
    val typeList:MutableMap<Int,String>by lazy{ LinkedHashMap<Int, String>() }
    /**
     * One Intent is reused for every service start, so each putExtra replaces the previously
     * stored order id.
     */
    private val mOrderServiceIntent: Intent by lazy { Intent(activity.applicationContext, OrderService::class.java) }


    /**
     * Built once, when the view model is created. The cancel button only closes the dialog, and
     * the confirm button submits an order only when selectMode is set; otherwise the dialog just
     * closes.
     */
    var createDialog=iOSDialogBuilder(activity).setTitle("温馨提示")
            .setSubtitle("确定报单吗?")
            .setCancelable(true)
            .setNegativeListener("取消", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog?) {
                    dialog?.dismiss()
                }
            })
            .setPositiveListener("确定", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog?) {

                    if(selectMode!=null){
                        commonApiService.driverCreateOrder(phoneNum.get()?.replace(" ","").checkValue(),selectMode!!)
                                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                                .sanitizeJson()
                                .compose(activity.applyLoading())
                                .subscribe(object : ToastSubscriber<DriverCreateOrder>() {
                                    override fun onNext(currentOrder: DriverCreateOrder) {
                                        // The service receives the new order id before the
                                        // activity is finished.
                                        startOrderService(currentOrder.orderId)

                                        // driverType is set only after a non-empty type list
                                        // arrives. Only then does the driver go on to the
                                        // customer-location screen with mode 2, while the activity
                                        // finishes in either case.
                                        if (driverType.get()!=null){
                                            GoToCustomerLocationActivity.start(activity,currentOrder.orderId,2)
                                        }

                                        activity.finish()
                                    }
                                })
                    }

                    // Dismissal happens right after the request is started, without waiting for
                    // its result.
                    dialog?.dismiss()
                }
            }
            ).build()

    /**
     * Shared by the direct-order path and the socket path: it stores the id under
     * "current_order_id" and starts OrderService through ServiceUtils.
     */
    fun startOrderService(mOrderId: String) {
        mOrderServiceIntent.putExtra("current_order_id", mOrderId)
        ServiceUtils.startServiceSafely(activity, mOrderServiceIntent)
    }


    /**计价模式id*/
    var selectMode:Int?=null

    /**
     * Assigned only when the fence has polygon data. An empty result hides the toolbar item but
     * does not clear a bean stored earlier.
     */
    var geofenceListInfoBean:GeofenceListInfoBean?=null
    /**获取计价模式列表*/
    fun getBussinessTypeList(){
        commonApiService.bussinessTypeList()
                .compose(RxLifecycleUtils.bindUntilEvent(activity,ActivityEvent.DESTROY))
                .sanitizeListJson()
                .compose(activity.applyLoading())
                .subscribe(object :ToastSubscriber<List<CreateTypeListBean>>(){
                    override fun onNext(listBean: List<CreateTypeListBean>) {
                        // The first entry becomes the default. For example, [(3,"A"),(5,"B")] sets
                        // driverType "A" and selectMode 3, adds {3:"A",5:"B"} to typeList and
                        // fetches the fence for "3". Entries already in typeList are not removed.
                        if (listBean.isNotEmpty()){
                            driverType.set(listBean[0].typeName)
                            selectMode=listBean[0].id
                            for (item in listBean){
                                typeList.put(item.id,item.typeName)
                            }
                            getFenceListInfo(selectMode.toString())
                        }else{
                            toast("暂无可接订单业务类型")
                        }
                    }
                })

    }


    /**
     * 根据计价模式获取电子围栏信息
     */
    private fun getFenceListInfo(code:String) {
        commonApiService.getFenceListInfo(code)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : NoToastSubscriber<GeofenceListInfoBean>() {
                    override fun onNext(bean: GeofenceListInfoBean) {
                        // The toolbar right text is shown only when the fence for the current mode
                        // has at least one polygon entry.
                        if (bean.geofenceDataList.polygonObj.isNotEmpty()){
                            geofenceListInfoBean=bean
                            activity.getToolbarRightTv()?.visibility=View.VISIBLE
                        }else{
                            activity.getToolbarRightTv()?.visibility=View.GONE
                        }
                    }

                })
    }

    /**
     * Runs without the loading indicator. The response data is parsed as a JSON string, and its
     * "Level" field is written into tvUserTag.
     */
    private fun getCheckMemberInfo(phone: String) {
        commonApiService.getCheckMemberInfo(phone)
                .compose(RxLifecycleUtils.bindUntilEvent(activity,ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .subscribe(object : NoToastSubscriber<BaseBean<Any>>(){
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.data!=null){
                            activity.binding.tvUserTag.text= JSONObject(bean.data.toString()).getString("Level")
                        }
                    }
                })
    }

    /**
     * 获取司机下单二维码
     */
    private fun getDriverCreateQRCode() {
        // With no mode selected yet, a tap on the QR button sends nothing.
        if (selectMode!=null){
            commonApiService.getDriverCreateQRCode(selectMode.toString())
                    .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<DriverOrderQRCodeBean>() {
                        override fun onNext(bean: DriverOrderQRCodeBean) {
                            CreateQRCodeActivity.start(activity, bean)
                        }
                    })
        }
    }

    /**
     * This request is not bound to the activity lifecycle, and its response is ignored.
     */
    fun destroyCreateQrcode() {
        commonApiService.destroyCreateQrcode().sanitizeStringJson().subscribe(object : NoToastSubscriber<BaseBean<Any>>() {
            override fun onNext(bean: BaseBean<Any>) {

            }

        })
    }

    /**
     * The code is compared as the string "200". On success the QR button is revealed and the
     * socket listener starts, so scanned orders can be received.
     */
    fun showDriverCreateQRCode() {
        commonApiService.showDriverCreateQRCode()
                .compose(RxLifecycleUtils.bindUntilEvent(activity,ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .subscribe(object : NoToastSubscriber<BaseBean<Any>>(){
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.code=="200"){
                            activity.binding.tvStartQrCode.visibility=View.VISIBLE
                            startOrderCreateListener()
                        }
                    }
                })
    }

    private fun startOrderCreateListener() {
        SocketUtils.startOrderCreateListener(activity.TAG_LOG,object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                // Only payloads that are JSON objects are handled. The pushed order_id starts the
                // service and opens the customer-location screen with mode 7. The QR screen and
                // this activity are then closed.
                if (GsonUtils.getInstance().isJsonObject(snapshot!!.getData())) {
                    val jsonObject = JsonParser().parse(snapshot.getData()).asJsonObject
                    startOrderService(jsonObject.get("order_id").asString)
                    GoToCustomerLocationActivity.start(activity,jsonObject.get("order_id").asString,7)
                    ActivityUtils.finishActivity(CreateQRCodeActivity::class.java,false)
                    activity.finish()
                }
            }

        })
    }


    fun initData() {

        // Focuses the phone field and keeps the soft keyboard visible, so typing can start at
        // once.
        activity.binding.etPhone.isFocusable=true
        activity.binding.etPhone.isFocusableInTouchMode=true
        activity.binding.etPhone.requestFocus()

        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // throttleFirst drops further taps within one second of the first, so rapid taps produce a
        // single QR request.
        RxView.clicks(activity.binding.tvStartQrCode)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ o -> getDriverCreateQRCode() })


        // The member lookup waits until typing pauses for 500 ms. debounce emits on RxJava's
        // computation scheduler, so observeOn moves back to the main thread before views are
        // touched.
        RxTextView.textChanges(activity.binding.etPhone)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> t.toString() }
                .subscribe { t ->
                    val inputText=t.replace(" ","")
                    // The lookup fires only at exactly 11 digits after spaces are removed, and the
                    // old tag is cleared first. "138 0013 8000" qualifies, while "138 0013 800"
                    // does nothing.
                    if (inputText.length==11){
                        activity.binding.tvUserTag.text=""
                        getCheckMemberInfo(inputText)
                    }

                }


    }

    /**
     * 选择类型
     */
    fun selectType(view: View) {
        // The picker shows the names. A chosen name is mapped back to ids by matching values, so
        // if two ids share a name, each match refetches its fence and the last one ends up as
        // selectMode.
        if (typeList.isNotEmpty()){
            var array=typeList.values.toTypedArray()
            mPickerDialog.initPicker(array)
            mPickerDialog.setCurrentContentListener(object : PickerDialog.ContentListener {
                override fun select(value: String?) {
                    driverType.set(value)
                    typeList.filter { it.value==value }.forEach {
                        selectMode=it.key
                        getFenceListInfo(selectMode.toString())
                    }
               }
            })
            // Toggles the picker: a second call while it is showing dismisses it instead of
            // reopening it.
            showDialog()
        }else{
            toast("计价模式获取失败")
        }

    }


    /**
     * 显示凸弹框
     */
    private fun showDialog() {
        if (mPickerDialog.isShowing()) {
            mPickerDialog.dismiss()
        } else {
            mPickerDialog.setCancelable(true)
            mPickerDialog.setCanceledOnTouchOutside(true)
            mPickerDialog.show()
        }
    }

    /**
     * 报单
     */
    fun createOrder(view: View) {
        // The confirmation dialog appears only after the phone passes both checks in
        // checkPhoneNum.
        if (checkPhoneNum()){
            createDialog.show()
        }



    }

    /**
     * 判断手机号码是否是空
     */
    private fun checkPhoneNum(): Boolean {
        // A null or empty field shows the "required" message. Otherwise the space-stripped number
        // must pass RegexUtils.isMobileSimple, or the "invalid number" message is shown.
        if (phoneNum.get()==null||phoneNum.get()!!.length==0){
            toast(activity!!.getString(R.string.customer_phone_not_null_new))
            return false
        }
        if (!RegexUtils.isMobileSimple(phoneNum.get()?.replace(" ",""))) {
            toast(activity!!.getString(R.string.phone_num_not_true))
            return false
        }

        return true
    }
}
