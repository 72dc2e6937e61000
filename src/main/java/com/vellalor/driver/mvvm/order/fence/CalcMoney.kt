/*
 * Estimates a ride fare from a price table held in a shared singleton. A caller first hands in the
 * table with initPriliceListBean, then calls the public calcMoney with the distances and times
 * spent outside and inside the fence, the wait time and a callback. The object keeps that
 * callback, rounds distances up to 100 m and times down to whole minutes, then sums a start
 * charge, tiered per-fence distance and time fees, a tiered wait fee and tiered fees on the
 * combined distance and combined time. The sum is scaled by the table's temporaryDouble percentage
 * and passed to the callback as a PriceBean of formatted strings. release drops the table and the
 * callback.
 */
package com.vellalor.driver.mvvm.order.fence

import com.vellalor.driver.extension.twoNumStr
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 估算车费
 */
object CalcMoney {
    /**
     * Price table read by every fee step. While it is null the private calcMoney skips all fee
     * steps, and the callback gets amounts multiplied by a zero factor.
     */
    private var fencePriceListBean: FencePriceListBean? = null
    /**
     * Callback of the latest public calcMoney call. A new call replaces it and release clears it,
     * since all callers share this singleton.
     */
    private var priceBeanAction: ((PriceBean) -> Unit)? = null

    /**
     * Tiered fee on the combined distance from the latest calculation that had a table. It is kept
     * apart so it can be reported on its own in the PriceBean after scaling.
     */
    private var totalDistancMoney = BigDecimal.ZERO
    /**
     * Tiered fee on the combined time, kept for the PriceBean breakdown in the same way as the
     * distance fee.
     */
    private var totalTimeMoney = BigDecimal.ZERO
    /**
     * Running fare, reset to zero at the start of each calculation and built up step by step.
     */
    private var totalMoney = BigDecimal.ZERO

    /**
     * Must be called before calcMoney, or every estimate comes out zero. The bean stays in use for
     * later estimates until release or the next call here.
     */
    fun initPriliceListBean(fencePriceListBean: FencePriceListBean) {
        this.fencePriceListBean = fencePriceListBean
    }

    /**
     * Clears the table and callback so the singleton stops holding them. A later calcMoney still
     * reaches its caller, because it stores a fresh callback first, but with no table it reports
     * zero amounts.
     */
    fun release(){
        fencePriceListBean = null
        priceBeanAction = null
    }

    /**
     * orderFenceType true selects the inside-fence pricing and false the outside pricing.
     * Distances are in metres and times in seconds, as the helpers divide by 1000 and 60. The
     * callback runs on the caller's thread before this returns.
     */
    fun calcMoney(
        orderFenceType: Boolean,//是否是在围栏外 如果在围栏外为false 围栏内为true
        outerDistance: Double,
        innerDistance: Double,
        outerTime: Long,
        innerTime: Long,
        waitTime: Long,
        action: (PriceBean) -> Unit
    ) {
        // Stored in the shared field rather than passed down, so the private overload reaches it
        // through priceBeanAction.
        priceBeanAction = action
        calcMoney(
            orderFenceType, outerDistance, innerDistance, outerTime, innerTime, waitTime
        )
    }

    /**
     * 计算骑行的价格
     */
    private fun calcMoney(
        orderFenceType: Boolean,//是否是在围栏外 如果在围栏外为false 围栏内为true
        outerDistance: Double,
        innerDistance: Double,
        outerTime: Long,
        innerTime: Long,
        waitTime: Long,
    ) {
        // These copies hold the rounded, converted values given to the fee helpers. The raw
        // parameters stay untouched, so they can be rounded again for the combined fees below.
        var mOuterDistance = outerDistance
        var mInnerDistance = innerDistance//Double
        var mOuterTime = outerTime //Long
        var mInnerTime = innerTime//Long

        // Reset first so a repeated call does not add to the previous fare.
        totalMoney = BigDecimal.ZERO
        // With no table nothing is added here. The callback below still fires, and its scaling
        // factor falls back to zero, so every reported amount is zero.
        if (this.fencePriceListBean != null) {
            //先计算里程费用
            mOuterDistance = calculate99(outerDistance)
            // Converts metres to kilometres after rounding, because the km rules use that unit:
            // 3250 m becomes 3300 m and then 3.3 km.
            mOuterDistance /= 1000
            mInnerDistance = calculate99(innerDistance)
            mInnerDistance /= 1000
            //里程费用
            totalMoney = totalMoney.add(calcDistanceMoney(orderFenceType, mOuterDistance, mInnerDistance))

            //计算时长费用
            mOuterTime = calculate59(outerTime)
            // Times are cut down to whole minutes before pricing: 1545 s becomes 1500 s.
            mInnerTime = calculate59(innerTime)
            totalMoney = totalMoney.add(calcTimeMoneySeconds(orderFenceType, mOuterTime, mInnerTime))

            //计算等待费用
            totalMoney = totalMoney.add(calcWaitMoney(waitTime))

            //计算总的里程费用
            mOuterDistance = calculate99(outerDistance)
            mOuterDistance /= 1000
            mInnerDistance = calculate99(innerDistance)
            mInnerDistance /= 1000
            // Each side is rounded before the two are added. So 1250 m outside plus 1250 m inside
            // gives 1300 + 1300 = 2.6 km, not 2.5 km. This fee is charged on top of the per-fence
            // distance fee, not instead of it.
            totalDistancMoney = calcTotalDistancMoney((calculate99(outerDistance) + calculate99(innerDistance)) / 1000)
            totalMoney = totalMoney.add(totalDistancMoney)

            //计算总的时长费用
            mOuterTime = calculate59(outerTime)
            mInnerTime = calculate59(innerTime)
            // The combined time uses the per-side rounded values, so 90 s + 90 s counts as 120 s,
            // not 180 s. The result is also kept in totalTimeMoney for the breakdown.
            totalTimeMoney = calcTotalTimeMoney(mOuterTime + mInnerTime)
            totalMoney = totalMoney.add(totalTimeMoney)
            //临时加倍
            val temporaryFactor = fencePriceListBean?.temporaryDouble?.toBigDecimal()?.multiply(0.01.toBigDecimal()) ?: "0".toBigDecimal()
            println("临时加倍:$temporaryFactor")
            // Scales the whole sum, so a sum of 20 with temporaryDouble 120 becomes 24. When
            // temporaryDouble is null the factor falls back to zero and the total becomes zero.
            totalMoney = totalMoney.multiply(fencePriceListBean?.temporaryDouble?.toBigDecimal()?.multiply(0.01.toBigDecimal()) ?: "0".toBigDecimal())
        }
        // Reports the scaled total together with the scaled combined-distance and combined-time
        // fees. The per-fence fees and the wait fee appear only inside the total. With a null
        // table all three are multiplied by zero, so values kept from an earlier call do not show
        // up.
        priceBeanAction?.invoke(PriceBean(totalMoney.twoNumStr(), totalDistancMoney.multiply(fencePriceListBean?.temporaryDouble?.toBigDecimal()?.multiply(0.01.toBigDecimal()) ?: "0".toBigDecimal()).twoNumStr(),
                totalTimeMoney.multiply(fencePriceListBean?.temporaryDouble?.toBigDecimal()?.multiply(0.01.toBigDecimal()) ?: "0".toBigDecimal()).twoNumStr()))
    }

    /**
     * 取59的整倍数
     * 如9分45秒取9分秒。
     */
    private fun calculate59(time: Long): Long {
        // Integer division drops the leftover seconds: 585 / 60 = 9, and 9 × 60 = 540 s. Any value
        // under a minute becomes zero.
        return time / 60L * 60L
    }

    /**
     * 取99的整倍数
     * 如555米取600米。
     */
    private fun calculate99(distance: Double): Double {
        // Drops the fraction of a metre first, then rounds up to the next 100: 555.7 → 555 → 5.55
        // → ceil 6 → 600.0. An exact 1200 stays 1200, and 0 stays 0.
        return Math.ceil(distance.toInt().toDouble() / 100) * 100.0//Int对于一个100米为单位的给定距离则输入
    }

    /**
     * 计算等待费用
     */
    private fun calcWaitMoney(waitTime: Long): BigDecimal {
        // Works out a tiered wait fee. The first waitingFree minutes are free. The rest walks
        // through waitAddRules in list order: each rule covers the band from its own waitAboveTime
        // up to the next rule's, in minutes, and bills each started block of waitEachTime minutes
        // at waitAddCharge. The last rule takes whatever time is left. Band widths are differences
        // of consecutive thresholds, so the list is read as ascending.
        var totalWaitMoney: BigDecimal = BigDecimal.ZERO
        fencePriceListBean?.let { bean ->
            val waitingFree = bean.waitingFree.toBigDecimal().multiply(60.toBigDecimal())//单位秒
            // A wait shorter than the free time gives a negative remainder. The > 0 check below
            // then skips every rule, and the fee stays zero.
            var waitTimes = waitTime.toBigDecimal().subtract(waitingFree)
            val waitAddRules = fencePriceListBean?.mixedPriceList?.waitAddRules
            if (waitAddRules != null) {
                // withIndex gives each rule's position, so it can look at the rule after it for
                // its band's upper edge.
                for ((index, value) in waitAddRules.withIndex()) {
                    val nextIndex = index + 1
                    // Once the remainder reaches zero, later rules bill nothing, though the loop
                    // still runs to the end of the list.
                    if (waitTimes > 0.toBigDecimal()) {
                        if (nextIndex < waitAddRules.size) {
                            val nextRule = waitAddRules[nextIndex]
                            // Compares the remainder with the next rule's threshold itself, not
                            // with the band width. Example: 3 free minutes, waitTime 900 s, rules
                            // (above 0, each 5, charge 1) and (above 10, each 1, charge 2). The
                            // remainder 720 ≥ 600, so the full 600 s band is billed as 600/300 = 2
                            // blocks × 1 = 2, leaving 120 s. The last rule bills 120/60 = 2 blocks
                            // × 2 = 4, for a total of 6.
                            if (waitTimes >= BigDecimal(nextRule.waitAboveTime).multiply(BigDecimal.valueOf(60L))) {
                                val distance = BigDecimal(nextRule.waitAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(BigDecimal(value.waitAboveTime).multiply(BigDecimal.valueOf(60L)))
                                // divide with a RoundingMode keeps the dividend's scale and rounds
                                // up, so with whole-second values a started block counts as a
                                // whole one. A zero waitEachTime makes divide throw
                                // ArithmeticException.
                                val costNum = distance.divide(BigDecimal(value.waitEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP)
                                val costMoney = costNum.multiply(value.waitAddCharge.toBigDecimal())
                                totalWaitMoney = totalWaitMoney.add(costMoney)
                                waitTimes = waitTimes.subtract(distance)
                            } else {
                                // Below the next threshold, only what is left is billed, capped at
                                // the band width. The remainder then drops by that same amount.
                                val distance = if (waitTimes < BigDecimal(nextRule.waitAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(
                                                BigDecimal(value.waitAboveTime).multiply(BigDecimal.valueOf(60L)))) {
                                    waitTimes
                                } else {
                                    BigDecimal(nextRule.waitAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(BigDecimal(value.waitAboveTime).multiply(BigDecimal.valueOf(60L)))
                                }
                                val costNum = distance.divide(BigDecimal(value.waitEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP)
                                val costMoney = costNum.multiply(value.waitAddCharge.toBigDecimal())
                                totalWaitMoney = totalWaitMoney.add(costMoney)
                                waitTimes = waitTimes.subtract(distance)
                            }
                        } else {
                            // The last rule bills all remaining seconds: 130 s at waitEachTime 1
                            // gives 130/60, rounded up to 3 blocks.
                            val costNum = waitTimes.divide(BigDecimal(value.waitEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP)
                            val costMoney = costNum.multiply(value.waitAddCharge.toBigDecimal())
                            totalWaitMoney = totalWaitMoney.add(costMoney)
                            waitTimes = waitTimes.subtract(waitTimes)
                        }
                    }
                }
            }
        }
        println("等待费用:$totalWaitMoney")
        return totalWaitMoney
    }


    /**
     * Works out a tiered time fee, split into the inside and outside portions of the ride.
     * orderFenceType picks which step table, geofenceInStep or geofenceOutStep, supplies both the
     * start time and the two rule lists. The free start time is taken only from the portion on the
     * order's own side. Each list is walked like the wait rules, in minutes converted to seconds,
     * with the block count forced to scale 0. Returns the sum of both portions.
     */
    private fun calcTimeMoneySeconds(orderFenceType: Boolean, outerTime: Long, innerTime: Long): BigDecimal {
        var totalInTimeMoney: BigDecimal = BigDecimal.ZERO
        // Both portions are held as BigDecimal seconds so the band arithmetic stays exact.
        var inTime = innerTime.toBigDecimal()
        var totalOutTimeMoney: BigDecimal = BigDecimal.ZERO
        var outTime = outerTime.toBigDecimal()
        val startTime: BigDecimal
        if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            // Start time in minutes, turned into seconds. A missing step or value means no free
            // time.
            startTime = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.inStartTime
                    ?.let { BigDecimal(it).multiply(BigDecimal.valueOf(60)) } ?: BigDecimal.ZERO
        } else {
            startTime = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.outStartTime
                    ?.let { BigDecimal(it).multiply(BigDecimal.valueOf(60)) } ?: BigDecimal.ZERO
        }
        //减去起步时长
        if (orderFenceType) {
            // Only the matching portion is reduced, so the other portion is billed from its first
            // second. A start time longer than the portion leaves it negative, and its rules then
            // charge nothing.
            inTime = inTime.subtract(startTime)
        } else {
            outTime = outTime.subtract(startTime)
        }

        //按规则计算时长
        if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            // For an inside order, the inner seconds use the in-step's inside rule list.
            val geofenceInStep = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep
            geofenceInStep?.let { inStep ->
                val geofenceinstepInTimeAddRules = inStep.geofenceinstepInTimeAddRules
                if (geofenceinstepInTimeAddRules != null) {
                    for ((index, value) in geofenceinstepInTimeAddRules.withIndex()) {
                        val nextIndex = index + 1
                        if (inTime > 0.toBigDecimal()) {
                            if (nextIndex < geofenceinstepInTimeAddRules.size) {
                                val nextRule = geofenceinstepInTimeAddRules[nextIndex]
                                // Example: inStartTime 10 min and innerTime 1500 s leave 900 s to
                                // bill. With rules (above 0, each 1, charge 0.5) and (above 10,
                                // each 5, charge 1), 900 ≥ 600, so the 600 s band is billed as 10
                                // blocks × 0.5 = 5, leaving 300 s. The last rule bills 300/300 = 1
                                // block × 1 = 1, for a total of 6.
                                if (inTime >= nextRule.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L))) {
                                    val distance = nextRule.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(value.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                    // setScale(0, UP) makes the block count a whole number even
                                    // when the quotient carries decimals from the dividend's
                                    // scale.
                                    val costNum = distance.divide(BigDecimal(value.geofenceinstepInEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                    val costMoney = costNum.multiply(value.geofenceinstepInAddtimeCharge.toBigDecimal())
                                    totalInTimeMoney = totalInTimeMoney.add(costMoney)
                                    inTime = inTime.subtract(distance)
                                } else {
                                    // When the remainder is below the next threshold, at most one
                                    // band is billed, and the remainder drops by the same amount.
                                    val distance = if (inTime < nextRule.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                                    value.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))) {
                                        inTime
                                    } else {
                                        nextRule.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                                value.geofenceinstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                    }
                                    val costNum = distance.divide(BigDecimal(value.geofenceinstepInEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                    val costMoney = costNum.multiply(value.geofenceinstepInAddtimeCharge.toBigDecimal())
                                    totalInTimeMoney = totalInTimeMoney.add(costMoney)
                                    inTime = inTime.subtract(distance)
                                }
                            } else {
                                // The last rule takes all remaining inside seconds;
                                // BigDecimal.valueOf(60) has the same value as the 60L used above.
                                val costNum = inTime.divide(BigDecimal(value.geofenceinstepInEachTime).multiply(BigDecimal.valueOf(60)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceinstepInAddtimeCharge.toBigDecimal())
                                totalInTimeMoney = totalInTimeMoney.add(costMoney)
                                inTime = inTime.subtract(inTime)
                            }
                        }
                    }
                }
            }
            // For an inside order, the outer seconds are priced by the in-step's outside list, so
            // an inside order never reads geofenceOutStep rules. No start time was taken from this
            // portion.
            val geofenceinstepOutTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules
            if (geofenceinstepOutTimeAddRules != null) {
                for ((index, value) in geofenceinstepOutTimeAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (outTime > 0.toBigDecimal()) {
                        if (nextIndex < geofenceinstepOutTimeAddRules.size) {
                            val nextRule = geofenceinstepOutTimeAddRules[nextIndex]
                            if (outTime >= nextRule.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L))) {
                                val distance = nextRule.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(value.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                val costNum = distance.divide(BigDecimal(value.geofenceinstepOutEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceinstepOutAddtimeCharge.toBigDecimal())
                                totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                                outTime = outTime.subtract(distance)
                            } else {
                                val distance = if (outTime < nextRule.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                                value.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))) {
                                    outTime
                                } else {
                                    nextRule.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                            value.geofenceinstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                }
                                val costNum = distance.divide(BigDecimal(value.geofenceinstepOutEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceinstepOutAddtimeCharge.toBigDecimal())
                                totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                                outTime = outTime.subtract(distance)
                            }
                        } else {
                            val costNum = outTime.divide(BigDecimal(value.geofenceinstepOutEachTime).multiply(BigDecimal.valueOf(60)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                            val costMoney = costNum.multiply(value.geofenceinstepOutAddtimeCharge.toBigDecimal())
                            totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                            outTime = outTime.subtract(outTime)
                        }
                    }
                }
            }
        } else {
            // For an outside order, both portions come from geofenceOutStep, and the free start
            // time was taken from the outer seconds.
            val geofenceoutstepInTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules
            if (geofenceoutstepInTimeAddRules != null) {
                for ((index, value) in geofenceoutstepInTimeAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (inTime > 0.toBigDecimal()) {
                        if (nextIndex < geofenceoutstepInTimeAddRules.size) {
                            val nextRule = geofenceoutstepInTimeAddRules[nextIndex]
                            if (inTime >= nextRule.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L))) {
                                val distance = nextRule.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(value.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                val costNum = distance.divide(BigDecimal(value.geofenceoutstepInEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceoutstepInAddtimeCharge.toBigDecimal())
                                totalInTimeMoney = totalInTimeMoney.add(costMoney)
                                inTime = inTime.subtract(distance)
                            } else {
                                val distance = if (inTime < nextRule.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                                value.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))) {
                                    inTime
                                } else {
                                    nextRule.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                            value.geofenceoutstepInAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                }
                                val costNum = distance.divide(BigDecimal(value.geofenceoutstepInEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceoutstepInAddtimeCharge.toBigDecimal())
                                totalInTimeMoney = totalInTimeMoney.add(costMoney)
                                inTime = inTime.subtract(distance)
                            }
                        } else {
                            val costNum = inTime.divide(BigDecimal(value.geofenceoutstepInEachTime).multiply(BigDecimal.valueOf(60)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                            val costMoney = costNum.multiply(value.geofenceoutstepInAddtimeCharge.toBigDecimal())
                            totalInTimeMoney = totalInTimeMoney.add(costMoney)
                            inTime = inTime.subtract(inTime)
                        }
                    }
                }
            }
            // Outer seconds of an outside order: this is the portion already reduced by
            // outStartTime.
            val geofenceoutstepOutTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules
            if (geofenceoutstepOutTimeAddRules != null) {
                for ((index, value) in geofenceoutstepOutTimeAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (outTime > 0.toBigDecimal()) {
                        if (nextIndex < geofenceoutstepOutTimeAddRules.size) {
                            val nextRule = geofenceoutstepOutTimeAddRules[nextIndex]
                            if (outTime >= nextRule.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L))) {
                                val distance = nextRule.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(value.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                val costNum = distance.divide(BigDecimal(value.geofenceoutstepOutEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceoutstepOutAddtimeCharge.toBigDecimal())
                                totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                                outTime = outTime.subtract(distance)
                            } else {
                                val distance = if (outTime < nextRule.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                                value.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))) {
                                    outTime
                                } else {
                                    nextRule.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)).subtract(
                                            value.geofenceoutstepOutAboveTime.toBigDecimal().multiply(BigDecimal.valueOf(60L)))
                                }
                                val costNum = distance.divide(BigDecimal(value.geofenceoutstepOutEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                val costMoney = costNum.multiply(value.geofenceoutstepOutAddtimeCharge.toBigDecimal())
                                totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                                outTime = outTime.subtract(distance)
                            }
                        } else {
                            val costNum = outTime.divide(BigDecimal(value.geofenceoutstepOutEachTime).multiply(BigDecimal.valueOf(60)), RoundingMode.UP).setScale(0, RoundingMode.UP)
                            val costMoney = costNum.multiply(value.geofenceoutstepOutAddtimeCharge.toBigDecimal())
                            totalOutTimeMoney = totalOutTimeMoney.add(costMoney)
                            outTime = outTime.subtract(outTime)
                        }
                    }
                }
            }
        }
        println("围栏内超时间费用:$totalInTimeMoney")
        println("围栏外超时间费用:$totalOutTimeMoney")
        // Sum of both portions, not yet scaled; the caller applies the temporaryDouble factor.
        return totalInTimeMoney.add(totalOutTimeMoney)
    }

    /**
     * 计算骑乘里程费用
     * 55.6米取至100米。1223米取至1300米，1978米取至2000米。
     * 1.圈外里程按提供的圈外距离计费，圈外时间按提供圈外时间计费。
    2.圈内里程按提供的圈内距离计费，圈内时间按提供圈内时间计费。
     */
    private fun calcDistanceMoney(orderFenceType: Boolean, outerDistance: Double, innerDistance: Double): BigDecimal {
        // Works out a tiered distance fee in km for each fence portion, plus the start charge,
        // with orderFenceType choosing the step table as in the time fee. Each step first checks
        // whether the remainder is below the next rule's threshold. It then bills the smaller of
        // the remainder and the band width, or else the full width.
        var totalInKmMoney = 0.toBigDecimal()
        var totalOutKmMoney = 0.toBigDecimal()
        // Going through toString keeps the decimal as printed, so 3.3 becomes exactly 3.3 rather
        // than the Double's binary value, and the km band arithmetic stays exact.
        var innerKm = innerDistance.toString().toBigDecimal()
        var outerKm = outerDistance.toString().toBigDecimal()
        var costMoney: BigDecimal = 0.toBigDecimal()
        // Start charge of the order's side. It is added to the result even when the ride is
        // shorter than the start distance.
        val startCharge = (if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.inStartCharge
        } else {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.outStartCharge
        })?.toBigDecimal() ?: BigDecimal.ZERO
        // Start distance of the order's side, in km, which the per-km rules do not bill. A missing
        // value means zero.
        val startKm = (if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.inStartKm
        } else {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.outStartKm
        })?.toBigDecimal() ?: BigDecimal.ZERO
        // Only the matching portion loses the start distance, following the same pattern as the
        // start time.
        if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            innerKm = innerKm.subtract(startKm)
        } else {
            outerKm = outerKm.subtract(startKm)
        }

        if (orderFenceType) {//inside 在围栏内, outside 在围栏外
            // This outer guard skips the rule lookup when nothing is left after the start
            // distance, while the inner > 0 check stops billing once the remainder is used up. A
            // null list becomes empty, so it bills nothing.
            if (innerKm > 0.toBigDecimal()) {
                val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInKmAddRules
                        ?: emptyList()
                for ((index, value) in selectAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (innerKm > 0.toBigDecimal()) {
                        if (nextIndex < selectAddRules.size) {
                            val nextRule = selectAddRules[nextIndex]
                            // Example: inner 3.3 km, outer 0 km, inStartKm 2, rules (above 0, each
                            // 1, charge 2) and (above 5, each 1, charge 3). Since 1.3 < 5 and the
                            // band width is 5, the 1.3 km is billed as 1.3/1 = 1.3, raised to 2
                            // blocks × 2 = 4, and the remainder becomes 0. With inStartCharge 10
                            // the method returns 14.
                            if (innerKm < BigDecimal(nextRule.geofenceinstepInAboveKm)) {
                                //一次计算完成
                                val distance = if (innerKm < (BigDecimal(nextRule.geofenceinstepInAboveKm).subtract(BigDecimal(value.geofenceinstepInAboveKm)))) {
                                    innerKm
                                } else {
                                    BigDecimal(nextRule.geofenceinstepInAboveKm).subtract(BigDecimal(value.geofenceinstepInAboveKm))
                                }
                                // divide keeps the dividend's scale, so 1.3 stays at one decimal
                                // and setScale(0, UP) is what turns a started block into a whole
                                // one. A zero geofenceinstepInEachKm throws ArithmeticException.
                                costMoney = distance.divide(BigDecimal(value.geofenceinstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceinstepInAddkmCharge))
                                totalInKmMoney = totalInKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                innerKm = innerKm.subtract(distance)
                            } else {
                                // When the remainder is at or past the next threshold, the whole
                                // band is billed and subtracted.
                                val distance = BigDecimal(nextRule.geofenceinstepInAboveKm).subtract(BigDecimal(value.geofenceinstepInAboveKm)) //恰好跑完这个台阶的里程数
                                costMoney = distance.divide(BigDecimal(value.geofenceinstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceinstepInAddkmCharge))
                                totalInKmMoney = totalInKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                innerKm = innerKm.subtract(distance)
                            }
                        } else {
                            //最后一个阶段结算,计算剩下的里程费用
                            costMoney = innerKm.divide(BigDecimal(value.geofenceinstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP).multiply(BigDecimal(value.geofenceinstepInAddkmCharge))
                            totalInKmMoney = totalInKmMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            innerKm = innerKm.subtract(innerKm)
                        }
                    }
                }
            }
            // For an inside order, the outer kilometres use the in-step's outside list and have no
            // start distance taken off.
            if (outerKm > 0.toBigDecimal()) {
                //外里程计算
                val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutKmAddRules
                        ?: emptyList()
                for ((index, value) in selectAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (outerKm > 0.toBigDecimal()) {
                        if (nextIndex < selectAddRules.size) {
                            val nextRule = selectAddRules[nextIndex]
                            if (outerKm < BigDecimal(nextRule.geofenceinstepOutAboveKm)) {
                                //一次计算完成
                                val distance = if (outerKm < BigDecimal(nextRule.geofenceinstepOutAboveKm).subtract(BigDecimal(value.geofenceinstepOutAboveKm))) {
                                    outerKm
                                } else {
                                    BigDecimal(nextRule.geofenceinstepOutAboveKm).subtract(BigDecimal(value.geofenceinstepOutAboveKm))
                                }
                                costMoney = distance.divide(BigDecimal(value.geofenceinstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceinstepOutAddkmCharge))
                                totalOutKmMoney = totalOutKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                outerKm = outerKm.subtract(distance)
                            } else {
                                val distance = BigDecimal(nextRule.geofenceinstepOutAboveKm).subtract(BigDecimal(value.geofenceinstepOutAboveKm))
                                costMoney = distance.divide(BigDecimal(value.geofenceinstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceinstepOutAddkmCharge))
                                totalOutKmMoney = totalOutKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                outerKm = outerKm.subtract(distance)
                            }
                        } else {
                            //最后一个阶段结算,计算剩下的里程费用
                            costMoney = outerKm.divide(BigDecimal(value.geofenceinstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP).multiply(value.geofenceinstepOutAddkmCharge.toBigDecimal())
                            totalOutKmMoney = totalOutKmMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            outerKm = outerKm.subtract(outerKm)
                        }
                    }
                }
            }
        } else {
            // For an outside order, both portions are priced by geofenceOutStep lists, and the
            // outer portion was reduced by outStartKm.
            if (innerKm > 0.toBigDecimal()) {
                val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInKmAddRules
                        ?: emptyList()
                for ((index, value) in selectAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (innerKm > 0.toBigDecimal()) {
                        if (nextIndex < selectAddRules.size) {
                            val nextRule = selectAddRules[nextIndex]
                            if (innerKm < BigDecimal(nextRule.geofenceoutstepInAboveKm)) {
                                //一次计算完成
                                val distance = if (innerKm < (BigDecimal(nextRule.geofenceoutstepInAboveKm).subtract(BigDecimal(value.geofenceoutstepInAboveKm)))) {
                                    innerKm
                                } else {
                                    BigDecimal(nextRule.geofenceoutstepInAboveKm).subtract(BigDecimal(value.geofenceoutstepInAboveKm))
                                }
                                costMoney = distance.divide(BigDecimal(value.geofenceoutstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceoutstepInAddkmCharge))
                                totalInKmMoney = totalInKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                innerKm = innerKm.subtract(distance)
                            } else {
                                val distance = BigDecimal(nextRule.geofenceoutstepInAboveKm).subtract(BigDecimal(value.geofenceoutstepInAboveKm))//恰好跑完这个台阶的里程数
                                costMoney = distance.divide(BigDecimal(value.geofenceoutstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceoutstepInAddkmCharge))
                                totalInKmMoney = totalInKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                innerKm = innerKm.subtract(distance)
                            }
                        } else {
                            //最后一个阶段结算,计算剩下的里程费用
                            costMoney = innerKm.divide(BigDecimal(value.geofenceoutstepInEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP).multiply(BigDecimal(value.geofenceoutstepInAddkmCharge))
                            totalInKmMoney = totalInKmMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            innerKm = innerKm.subtract(innerKm)
                        }
                    }
                }
            }

            // Outer kilometres of an outside order go through the same band walk as the inner
            // ones.
            if (outerKm > 0.toBigDecimal()) {
                //外里程计算
                val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutKmAddRules
                        ?: emptyList()
                for ((index, value) in selectAddRules.withIndex()) {
                    val nextIndex = index + 1
                    if (outerKm > 0.toBigDecimal()) {
                        if (nextIndex < selectAddRules.size) {
                            val nextRule = selectAddRules[nextIndex]
                            if (outerKm < BigDecimal(nextRule.geofenceoutstepOutAboveKm)) {
                                //一次计算完成
                                val distance = if (outerKm < BigDecimal(nextRule.geofenceoutstepOutAboveKm).subtract(BigDecimal(value.geofenceoutstepOutAboveKm))) {
                                    outerKm
                                } else {
                                    BigDecimal(nextRule.geofenceoutstepOutAboveKm).subtract(BigDecimal(value.geofenceoutstepOutAboveKm))
                                }
                                costMoney = distance.divide(BigDecimal(value.geofenceoutstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceoutstepOutAddkmCharge))
                                totalOutKmMoney = totalOutKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                outerKm = outerKm.subtract(distance)
                            } else {
                                val distance = BigDecimal(nextRule.geofenceoutstepOutAboveKm).subtract(BigDecimal(value.geofenceoutstepOutAboveKm))
                                costMoney = distance.divide(BigDecimal(value.geofenceoutstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                        .multiply(BigDecimal(value.geofenceoutstepOutAddkmCharge))
                                totalOutKmMoney = totalOutKmMoney.add(costMoney)
                                //总里程数剪掉这里的里程数
                                outerKm = outerKm.subtract(distance)
                            }
                        } else {
                            //最后一个阶段结算,计算剩下的里程费用
                            costMoney = outerKm.divide(BigDecimal(value.geofenceoutstepOutEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                    .multiply(BigDecimal(value.geofenceoutstepOutAddkmCharge))
                            totalOutKmMoney = totalOutKmMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            outerKm = outerKm.subtract(outerKm)
                        }
                    }
                }
            }
        }

        println("围栏内超里程费用:$totalInKmMoney")
        println("围栏外超里程费用:$totalOutKmMoney")
        println("起步价:$startCharge")
        // Both portions plus the start charge, not yet scaled.
        return totalOutKmMoney.add(totalInKmMoney).add(startCharge)
    }

    /**
     * Works out a tiered fee on the combined kilometres from totalKmAddRules, walked like the
     * per-fence km rules but with no start distance. A null list gives zero. The result is charged
     * on top of the per-fence distance fee.
     */
    private fun calcTotalDistancMoney(distance: Double): BigDecimal {
        // toString keeps the decimal as printed, for example exactly 2.6.
        var distances = distance.toString().toBigDecimal()
        var totalMoney: BigDecimal = BigDecimal.ZERO
        val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.totalKmAddRules
        selectAddRules?.let {
            for ((index, value) in it.withIndex()) {
                val nextIndex = index + 1
                if (distances > 0.toBigDecimal()) {
                    if (nextIndex < it.size) {
                        val nextRule = selectAddRules[nextIndex]
                        // Example: 2.6 km with rules (above 0, each 1, charge 1) and (above 2,
                        // each 1, charge 2). Since 2.6 is not below 2, the 2 km band is billed as
                        // 2 blocks × 1 = 2, leaving 0.6. The last rule bills 0.6/1, rounded up to
                        // 1 block × 2 = 2, for a total of 4.
                        if (distances < BigDecimal(nextRule.totalAboveKm)) {
                            //一次计算完成
                            val distancesTemp = if (distances < BigDecimal(nextRule.totalAboveKm).subtract(BigDecimal(value.totalAboveKm))) {
                                distances
                            } else {
                                BigDecimal(nextRule.totalAboveKm).subtract(BigDecimal(value.totalAboveKm))
                            }
                            // Below the next threshold, at most one band is billed, with the block
                            // count rounded up to a whole number.
                            var costMoney = distancesTemp.divide(BigDecimal(value.totalEachKm), RoundingMode.UP).setScale(0, RoundingMode.UP)
                                    .multiply(value.totalAddkmCharge.toBigDecimal())
                            totalMoney = totalMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            distances = distances.subtract(distancesTemp)
                        } else {
                            val distancesTemp = BigDecimal(nextRule.totalAboveKm).subtract(BigDecimal(value.totalAboveKm))
                            val costMoney = distancesTemp.divide(BigDecimal(value.totalEachKm), RoundingMode.UP)
                                    .setScale(0, RoundingMode.UP).multiply(value.totalAddkmCharge.toBigDecimal())
                            totalMoney = totalMoney.add(costMoney)
                            //总里程数剪掉这里的里程数
                            distances = distances.subtract(distancesTemp)
                        }
                    } else {
                        //最后一个阶段结算,计算剩下的里程费用
                        val costMoney = distances.divide(BigDecimal(value.totalEachKm), RoundingMode.UP)
                                .setScale(0, RoundingMode.UP)
                                .multiply(value.totalAddkmCharge.toBigDecimal())
                        // The last rule has billed all remaining kilometres, and the remainder is
                        // zeroed so later checks bill nothing.
                        totalMoney = totalMoney.add(costMoney)
                        //总里程数剪掉这里的里程数
                        distances = distances.subtract(distances)
                    }
                }
            }
        }
        println("总里程费用:$totalMoney")
        return totalMoney
    }

    /**
     * Works out a tiered fee on the combined seconds from totalTimeAddRules. Thresholds and block
     * sizes are in minutes and converted with × 60, and blocks are rounded up to whole ones. No
     * free start time applies, and a null list gives zero.
     */
    private fun calcTotalTimeMoney(time: Long): BigDecimal {
        var totalMoney: BigDecimal = BigDecimal.ZERO
        var times = time.toBigDecimal()
        val selectAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.totalTimeAddRules
        selectAddRules?.let { addRules ->
            for ((index, value) in addRules.withIndex()) {
                val nextIndex = index + 1
                if (times > 0.toBigDecimal()) {
                    if (nextIndex < addRules.size) {
                        val nextRule = selectAddRules[nextIndex]
                        // Example: 1500 s with rules (above 0, each 10, charge 3) and (above 20,
                        // each 1, charge 1). Since 1500 ≥ 1200, the 1200 s band is billed as 2
                        // blocks × 3 = 6, leaving 300 s. The last rule bills 300/60 = 5 blocks × 1
                        // = 5, for a total of 11.
                        if (times >= BigDecimal(nextRule.totalAboveTime).multiply(BigDecimal.valueOf(60L))) {
                            val timesTemp = BigDecimal(nextRule.totalAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(BigDecimal(value.totalAboveTime).multiply(BigDecimal.valueOf(60L)))
                            val costNum = timesTemp.divide(BigDecimal(value.totalEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP)
                                    .setScale(0, RoundingMode.UP)
                            val costMoney = costNum.multiply(BigDecimal(value.totalAddtimeCharge))
                            totalMoney = totalMoney.add(costMoney)
                            times = times.subtract(timesTemp)
                        } else {
                            // Below the next threshold, the billed part is the remainder capped at
                            // the band width.
                            val timesTemp = if (times < BigDecimal(nextRule.totalAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(BigDecimal(value.totalAboveTime).multiply(BigDecimal.valueOf(60L)))) { //一次计算完成
                                times
                            } else {
                                //恰好跑完这个台阶的时长
                                BigDecimal(nextRule.totalAboveTime).multiply(BigDecimal.valueOf(60L)).subtract(BigDecimal(value.totalAboveTime).multiply(BigDecimal.valueOf(60L)))
                            }
                            val costNum = timesTemp.divide(BigDecimal(value.totalEachTime).multiply(BigDecimal.valueOf(60L)), RoundingMode.UP)
                                    .setScale(0, RoundingMode.UP)
                            val costMoney = costNum.multiply(BigDecimal(value.totalAddtimeCharge))
                            totalMoney = totalMoney.add(costMoney)
                            //总时长减掉这里的时长
                            times = times.subtract(timesTemp)
                        }
                    } else {
                        //最后一个阶段结算,计算剩下的时长费用
                        val costNum = times.divide(BigDecimal(value.totalEachTime).multiply(BigDecimal.valueOf(60)), RoundingMode.UP)
                                .setScale(0, RoundingMode.UP)
                        // The last rule bills all remaining seconds in blocks of totalEachTime
                        // minutes.
                        val costMoney = costNum.multiply(value.totalAddtimeCharge.toBigDecimal())
                        totalMoney = totalMoney.add(costMoney)
                        //总时长减掉这里的时长
                        times = times.subtract(times)
                    }
                }
            }
        }
        println("总时间费用:$totalMoney")
        // Not yet scaled; the caller adds it to the running total and keeps it in totalTimeMoney.
        return totalMoney
    }
}
