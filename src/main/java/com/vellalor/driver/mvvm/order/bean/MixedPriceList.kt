/*
 * Holds a pricing configuration parsed from JSON through Gson's SerializedName keys, and flattens
 * it into an Android Parcel so it can be passed between components. MixedPriceList joins three
 * parts: the price add rules, a list of wait add rules, and the geofence points. Each nested type
 * writes its own fields in a fixed order and reads them back in that same order through a
 * secondary Parcel constructor. Lists go in as an Int count followed by each element's fields, and
 * are rebuilt by reading that count and looping. Because a Parcel carries no field names, every
 * constructor's read order must match its writeToParcel order exactly, or all later values shift.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * Top-level bean; all three properties are non-null, and writeToParcel and describeContents
 * override members of BasicBean.
 */
data class MixedPriceList(
    @SerializedName("price_add_rules")
    val priceAddRules: PriceAddRules,
    @SerializedName("wait_add_rules")
    val waitAddRules: List<WaitAddRule>,
    @SerializedName("points")
    val points: Points
): BasicBean() {

    /**
     * Reads the PriceAddRules fields first, then the wait rule count, then that many WaitAddRule
     * records, and finally the Points block; for a count of 2 it reads two groups of three strings
     * before Points starts.
     */
    constructor(parcel: Parcel) : this(
        PriceAddRules(parcel),
        ArrayList<WaitAddRule>().apply {
            // This count is the one written by writeToParcel before the wait rules; a count of 0
            // leaves the list empty and goes straight on to Points.
            val size = parcel.readInt()
            repeat(size) {
                add(WaitAddRule(parcel))
            }
        },
        Points(parcel)
    ) {

    }

    /**
     * When dest is null nothing is written at all; flags is ignored, and every nested write is
     * passed 0.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.run {
            // Nested objects write straight into the same Parcel with no marker or length, so each
            // nested constructor must consume exactly the values its writeToParcel produced for
            // the next read to line up.
            priceAddRules.writeToParcel(dest, 0)
            writeInt(waitAddRules.size)
            waitAddRules.forEach {
                it.writeToParcel(dest, 0)
            }
            points.writeToParcel(dest, 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MixedPriceList?> {
            override fun createFromParcel(parcel: Parcel): MixedPriceList {
                return MixedPriceList(parcel)
            }

            override fun newArray(size: Int): Array<MixedPriceList?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Pricing rules: fifteen String values and four rule lists, all non-null. The values are kept
     * exactly as received, and nothing here parses or checks them as numbers or times.
     */
    data class PriceAddRules(
        @SerializedName("geofence_in_safe_km")
        val geofenceInSafeKm: String,
        @SerializedName("geofence_in_safe_time")
        val geofenceInSafeTime: String,
        @SerializedName("geofence_km_add_rules")
        val geofenceKmAddRules: List<GeofenceKmAddRule>,
        @SerializedName("geofence_out_safe_km")
        val geofenceOutSafeKm: String,
        @SerializedName("geofence_start_km")
        val geofenceStartKm: String,
        @SerializedName("geofence_start_time")
        val geofenceStartTime: String,
        @SerializedName("geofence_time_add_rules")
        val geofenceTimeAddRules: List<GeofenceTimeAddRule>,
        @SerializedName("geofenceType")
        val geofenceType: String,
        @SerializedName("in_safe_km")
        val inSafeKm: String,
        @SerializedName("in_safe_time")
        val inSafeTime: String,
        @SerializedName("km_add_rules")
        val kmAddRules: List<KmAddRule>,
        @SerializedName("out_geofence_start_charge")
        val outGeofenceStartCharge: String,
        @SerializedName("out_safe_km")
        val outSafeKm: String,
        @SerializedName("service_time_end")
        val serviceTimeEnd: String,
        @SerializedName("service_time_start")
        val serviceTimeStart: String,
        @SerializedName("start_charge")
        val startCharge: String,
        @SerializedName("start_km")
        val startKm: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("time_add_rules")
        val timeAddRules: List<TimeAddRule>
    ): BasicBean() {

        // Arguments are read in declaration order, with each list taking its count at the point
        // where the list sits. Every readString is forced with !!, so a string written as null
        // makes this constructor throw, and every String field must therefore be non-null when it
        // is written.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<GeofenceKmAddRule>().apply {
                // This count follows the two geofence in-safe strings, matching the order used in
                // writeToParcel.
                val size = parcel.readInt()
                repeat(size) {
                    add(GeofenceKmAddRule(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<GeofenceTimeAddRule>().apply {
                // This count comes after the geofence out-safe, start km and start time strings.
                val size = parcel.readInt()
                repeat(size) {
                    add(GeofenceTimeAddRule(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<KmAddRule>().apply {
                // This count follows geofenceType and the two in-safe values.
                val size = parcel.readInt()
                repeat(size) {
                    add(KmAddRule(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<TimeAddRule>().apply {
                // The time rule count is the last value in this block; the next read belongs to
                // whatever the enclosing type reads after PriceAddRules.
                val size = parcel.readInt()
                repeat(size) {
                    add(TimeAddRule(parcel))
                }
            }
        ) {

        }

        // Writes the strings and lists in the same sequence the Parcel constructor reads them;
        // reordering any line here without changing the constructor breaks decoding.
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.run {
                writeString(geofenceInSafeKm)
                writeString(geofenceInSafeTime)
                // The size goes in first so the reader knows how many three-string
                // GeofenceKmAddRule records follow.
                writeInt(geofenceKmAddRules.size)
                geofenceKmAddRules.forEach {
                    it.writeToParcel(dest, 0)
                }
                writeString(geofenceOutSafeKm)
                writeString(geofenceStartKm)
                writeString(geofenceStartTime)
                writeInt(geofenceTimeAddRules.size)
                geofenceTimeAddRules.forEach {
                    it.writeToParcel(dest, 0)
                }
                writeString(geofenceType)
                writeString(inSafeKm)
                writeString(inSafeTime)
                writeInt(kmAddRules.size)
                kmAddRules.forEach {
                    it.writeToParcel(dest, 0)
                }
                // Seven strings follow here in a row, and their order must match the seven
                // readString calls after the km rule list.
                writeString(outGeofenceStartCharge)
                writeString(outSafeKm)
                writeString(serviceTimeEnd)
                writeString(serviceTimeStart)
                writeString(startCharge)
                writeString(startKm)
                writeString(startTime)
                writeInt(timeAddRules.size)
                timeAddRules.forEach {
                    it.writeToParcel(dest, 0)
                }
            }
        }

        override fun describeContents(): Int = 0


        companion object {
            /**
             * Static creator for PriceAddRules; it calls the Parcel constructor, so reading starts
             * at the current Parcel position.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceAddRules?> {
                override fun createFromParcel(parcel: Parcel): PriceAddRules {
                    return PriceAddRules(parcel)
                }

                override fun newArray(size: Int): Array<PriceAddRules?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // One geofence distance rule made of three strings, written and read in declaration order.
        data class GeofenceKmAddRule(
            @SerializedName("geofence_above_km")
            val geofenceAboveKm: String,
            @SerializedName("geofence_addkm_charge")
            val geofenceAddkmCharge: String,
            @SerializedName("geofence_each_km")
            val geofenceEachKm: String
        ): BasicBean() {

            /**
             * Reads exactly three strings, the same number the matching writeToParcel writes,
             * which keeps the enclosing list loop aligned.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            /**
             * Writes nothing when dest is null.
             */
            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(geofenceAboveKm)
                    writeString(geofenceAddkmCharge)
                    writeString(geofenceEachKm)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<GeofenceKmAddRule?> {
                    override fun createFromParcel(parcel: Parcel): GeofenceKmAddRule {
                        return GeofenceKmAddRule(parcel)
                    }

                    override fun newArray(size: Int): Array<GeofenceKmAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // One geofence time rule; it has the same three-string layout as the distance rule, but
        // its fields are separate.
        data class GeofenceTimeAddRule(
            @SerializedName("geofence_above_time")
            val geofenceAboveTime: String,
            @SerializedName("geofence_addtime_charge")
            val geofenceAddtimeCharge: String,
            @SerializedName("geofence_each_time")
            val geofenceEachTime: String
        ): BasicBean() {

            /**
             * Reads exactly three strings to match the three writes below it.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(geofenceAboveTime)
                    writeString(geofenceAddtimeCharge)
                    writeString(geofenceEachTime)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<GeofenceTimeAddRule?> {
                    override fun createFromParcel(parcel: Parcel): GeofenceTimeAddRule {
                        return GeofenceTimeAddRule(parcel)
                    }

                    override fun newArray(size: Int): Array<GeofenceTimeAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // One distance rule used outside the geofence variants; it has a three-string Parcel
        // layout.
        data class KmAddRule(
            @SerializedName("above_km")
            val aboveKm: String,
            @SerializedName("addkm_charge")
            val addkmCharge: String,
            @SerializedName("each_km")
            val eachKm: String
        ): BasicBean() {

            /**
             * Each readString is forced with !!, so a null string written by writeToParcel would
             * throw here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(aboveKm)
                    writeString(addkmCharge)
                    writeString(eachKm)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<KmAddRule?> {
                    override fun createFromParcel(parcel: Parcel): KmAddRule {
                        return KmAddRule(parcel)
                    }

                    override fun newArray(size: Int): Array<KmAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // One time rule with three strings; it is the last element type read inside PriceAddRules.
        data class TimeAddRule(
            @SerializedName("above_time")
            val aboveTime: String,
            @SerializedName("addtime_charge")
            val addtimeCharge: String,
            @SerializedName("each_time")
            val eachTime: String
        ): BasicBean() {

            /**
             * Reads three strings in declaration order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(aboveTime)
                    writeString(addtimeCharge)
                    writeString(eachTime)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TimeAddRule?> {
                    override fun createFromParcel(parcel: Parcel): TimeAddRule {
                        return TimeAddRule(parcel)
                    }

                    override fun newArray(size: Int): Array<TimeAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * One waiting charge rule. The Kotlin names waitingCharge and waitingMinutes differ from their
     * JSON keys, but Parcel order follows the constructor declaration.
     */
    data class WaitAddRule(
        @SerializedName("wait_above_time")
        val waitAboveTime: String,
        @SerializedName("wait_add_charge")
        val waitingCharge: String,
        @SerializedName("wait_each_time")
        val waitingMinutes: String
    ): BasicBean() {

        /**
         * Reads three strings, the same count MixedPriceList's loop expects for each wait rule.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {

        }

        /**
         * The strings go in declaration order; when dest is null nothing is written.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.run {
                writeString(waitAboveTime)
                writeString(waitingCharge)
                writeString(waitingMinutes)
            }

        }

        override fun describeContents(): Int = 0


        companion object {
            /**
             * This creator's type argument is the non-null WaitAddRule, while newArray still
             * returns an array of nulls.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<WaitAddRule> {
                override fun createFromParcel(parcel: Parcel): WaitAddRule {
                    return WaitAddRule(parcel)
                }

                override fun newArray(size: Int): Array<WaitAddRule?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Geofence shapes are kept as two lists, circles first and polygons second; that order is part
     * of the Parcel layout.
     */
    data class Points(
        @SerializedName("circleObj")
        val circleObj: List<CircleObj>,
        @SerializedName("polygonObj")
        val polygonObj: List<PolygonObj>
    ): BasicBean() {

        /**
         * Reads the circle count and that many circles, then the polygon count and that many
         * polygons; with counts 0 and 1 it reads two ints and two strings.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<CircleObj>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(CircleObj(parcel))
                }
            },
            ArrayList<PolygonObj>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(PolygonObj(parcel))
                }
            }
        ) {

        }

        /**
         * Mirrors the constructor: the circle count and circles go first, then the polygon count
         * and polygons.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.run {
                writeInt(circleObj.size)
                circleObj.forEach {
                    it.writeToParcel(dest, 0)
                }
                writeInt(polygonObj.size)
                polygonObj.forEach {
                    it.writeToParcel(dest, 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Points?> {
                override fun createFromParcel(parcel: Parcel): Points {
                    return Points(parcel)
                }

                override fun newArray(size: Int): Array<Points?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * One circle with an id, a centre and a radius, all kept as raw strings and not parsed
         * here.
         */
        data class CircleObj(
            @SerializedName("gid")
            val gid: String,
            @SerializedName("center")
            val center: String,
            @SerializedName("radius")
            val radius: String
        ): BasicBean() {

            /**
             * Reads three strings in the order gid, center, radius.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            /**
             * Nothing is written when dest is null.
             */
            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(gid)
                    writeString(center)
                    writeString(radius)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CircleObj?> {
                    override fun createFromParcel(parcel: Parcel): CircleObj {
                        return CircleObj(parcel)
                    }

                    override fun newArray(size: Int): Array<CircleObj?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * One polygon whose vertex data is held in a single string, stored as received.
         */
        data class PolygonObj(
            @SerializedName("gid")
            val gid: String,
            @SerializedName("points")
            val points: String
        ): BasicBean() {

            /**
             * Reads two strings, which is one fewer than the other rule types, so PolygonObj
             * records must never be read with a three-string reader.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {

            }

            /**
             * Writes gid and then points, matching the constructor.
             */
            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.run {
                    writeString(gid)
                    writeString(points)
                }
            }

            override fun describeContents(): Int = 0


            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PolygonObj?> {
                    override fun createFromParcel(parcel: Parcel): PolygonObj {
                        return PolygonObj(parcel)
                    }

                    override fun newArray(size: Int): Array<PolygonObj?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
