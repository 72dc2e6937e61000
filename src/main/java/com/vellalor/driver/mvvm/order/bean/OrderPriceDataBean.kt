/*
 * Models a priced order as Gson reads it from JSON, and lets that same tree travel between Android
 * components inside a Parcel. OrderPriceDataBean wraps one Info, Info wraps one OrderInfo, and
 * OrderInfo holds the fee fields plus small nested beans for the individual charge lines. Every
 * class writes a child by calling that child's writeToParcel in place. Every CREATOR reads that
 * child back by calling the child's CREATOR at the same position. The whole tree therefore becomes
 * one flat sequence with no type names or null markers, so reads must follow exactly the order of
 * the writes, with the same type at each step.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * Root of the tree. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. Gson uses such a constructor when one exists, so a response without the "info" key
 * leaves info as an empty Info instead of null.
 */
data class OrderPriceDataBean(
    @SerializedName("info")
    val info: Info = Info()
) : BasicBean() {
    /**
     * Returns 0 because nothing in this tree is a file descriptor; every nested bean below answers
     * 0 for the same reason.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the Info subtree, inline and with flags 0, so the parcel begins directly with
     * Info's first string; the flags passed in here are not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPriceDataBean> = object : Parcelable.Creator<OrderPriceDataBean> {
            // No header precedes the Info data, so Info's CREATOR is called directly at the
            // current parcel position, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): OrderPriceDataBean {
                return OrderPriceDataBean(Info.CREATOR.createFromParcel(parcel))
            }

            // Creates an array of the requested size with every slot null, as the Creator contract
            // requires; nothing is read from a parcel here.
            override fun newArray(size: Int): Array<OrderPriceDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Top-level price summary. Its additionalFees, payAmount and totalPrice come from keys at this
     * level of the JSON and are separate from the same-named fields inside orderInfo; nothing here
     * keeps the two copies in step.
     */
    data class Info(
        @SerializedName("additional_fees")
        val additionalFees: String = "",
        @SerializedName("order_info")
        val orderInfo: OrderInfo = OrderInfo(),
        @SerializedName("pay_amount")
        val payAmount: String = "",
        @SerializedName("total_price")
        val totalPrice: String = ""
    ) : BasicBean() {
        /**
         * Always 0, since the Info subtree holds only strings, doubles, ints and nested beans.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order is the wire format: one string, the whole OrderInfo block, then two strings.
         * createFromParcel reads in the same order, so adding a field means changing both methods
         * at the matching position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(additionalFees)
            // OrderInfo writes all of its fields right here, between additionalFees and payAmount,
            // so the reader must consume the entire block before it reaches payAmount.
            orderInfo.writeToParcel(parcel, 0)
            parcel.writeString(payAmount)
            parcel.writeString(totalPrice)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
                // Each readString() is followed by !!, so a null at any of these positions throws
                // a NullPointerException while rebuilding; the non-null String fields must
                // therefore be written as non-null.
                override fun createFromParcel(parcel: Parcel): Info {
                    return Info(
                        parcel.readString()!!,
                        OrderInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Info?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Detailed fee breakdown with mixed value types. Most amounts are Strings.
         * deductionAmount, otherFee, totalAbovePrice and totalWaitingTime are Doubles, and
         * startSide and hasGeofence are Int flags. The parcel code uses writeString, writeDouble
         * or writeInt to match each type. Nested beans default to fresh empty instances, so a key
         * missing from the JSON leaves a usable object in place when Gson builds through the
         * no-argument constructor.
         */
        data class OrderInfo(
            @SerializedName("total_above")
            val totalAbove: TotalAbove = TotalAbove(),
            @SerializedName("decide_price")
            val decidePrice: String = "",
            @SerializedName("additional_fees")
            val additionalFees: String = "",
            @SerializedName("bargain_price")
            val bargainPrice: String = "",
            @SerializedName("dec_other_fee")
            val decOtherFee: String = "",
            @SerializedName("start")
            val start: Start = Start(),
            @SerializedName("deduction_amount")
            val deductionAmount: Double = 0.0,
            @SerializedName("discount_order_amount")
            val discountOrderAmount: String = "",
            @SerializedName("gift_card")
            val giftCard: GiftCard = GiftCard(),
            @SerializedName("oil_fee")
            val oilFee: String = "",
            @SerializedName("order_price")
            val orderPrice: String = "",
            @SerializedName("other_fee")
            val otherFee: Double = 0.0,
            @SerializedName("outside_start_distance")
            val outsideStartDistance: OutsideStartDistance = OutsideStartDistance(),
            @SerializedName("outside_start_time")
            val outsideStartTime: OutsideStartTime = OutsideStartTime(),
            @SerializedName("parking_fee")
            val parkingFee: String = "",
            @SerializedName("pay_amount")
            val payAmount: String = "",
            @SerializedName("redouble")
            val redouble: Redouble = Redouble(),
            @SerializedName("start_distance")
            val startDistance: StartDistance = StartDistance(),
            @SerializedName("start_price")
            val startPrice: String = "",
            @SerializedName("start_side")
            val startSide: Int = 0,
            @SerializedName("start_time")
            val startTime: StartTime = StartTime(),
            @SerializedName("temporary_double")
            val temporaryDouble: String = "",
            @SerializedName("ticket")
            val ticket: Ticket = Ticket(),
            @SerializedName("time")
            val time: Time = Time(),
            @SerializedName("total_distance_price")
            val totalDistancePrice: TotalDistancePrice = TotalDistancePrice(),
            @SerializedName("total_time_price")
            val totalTimePrice: TotalTimePrice = TotalTimePrice(),
            @SerializedName("time_charge")
            val timeCharge: TimeCharge = TimeCharge(),
            @SerializedName("toll_fee")
            val tollFee: String = "",
            @SerializedName("total_above_mileage")
            val totalAboveMileage: TotalAboveMileage = TotalAboveMileage(),
            @SerializedName("total_above_outside_mileage")
            val totalAboveOutsideMileage: TotalAboveOutsideMileage = TotalAboveOutsideMileage(),
            @SerializedName("total_above_outside_time")
            val totalAboveOutsideTime: TotalAboveOutsideTime = TotalAboveOutsideTime(),
            @SerializedName("total_above_price")
            val totalAbovePrice: Double = 0.0,
            @SerializedName("total_above_time")
            val totalAboveTime: TotalAboveTime = TotalAboveTime(),
            @SerializedName("total_price")
            val totalPrice: String = "",
            @SerializedName("total_waiting_time")
            val totalWaitingTime: Double = 0.0,
            @SerializedName("has_geofence")
            val hasGeofence: Int = 0,
            @SerializedName("total_distance")
            val totalDistance: String = "",
            @SerializedName("total_time")
            val totalTime: String = ""
        ) : BasicBean() {
            // True only when startSide is exactly 1. The default 0 and any other value, such as 2,
            // give false.
            fun orderFenceType() = startSide == 1

            // The function and the Int property can share this name because Kotlin reads the
            // property through its getter. Inside the body, hasGeofence refers to the property.
            // Returns true only for the value 1.
            fun hasGeofence() = hasGeofence == 1

            // Picks the label for the over-distance charge. When hasGeofence is 1 it returns the
            // variant marked as inside the geofence; otherwise it returns the plain label. For
            // example, a value of 0 or 2 both give the plain text.
            fun innerDistanceText() = if (hasGeofence()) {
                "围栏内超里程费用"
            } else {
                "超里程费用"
            }

            // Makes the same choice as innerDistanceText, but for the over-time charge. Both
            // functions depend only on hasGeofence(), so the two labels switch together.
            fun innerTimeText() = if (hasGeofence()) {
                "围栏内超时间费用"
            } else {
                "超时间费用"
            }

            // Returns 0 for the same reason as the parent beans: no descriptors anywhere in the
            // breakdown.
            override fun describeContents(): Int {
                return 0
            }

            // Defines the wire layout of the breakdown. Strings, doubles, ints and nested blocks
            // are interleaved in declaration order, and createFromParcel passes its reads to the
            // constructor by position in that same order. Moving one line here without moving the
            // matching argument there shifts every later value.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nested blocks such as totalAbove are written inline with flags 0 rather than as
                // tagged Parcelables, so each takes up only its own fields in the stream.
                totalAbove.writeToParcel(parcel, 0)
                parcel.writeString(decidePrice)
                parcel.writeString(additionalFees)
                parcel.writeString(bargainPrice)
                parcel.writeString(decOtherFee)
                start.writeToParcel(parcel, 0)
                // Each Double field must stay paired with a readDouble at the same position.
                // Reading a string where a double was written would misalign the rest of the
                // stream.
                parcel.writeDouble(deductionAmount)
                parcel.writeString(discountOrderAmount)
                giftCard.writeToParcel(parcel, 0)
                parcel.writeString(oilFee)
                parcel.writeString(orderPrice)
                parcel.writeDouble(otherFee)
                outsideStartDistance.writeToParcel(parcel, 0)
                outsideStartTime.writeToParcel(parcel, 0)
                parcel.writeString(parkingFee)
                parcel.writeString(payAmount)
                redouble.writeToParcel(parcel, 0)
                startDistance.writeToParcel(parcel, 0)
                parcel.writeString(startPrice)
                // startSide is written as its raw Int, not as a boolean, so orderFenceType can
                // still test it against 1 after unparceling.
                parcel.writeInt(startSide)
                startTime.writeToParcel(parcel, 0)
                parcel.writeString(temporaryDouble)
                ticket.writeToParcel(parcel, 0)
                time.writeToParcel(parcel, 0)
                totalDistancePrice.writeToParcel(parcel, 0)
                totalTimePrice.writeToParcel(parcel, 0)
                timeCharge.writeToParcel(parcel, 0)
                parcel.writeString(tollFee)
                totalAboveMileage.writeToParcel(parcel, 0)
                totalAboveOutsideMileage.writeToParcel(parcel, 0)
                totalAboveOutsideTime.writeToParcel(parcel, 0)
                parcel.writeDouble(totalAbovePrice)
                totalAboveTime.writeToParcel(parcel, 0)
                parcel.writeString(totalPrice)
                parcel.writeDouble(totalWaitingTime)
                // hasGeofence also goes out as its raw Int, which keeps values other than 0 and 1
                // intact for hasGeofence() to judge on the receiving side.
                parcel.writeInt(hasGeofence)
                parcel.writeString(totalDistance)
                parcel.writeString(totalTime)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
                    // Rebuilds the breakdown from the current parcel position. Info's CREATOR has
                    // already consumed Info.additionalFees before calling this and reads payAmount
                    // after it returns.
                    override fun createFromParcel(parcel: Parcel): OrderInfo {
                        // Arguments are positional and follow the constructor order, which equals
                        // the write order above. Kotlin checks only their types, so two adjacent
                        // reads of the same type swapped by mistake would compile and silently
                        // exchange values.
                        return OrderInfo(
                            TotalAbove.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            Start.CREATOR.createFromParcel(parcel),
                            parcel.readDouble(),
                            parcel.readString()!!,
                            GiftCard.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readDouble(),
                            OutsideStartDistance.CREATOR.createFromParcel(parcel),
                            OutsideStartTime.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            Redouble.CREATOR.createFromParcel(parcel),
                            StartDistance.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readInt(),
                            StartTime.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            Ticket.CREATOR.createFromParcel(parcel),
                            Time.CREATOR.createFromParcel(parcel),
                            TotalDistancePrice.CREATOR.createFromParcel(parcel),
                            TotalTimePrice.CREATOR.createFromParcel(parcel),
                            TimeCharge.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            TotalAboveMileage.CREATOR.createFromParcel(parcel),
                            TotalAboveOutsideMileage.CREATOR.createFromParcel(parcel),
                            TotalAboveOutsideTime.CREATOR.createFromParcel(parcel),
                            parcel.readDouble(),
                            TotalAboveTime.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OrderInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            // Gift-card amount as a single Double, defaulting to 0.0 when the key is absent. It is
            // written and read as one double, never as text.
            data class GiftCard(
                @SerializedName("price")
                val price: Double = 0.0
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(price)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<GiftCard> = object : Parcelable.Creator<GiftCard> {
                        override fun createFromParcel(parcel: Parcel): GiftCard {
                            return GiftCard(parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<GiftCard?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Three string parts of the outside-start distance charge. OutsideStartTime,
            // StartDistance and StartTime share this shape and write order but are distinct
            // classes, so each field position in OrderInfo must use its own class's CREATOR.
            data class OutsideStartDistance(
                @SerializedName("duration")
                val duration: String = "",
                @SerializedName("start_charge")
                val startCharge: String = "",
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Order is duration, startCharge, unit; the CREATOR below reads three strings back
                 * in that order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(duration)
                    parcel.writeString(startCharge)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<OutsideStartDistance> =
                        object : Parcelable.Creator<OutsideStartDistance> {
                            // All three reads use !!, so this block cannot carry a null string.
                            // The empty-string defaults mean a missing JSON key still arrives here
                            // as text.
                            override fun createFromParcel(parcel: Parcel): OutsideStartDistance {
                                return OutsideStartDistance(
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<OutsideStartDistance?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Same field set and JSON keys as OutsideStartDistance, stored under the
            // "outside_start_time" key of OrderInfo.
            data class OutsideStartTime(
                @SerializedName("duration")
                val duration: String = "",
                @SerializedName("start_charge")
                val startCharge: String = "",
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(duration)
                    parcel.writeString(startCharge)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<OutsideStartTime> =
                        object : Parcelable.Creator<OutsideStartTime> {
                            override fun createFromParcel(parcel: Parcel): OutsideStartTime {
                                return OutsideStartTime(
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<OutsideStartTime?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Name and price of a surcharge line, both kept as strings exactly as they arrive;
            // nothing here parses them into numbers.
            data class Redouble(
                @SerializedName("name")
                val name: String = "",
                @SerializedName("price")
                val price: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes name first, then price. Both are strings, so swapping the reads would
                 * still compile and would exchange the two values without any error.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    parcel.writeString(price)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Redouble> = object : Parcelable.Creator<Redouble> {
                        override fun createFromParcel(parcel: Parcel): Redouble {
                            // Kotlin evaluates arguments left to right, so the first readString()
                            // fills name and the second fills price, mirroring writeToParcel.
                            return Redouble(parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Redouble?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Same three-string layout as OutsideStartDistance, bound to the "start_distance" key.
            data class StartDistance(
                @SerializedName("duration")
                val duration: String = "",
                @SerializedName("start_charge")
                val startCharge: String = "",
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(duration)
                    parcel.writeString(startCharge)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<StartDistance> = object : Parcelable.Creator<StartDistance> {
                        override fun createFromParcel(parcel: Parcel): StartDistance {
                            // All three reads sit in one call and rely on left-to-right argument
                            // evaluation to land in duration, startCharge and unit in that order.
                            return StartDistance(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<StartDistance?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Three-string block bound to the "start_time" key, with the same layout and order as
            // StartDistance.
            data class StartTime(
                @SerializedName("duration")
                val duration: String = "",
                @SerializedName("start_charge")
                val startCharge: String = "",
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(duration)
                    parcel.writeString(startCharge)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<StartTime> = object : Parcelable.Creator<StartTime> {
                        override fun createFromParcel(parcel: Parcel): StartTime {
                            return StartTime(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<StartTime?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Ticket amount as one Double with default 0.0.
            data class Ticket(
                @SerializedName("price")
                val price: Double = 0.0
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes one double, mirrored by the single readDouble in createFromParcel.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(price)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
                        override fun createFromParcel(parcel: Parcel): Ticket {
                            return Ticket(parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<Ticket?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // A charge time and its price, both strings, in the order chargeTime then timePrice
            // for the constructor and the parcel alike.
            data class Time(
                @SerializedName("charge_time")
                val chargeTime: String = "",
                @SerializedName("time_price")
                val timePrice: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(chargeTime)
                    parcel.writeString(timePrice)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Time> = object : Parcelable.Creator<Time> {
                        override fun createFromParcel(parcel: Parcel): Time {
                            // chargeTime is read first and timePrice second, matching the two
                            // writes.
                            return Time(parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Time?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Unlike its sibling blocks, price is nullable with a null default, so a missing
            // "price" key leaves it null rather than empty, and readers of this field must handle
            // that case.
            data class TotalDistancePrice(
                @SerializedName("price")
                val price: String? = null,
                @SerializedName("distance")
                val distance: String = "",
                @SerializedName("unit")
                val unit: String = "",
                @SerializedName("name")
                val name: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // writeString accepts null, so a null price is written as a null marker and
                    // comes back as null.
                    parcel.writeString(price)
                    parcel.writeString(distance)
                    parcel.writeString(unit)
                    parcel.writeString(name)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalDistancePrice> =
                        object : Parcelable.Creator<TotalDistancePrice> {
                            // The first read has no !! because price is nullable. The other three
                            // fields are non-null and throw if a null was written in their slots.
                            override fun createFromParcel(parcel: Parcel): TotalDistancePrice {
                                return TotalDistancePrice(
                                    parcel.readString(),
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<TotalDistancePrice?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Same layout as TotalDistancePrice, including the nullable price, bound to the
            // "total_time_price" key.
            data class TotalTimePrice(
                @SerializedName("price")
                val price: String? = null,
                @SerializedName("distance")
                val distance: String = "",
                @SerializedName("unit")
                val unit: String = "",
                @SerializedName("name")
                val name: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // A null price survives the round trip here as well, because the reader pairs
                    // this write with a plain readString().
                    parcel.writeString(price)
                    parcel.writeString(distance)
                    parcel.writeString(unit)
                    parcel.writeString(name)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalTimePrice> = object : Parcelable.Creator<TotalTimePrice> {
                        override fun createFromParcel(parcel: Parcel): TotalTimePrice {
                            return TotalTimePrice(
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<TotalTimePrice?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Price and time of the time charge, both Doubles. Both are parceled as doubles in the
            // order price, time, so swapping the two writes or the two reads would not fail; it
            // would only exchange the values.
            data class TimeCharge(
                @SerializedName("price")
                val price: Double = 0.0,
                @SerializedName("time")
                val time: Double = 0.0
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(price)
                    parcel.writeDouble(time)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TimeCharge> = object : Parcelable.Creator<TimeCharge> {
                        override fun createFromParcel(parcel: Parcel): TimeCharge {
                            // The first readDouble fills price and the second fills time, matching
                            // writeToParcel.
                            return TimeCharge(parcel.readDouble(), parcel.readDouble())
                        }

                        override fun newArray(size: Int): Array<TimeCharge?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Over-mileage line with distance and price as Doubles and name and unit as strings.
            // The parcel alternates double, string, double, string, and the reads must alternate
            // the same way.
            data class TotalAboveMileage(
                @SerializedName("distance")
                val distance: Double = 0.0,
                @SerializedName("name")
                val name: String = "",
                @SerializedName("price")
                val price: Double = 0.0,
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * distance and price are written as doubles and name and unit as strings, in
                 * declaration order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(distance)
                    parcel.writeString(name)
                    parcel.writeDouble(price)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalAboveMileage> =
                        object : Parcelable.Creator<TotalAboveMileage> {
                            // Reads double, string, double, string in that order. A string read at
                            // a double position would also misplace every later field of the
                            // enclosing OrderInfo.
                            override fun createFromParcel(parcel: Parcel): TotalAboveMileage {
                                return TotalAboveMileage(
                                    parcel.readDouble(),
                                    parcel.readString()!!,
                                    parcel.readDouble(),
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<TotalAboveMileage?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Same four-field layout as TotalAboveMileage, bound to the
            // "total_above_outside_mileage" key.
            data class TotalAboveOutsideMileage(
                @SerializedName("distance")
                val distance: Double = 0.0,
                @SerializedName("name")
                val name: String = "",
                @SerializedName("price")
                val price: Double = 0.0,
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(distance)
                    parcel.writeString(name)
                    parcel.writeDouble(price)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalAboveOutsideMileage> =
                        object : Parcelable.Creator<TotalAboveOutsideMileage> {
                            override fun createFromParcel(parcel: Parcel): TotalAboveOutsideMileage {
                                return TotalAboveOutsideMileage(
                                    parcel.readDouble(),
                                    parcel.readString()!!,
                                    parcel.readDouble(),
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<TotalAboveOutsideMileage?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Same four-field layout as TotalAboveMileage, read from the
            // "total_above_outside_time" key.
            data class TotalAboveOutsideTime(
                @SerializedName("distance")
                val distance: Double = 0.0,
                @SerializedName("name")
                val name: String = "",
                @SerializedName("price")
                val price: Double = 0.0,
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(distance)
                    parcel.writeString(name)
                    parcel.writeDouble(price)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalAboveOutsideTime> =
                        object : Parcelable.Creator<TotalAboveOutsideTime> {
                            // The order of reads mirrors writeToParcel: distance, name, price,
                            // unit.
                            override fun createFromParcel(parcel: Parcel): TotalAboveOutsideTime {
                                return TotalAboveOutsideTime(
                                    parcel.readDouble(),
                                    parcel.readString()!!,
                                    parcel.readDouble(),
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<TotalAboveOutsideTime?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            // Four-field block for the "total_above_time" key, parceled as double, string, double,
            // string like the other TotalAbove line classes.
            data class TotalAboveTime(
                @SerializedName("distance")
                val distance: Double = 0.0,
                @SerializedName("name")
                val name: String = "",
                @SerializedName("price")
                val price: Double = 0.0,
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Same alternating double and string order as the other four-field line classes;
                 * the reader below follows it exactly.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(distance)
                    parcel.writeString(name)
                    parcel.writeDouble(price)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalAboveTime> = object : Parcelable.Creator<TotalAboveTime> {
                        override fun createFromParcel(parcel: Parcel): TotalAboveTime {
                            return TotalAboveTime(
                                parcel.readDouble(),
                                parcel.readString()!!,
                                parcel.readDouble(),
                                parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<TotalAboveTime?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Start charge block. Its constructor and parcel order is start_charge, duration,
            // unit, unlike StartDistance and StartTime, where duration comes first. Copying a
            // sibling's CREATOR here would swap start_charge and duration.
            data class Start(
                @SerializedName("start_charge")
                val start_charge: String = "",
                @SerializedName("duration")
                val duration: String = "",
                @SerializedName("unit")
                val unit: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // start_charge is written first, matching the first constructor parameter that
                    // createFromParcel fills.
                    parcel.writeString(start_charge)
                    parcel.writeString(duration)
                    parcel.writeString(unit)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Start> = object : Parcelable.Creator<Start> {
                        override fun createFromParcel(parcel: Parcel): Start {
                            // Reads start_charge, duration and unit in that order, matching this
                            // class's own writeToParcel rather than its siblings' order.
                            return Start(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Start?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Over-charge block whose price defaults to "0.00" rather than an empty string, so an
            // absent "price" key still yields a numeric-looking value. All four fields are
            // non-null strings.
            data class TotalAbove(
                @SerializedName("price")
                val price: String = "0.00",
                @SerializedName("distance")
                val distance: String = "",
                @SerializedName("unit")
                val unit: String = "",
                @SerializedName("name")
                val name: String = ""
            ) : BasicBean() {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes four strings in declaration order. TotalAbove is the first block of
                 * OrderInfo, so these are the first values OrderInfo's reader consumes.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(price)
                    parcel.writeString(distance)
                    parcel.writeString(unit)
                    parcel.writeString(name)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<TotalAbove> = object : Parcelable.Creator<TotalAbove> {
                        // Four non-null reads in the order price, distance, unit, name; a null in
                        // any slot throws through !!.
                        override fun createFromParcel(parcel: Parcel): TotalAbove {
                            return TotalAbove(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                            )
                        }

                        // Returns an array of nulls of the requested size, which Android uses when
                        // a parcel holds an array of these beans.
                        override fun newArray(size: Int): Array<TotalAbove?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }
    }
}
