/*
 * Pairs a driver's work status with a face-check flag, decoded by Gson from Status and FaceStatus,
 * and parcels both as two ints. The companion keeps the numeric codes callers compare these fields
 * against. It also keeps audit and exam codes that no field in this class holds. Unlike the
 * sibling beans, CREATOR here is a property inside an unnamed companion rather than the companion
 * itself.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OnlineStatusBean(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("FaceStatus")
    val faceStatus: Int
) : BasicBean() {
    companion object {

        /**
         *  在线状态
         */
        const val ONLINE_STATUS = 1

        /**
         *  服务状态
         */
        const val BUSY_STATUS = 2

        /**
         *  离线状态
         */
        const val OFFLINE_STATUS = 3

        /**
         * 抽人脸状态---
         */
        /**
         * 1开
         */
        const val FACE_STATUS_ON = 1

        /**
         * 0关
         */
        const val FACE_STATUS_OFF = 0

        /**
         * 审核状态---
         */
        /**
         *  审核未通过
         */
        const val AUDIT_FAIL_STATUS = 0

        /**
         *  审核通过
         */
        const val AUDIT_PASS_STATUS = 1

        /**
         *  已撤消
         */
        const val AUDIT_CANCEL_STATUS = 2

        /**
         *  考试状态---
         */
        /**
         * 1开
         */
        const val EXAM_STATUS_ON = 1

        /**
         * 0关
         */
        const val EXAM_STATUS_OFF = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineStatusBean> {
            override fun createFromParcel(source: Parcel) = with(source) {
                OnlineStatusBean(
                    readInt(), readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OnlineStatusBean>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * status is written before faceStatus, which matches the order of the two readInt() calls in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        writeInt(faceStatus)
    }


}
