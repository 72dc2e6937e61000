/*
 * Shows the crown screen through a CrownViewModel bound to the layout. start passes an optional
 * header image URL as the "userHeaderImg" extra, which userHeader reads lazily on first access. On
 * setup the activity sets its title and back action, then asks the view model to load its data.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityCrownBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel

/**
 *@title: CrownActivity
 *@description: 皇冠界面
 */

class CrownActivity : BaseActivity() {

    companion object {

        fun start(context: Context,userHeaderImg:String?) {
            val intent = Intent(context, CrownActivity::class.java)
            intent.putExtra("userHeaderImg",userHeaderImg)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCrownBinding

    override fun getLayoutId(): Any {
        // The binding is created here, so initData can reach the view model only after this has
        // run.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_crown, null, false)
        binding.viewModel = CrownViewModel(this)
        return binding.root
    }



    val  userHeader:String?  by lazy  {  intent.getStringExtra("userHeaderImg") }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("皇冠")
        setBackView()

        binding.viewModel?.initDate()

    }



}
