/*
 * Shows a JSON string from the launching intent, pretty-printed, in a text field. start puts the
 * text under "price_data_test". initData reads it lazily, reformats it with Gson's pretty printing
 * and writes the result into et_log.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.vellalor.driver.R
import com.vellalor.driver.global.base.BaseActivity

class TextTestActivity : BaseActivity() {
    companion object {
        fun start(context: Context, text: String) {
            val intent = Intent(context, TextTestActivity::class.java)
            intent.putExtra("price_data_test", text)
            context.startActivity(intent)
        }
    }

    /**
     * The value is read on first access in initData, by which point the activity's intent is
     * available.
     */
    private val text by lazy { intent.getStringExtra("price_data_test") }
    private val etLog: EditText by lazy { findViewById<EditText>(R.id.et_log) }

    override fun getLayoutId(): Any {
        return R.layout.activity_test_text
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("查看价格表信息")
        toPrettyFormat(text)?.let {
            log(it)
        }
    }

    fun log(text: String) {
        etLog.setText(text)
    }

    /**
     * 组装格式化好的json数据
     */
    private fun toPrettyFormat(json: String): String? {
        // Malformed JSON makes parse throw. A top level that is not an object, such as an array,
        // makes asJsonObject throw, so only object-shaped text can be shown.
        val je = JsonParser().parse(json)
        val jsonObject = je.asJsonObject
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(jsonObject)
    }
}
