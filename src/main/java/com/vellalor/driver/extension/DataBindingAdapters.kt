/*
 * Data binding adapters that load image URLs into ImageViews, each with its own placeholder and
 * error drawable.
 */
package com.vellalor.driver.extension

import android.databinding.BindingAdapter
import android.widget.ImageView

import com.vellalor.driver.R

object DataBindingAdapters {

    @BindingAdapter("app:receiptQRCode")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null URL starts no load, so the view keeps whatever it showed before.
        url?.let {
            imageView.load(imageView.context, url, R.drawable.receipt_qr_code)
        }
    }

    @BindingAdapter("app:customerHeader")
    @JvmStatic
    fun loadCustomerHeader(imageView: ImageView, url: String?) {
        url?.let {
            imageView.load(imageView.context, url, R.drawable.mine_header)
        }
    }

}
