/*
 * Shows extra order details for the driver: a remark, a car model and a licence. start passes
 * these through intent extras together with the order id. getLayoutId binds an
 * OtherInformationViewModel built with this activity. initData then copies each extra into the
 * matching view-model field, but only when it differs from the placeholder "未填写" (not filled in).
 * A placeholder value leaves that field as the view model set it.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityOtherInformationBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel

class OtherInformationActivity : BaseActivity() {

    lateinit var binding: ActivityOtherInformationBinding

    companion object {
        fun start(context: Context, mOrderId: String, remark: String,carMode:String,licence:String) {
            val intent = Intent(context, OtherInformationActivity::class.java)
            intent.putExtra("current_order_id", mOrderId)
            intent.putExtra("driverRemark", remark)
            intent.putExtra("driverCarMode", carMode)
            intent.putExtra("driverLicence", licence)
            context.startActivity(intent)
        }
    }

    /**
     * Public and read lazily from the intent, so it is null if the extra is missing.
     */
    val mOrderId by lazy { intent.getStringExtra("current_order_id") }//id获得

    private val mDriverRemark by lazy { intent.getStringExtra("driverRemark") }//司机备注

    private val mDriverCarModel by lazy { intent.getStringExtra("driverCarMode") }//车辆

    private val mDriverLicence by lazy { intent.getStringExtra("driverLicence") }//牌照

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_information, null, false)
        with(binding) {
            viewModel = OtherInformationViewModel(this@OtherInformationActivity)
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他信息")
        // The check is an inequality, so a missing extra (null) also passes and is set into the
        // field as null.
        if (mDriverRemark!="未填写"){
            binding.viewModel?.driverRemark?.set(mDriverRemark)
        }
        if (mDriverCarModel!="未填写"){
            binding.viewModel?.driverCarModel?.set(mDriverCarModel)
        }
        if (mDriverLicence!="未填写"){
            binding.viewModel?.driverLicence?.set(mDriverLicence)
        }
    }

}
