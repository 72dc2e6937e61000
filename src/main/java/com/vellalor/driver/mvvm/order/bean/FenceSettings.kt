/*
 * Keeps fence settings for each order as JSON in its own MMKV store, under the key prefix plus the
 * order id, next to one shared slot that records a single order id. The companion reads, writes
 * and removes these entries. Each instance carries inner and outer start and safe thresholds,
 * travelled distances and a status for each fence. Setting orderFenceType copies one side's
 * thresholds from infoOld and zeroes the other, so infoOld should be filled before the flag is
 * assigned. The off-checks test only the side the flag selects.
 */
package com.vellalor.driver.mvvm.order.bean

import com.vellalor.driver.extension.toJson
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.GsonUtils
import com.tencent.mmkv.MMKV

class FenceSettings() {
    constructor(orderId: String) : this() {
        this.orderId = orderId
    }

    companion object {
        const val FENCE_SETTING_MMKV_KEY = "FENCE_SETTING_MMKV_KEY_"
        const val ORDERID_FENCE_STATUS_MMKV_KEY = "orderid_fence_status_mmkv_key"
        /**
         * Returns null when nothing is stored or the stored string is empty; otherwise
         * deserializes with GsonUtils. For orderId "A1" the key read is
         * "FENCE_SETTING_MMKV_KEY_A1".
         */
        fun getSettings(orderId: String): FenceSettings? {
            val json = mmkv.getString(FENCE_SETTING_MMKV_KEY + orderId, "")
            return if (!json.isNullOrEmpty()) {
                GsonUtils.instance.fromJson(json, FenceSettings::class.java)
            } else {
                null
            }
        }

        fun saveSettings(settings: FenceSettings?, orderId: String) {
            // A null settings writes nothing, so any earlier entry for that order stays.
            settings?.run {
                mmkv.putString(FENCE_SETTING_MMKV_KEY + orderId, this.toJson())
            }
        }

        fun clearFenceSetting(orderId: String) {
            mmkv.remove(FENCE_SETTING_MMKV_KEY + orderId)
        }

        //保存默认状态的orderId
        fun saveFirstState(orderId: String) {
            // Only one order id is kept under a fixed key; each call overwrites the previous one.
            mmkv.putString(ORDERID_FENCE_STATUS_MMKV_KEY, orderId)
        }

        fun getFirstState(): String {
            // Falls back to an empty string when nothing is stored.
            return mmkv.getString(ORDERID_FENCE_STATUS_MMKV_KEY, "") ?: ""
        }

        fun clearFirstState() {
            mmkv.remove(ORDERID_FENCE_STATUS_MMKV_KEY)
        }

        /**
         * Opened on the first companion call that touches storage; every companion method shares
         * this one store.
         */
        private val mmkv: MMKV by lazy {
            MMKV.mmkvWithID("FenceSettings")
        }

    }

    class PriceListInfoOld {
        var startOuterDistance: Double = 0.0
        var outerSafeDistance: Double = 0.0
        var outerSafeTime: Long = 0
        var startOuterTime: Long = 0

        var startInnerDistance: Double = 0.0
        var innerSafeDistance: Double = 0.0
        var innerSafeTime: Long = 0
        var startInnerTime: Long = 0
    }

    var location = ""
    var remainderDistance: Double = 0.0
    var remainderTime: Double = 0.0


    /**
     * The reference is fixed but its fields are mutable; the orderFenceType setter copies from
     * them.
     */
    val infoOld: PriceListInfoOld = PriceListInfoOld()
    /**
     * Read from LoginBean when an instance is constructed.
     */
    var driverId: String = LoginBean.userId
    var orderId = ""
    var innerSafeDistance: Double = 0.0
    var outerSafeDistance: Double = 0.0
    var innerSafeTolerance: Double = 0.0
    var outerSafeTolerance: Double = 0.0
    var innerSafeTime: Long = 0
    var outerSafeTime: Long = 0
    var startInnerDistance: Double = 0.0
    var startOuterDistance: Double = 0.0
    var startInnerTime: Long = 0
    var startOuterTime: Long = 0

    var fenceIds: Set<String> = mutableSetOf()
    var points: FencePriceListBean.MixedPriceList.Points? = null

    var fenceStatusMap: Map<String, Boolean> = mutableMapOf()

    var innerShowDistance: Double = 0.0
    var outerShowDistance: Double = 0.0
    var innerDistance: Double = 0.0
    var outerDistance: Double = 0.0

    //单次围栏内外的实际距离
    var singleOuterDistance: Double = 0.0
    var singleInnerDistance: Double = 0.0


    var fenceStatus = true

    var fenceExtraStatus = true

    var switchSource = ""

    /**
     * The initial true does not run the setter, so the threshold fields keep their defaults until
     * the flag is first assigned.
     */
    var orderFenceType: Boolean = true
        set(value) {
            field = value
            // True keeps the inner thresholds from infoOld and zeroes the outer ones; false does
            // the reverse.
            if (value) {
                startOuterDistance = 0.0
                outerSafeDistance = 0.0
                outerSafeTime = 0
                startOuterTime = 0
                startInnerDistance = infoOld.startInnerDistance
                innerSafeDistance = infoOld.innerSafeDistance
                innerSafeTime = infoOld.innerSafeTime
                startInnerTime = infoOld.startInnerTime
            } else {
                startInnerDistance = 0.0
                innerSafeDistance = 0.0
                innerSafeTime = 0
                startInnerTime = 0
                startOuterDistance = infoOld.startOuterDistance
                outerSafeDistance = infoOld.outerSafeDistance
                outerSafeTime = infoOld.outerSafeTime
                startOuterTime = infoOld.startOuterTime
            }
        }


    fun isStartDistanceOff(): Boolean {
        // && binds tighter than ||, so this means (inner mode and inner start ≤ 0) or (outer mode
        // and outer start ≤ 0).
        return orderFenceType && startInnerDistance <= 0 || !orderFenceType && startOuterDistance <= 0
    }

    fun isStartTimeOff(): Boolean {
        return orderFenceType && startInnerTime <= 0 || !orderFenceType && startOuterTime <= 0

    }

    fun isSafeTimeOff(): Boolean {
        // Because of the +59, the selected safe time counts as off only at −59 or below. For
        // example, −59 gives 0, which is off, while −58 is not.
        return orderFenceType && innerSafeTime + 59 <= 0 || !orderFenceType && outerSafeTime + 59 <= 0
    }

    fun isSafeDistanceOff(): Boolean {
        return orderFenceType && innerSafeDistance <= 0 || !orderFenceType && outerSafeDistance <= 0
    }

    fun isSafeDistanceOrTimeOff(): Boolean {
        // Uses +60 rather than +59, so a safe time of −59 gives 1 and is not off here, though
        // isSafeTimeOff treats it as off.
        return orderFenceType && innerSafeDistance <= 0 || !orderFenceType && outerSafeDistance <= 0 ||
                orderFenceType && innerSafeTime + 60 <= 0 || !orderFenceType && outerSafeTime + 60 <= 0
    }

    fun driverShowDistance(): Double {
        // Sums both sides whatever orderFenceType is.
        return innerShowDistance + outerShowDistance
    }


    fun driverDistance(): Double {
        return innerDistance + outerDistance

    }

    override fun toString(): String {
        // Gives the same JSON form that saveSettings stores.
        return this.toJson()
    }
}
