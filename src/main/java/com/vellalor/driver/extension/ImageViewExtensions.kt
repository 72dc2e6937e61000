/*
 * Glide request presets for ImageView. Each one is built through GlideApp with the given context
 * and ends with into(this). They differ in animation, caching, sizing, transforms and what shows
 * while loading or on failure. Error drawables are passed as a separate request, which Glide
 * starts only when the main load fails. Remote URLs use the AUTOMATIC disk cache, while byte
 * arrays and resources bypass both caches.
 */
package com.vellalor.driver.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.vellalor.driver.global.GlideApp

fun ImageView.load(context: Context,url: String) { GlideApp.with(context)
        .load(url)
        .transition(withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Works like load(context, url), but the result appears at once, without the cross-fade.
 */
fun ImageView.loadCircle(context: Context,url: String) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * override decodes the image at width by height pixels instead of the view's size, and the error
 * drawable also serves as the placeholder while loading.
 */
fun ImageView.load(context: Context,url:String,@DrawableRes errorRes: Int,width: Int,height: Int) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .override(width,height)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(errorRes)
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

/**
 * The fallback request centres the error drawable inside the view without cropping it.
 */
fun ImageView.loadCircle(context: Context, url:String,@DrawableRes errorRes: Int) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(errorRes)
        .error(GlideApp.with(context).load(errorRes).centerInside())
        .into(this)
}


fun ImageView.load(context: Context,url:String,@DrawableRes errorRes: Int) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .placeholder(errorRes)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

/**
 * Takes any model Glide accepts, not only a string, and centre-insides the loaded image so it fits
 * the view without cropping.
 */
fun ImageView.loadAd(context: Context,url:Any,@DrawableRes errorRes: Int) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(GlideApp.with(context).load(errorRes))
        .apply(RequestOptions.centerInsideTransform())
        .placeholder(errorRes)
        .into(this)
}

/**
 * Decodes the GIF at its original pixel size rather than the view's size, so large animations use
 * more memory.
 */
fun ImageView.loadGif(context: Context,url: Any) { GlideApp.with(context)
        .asGif()
        .load(url)
        .override(Target.SIZE_ORIGINAL)
        .into(this)
}

/**
 * A new signature key makes Glide treat the same URL as a new cache entry and load it again, and
 * the result is cropped to a circle.
 */
fun ImageView.load(context: Context, url: String, @DrawableRes errorRes: Int, signature: ObjectKey) { GlideApp.with(context)
        .load(url)
        .signature(signature)
        .transition(withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .apply(RequestOptions.circleCropTransform())
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

/**
 * Neither the memory cache nor the disk cache is used, so each call decodes the bytes afresh.
 */
fun ImageView.load(context: Context, bytes: ByteArray) { GlideApp.with(context)
        .load(bytes)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transition(withCrossFade())
        .into(this)
}

/**
 * Caching is skipped here too, so the resource is decoded again on every call.
 */
fun ImageView.load(context: Context,@DrawableRes resId: Int) { GlideApp.with(context)
        .load(resId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * onlyRetrieveFromCache means there is no network fetch, so an uncached URL fails at once. The
 * callback fires once in either outcome.
 */
fun ImageView.load(context: Context,url: String,completeCallback:()->Unit) { GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .onlyRetrieveFromCache(true)
        .listener(object : RequestListener<Drawable>{
            // Returning false lets Glide go on with its usual failure handling after the callback.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                completeCallback.invoke()
                return false
            }
            // Returning false lets Glide still set the drawable on the view itself.
            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                completeCallback.invoke()
                return false
            }
        })
        .into(this)
}
