/*
 * Carries one geofence step's pricing setup, filled from JSON through the Gson field names and
 * passed between Android components as a Parcel. The outer type holds four lists of add-on rules
 * and seven string thresholds. Each nested rule type writes and reads its own three values, and
 * the outer writer and creator call them in turn. A Parcel is read by position, not by name, so
 * the order of writes in each writeToParcel must match the order of reads in the matching
 * createFromParcel. Adding or reordering a field means changing both sides together.
 */
package com.vellalor.driver.mvvm.order.bean.fence

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * The thresholds and charges are kept as the strings received and are not parsed or checked here.
 * Only the rule lists' "above" values are Ints.
 */
data class GeoFenceStep(
    @SerializedName("geofenceinstep_in_km_add_rules")
    val geofenceinstepInKmAddRules: List<GeofenceinstepInKmAddRule>,
    @SerializedName("geofenceinstep_in_time_add_rules")
    val geofenceinstepInTimeAddRules: List<GeofenceinstepInTimeAddRule>,
    @SerializedName("geofenceinstep_out_km_add_rules")
    val geofenceinstepOutKmAddRules: List<GeofenceinstepOutKmAddRule>,
    @SerializedName("geofenceinstep_out_time_add_rules")
    val geofenceinstepOutTimeAddRules: List<GeofenceinstepOutTimeAddRule>,
    @SerializedName("in_entry_tolerance_km")
    val inEntryToleranceKm: String,
    @SerializedName("in_outbound_tolerance_km")
    val inOutboundToleranceKm: String,
    @SerializedName("in_safe_km")
    val inSafeKm: String,
    @SerializedName("in_safe_time")
    val inSafeTime: String,
    @SerializedName("in_start_charge")
    val inStartCharge: String,
    @SerializedName("in_start_km")
    val inStartKm: String,
    @SerializedName("in_start_time")
    val inStartTime: String
) : BasicBean() {
    /**
     * Naming the companion CREATOR gives the class a static CREATOR field. That is where the
     * Android framework looks for a Parcelable creator when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<GeoFenceStep> {
        override fun createFromParcel(parcel: Parcel): GeoFenceStep {
            // For example, if the writer put 2 and then two rule records, inKmCount is 2 and the
            // loop reads two records of one int and two strings each. A corrupt negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            val inKmCount = parcel.readInt()
            val inKmRules = ArrayList<GeofenceinstepInKmAddRule>(inKmCount)
            for (i in 0 until inKmCount) {
                // The nested creator is called directly, with no null marker or class name read
                // first, because the writer calls each rule's writeToParcel directly and adds
                // neither.
                inKmRules.add(GeofenceinstepInKmAddRule.createFromParcel(parcel))
            }
            // The four lists must be read in the same order the writer emits them: in-km, in-time,
            // out-km, out-time. Otherwise one list's count would be read from another list's data.
            val inTimeCount = parcel.readInt()
            val inTimeRules = ArrayList<GeofenceinstepInTimeAddRule>(inTimeCount)
            for (i in 0 until inTimeCount) {
                inTimeRules.add(GeofenceinstepInTimeAddRule.createFromParcel(parcel))
            }
            val outKmCount = parcel.readInt()
            val outKmRules = ArrayList<GeofenceinstepOutKmAddRule>(outKmCount)
            for (i in 0 until outKmCount) {
                outKmRules.add(GeofenceinstepOutKmAddRule.createFromParcel(parcel))
            }
            val outTimeCount = parcel.readInt()
            val outTimeRules = ArrayList<GeofenceinstepOutTimeAddRule>(outTimeCount)
            for (i in 0 until outTimeCount) {
                outTimeRules.add(GeofenceinstepOutTimeAddRule.createFromParcel(parcel))
            }
            // The seven strings follow the last rule list, in the same order writeToParcel writes
            // them.
            val inEntryToleranceKm = parcel.readString()
            val inOutboundToleranceKm = parcel.readString()
            val inSafeKm = parcel.readString()
            val inSafeTime = parcel.readString()
            val inStartCharge = parcel.readString()
            val inStartKm = parcel.readString()
            val inStartTime = parcel.readString()
            // orEmpty turns any null read from the parcel into an empty string, so the non-null
            // String properties are always filled.
            return GeoFenceStep(
                inKmRules, inTimeRules, outKmRules, outTimeRules, inEntryToleranceKm.orEmpty(), inOutboundToleranceKm.orEmpty(),
                inSafeKm.orEmpty(), inSafeTime.orEmpty(), inStartCharge.orEmpty(), inStartKm.orEmpty(), inStartTime.orEmpty()
            )
        }

        /**
         * Used by the framework to build arrays of this type. The slots start as null until
         * filled.
         */
        override fun newArray(size: Int): Array<GeoFenceStep?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each rule list is written as its size followed by its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested rule is written with flags 0, so the incoming flags are not passed down.
        parcel.writeInt(geofenceinstepInKmAddRules.size)
        geofenceinstepInKmAddRules.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(geofenceinstepInTimeAddRules.size)
        geofenceinstepInTimeAddRules.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(geofenceinstepOutKmAddRules.size)
        geofenceinstepOutKmAddRules.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(geofenceinstepOutTimeAddRules.size)
        geofenceinstepOutTimeAddRules.forEach {
            it.writeToParcel(parcel, 0)
        }
        // These fields are non-null Strings, so each write stores a real string. The null-to-empty
        // handling on read only matters for parcels produced elsewhere.
        parcel.writeString(inEntryToleranceKm)
        parcel.writeString(inOutboundToleranceKm)
        parcel.writeString(inSafeKm)
        parcel.writeString(inSafeTime)
        parcel.writeString(inStartCharge)
        parcel.writeString(inStartKm)
        parcel.writeString(inStartTime)
    }


    /**
     * One distance rule inside the fence. It holds an Int threshold and two string values for the
     * added charge and the step size.
     */
    data class GeofenceinstepInKmAddRule(
        @SerializedName("geofenceinstep_in_above_km")
        val geofenceinstepInAboveKm: Int,
        @SerializedName("geofenceinstep_in_addkm_charge")
        val geofenceinstepInAddkmCharge: String,
        @SerializedName("geofenceinstep_in_each_km")
        val geofenceinstepInEachKm: String
    ) : BasicBean() {
        companion object CREATOR : Parcelable.Creator<GeofenceinstepInKmAddRule> {
            /**
             * Reads the int first and then the two strings, mirroring writeToParcel below. The
             * outer creator depends on each record being exactly this size in this order.
             */
            override fun createFromParcel(parcel: Parcel): GeofenceinstepInKmAddRule {
                val aboveKm = parcel.readInt()
                val addkmCharge = parcel.readString()
                val eachKm = parcel.readString()
                return GeofenceinstepInKmAddRule(aboveKm, addkmCharge.orEmpty(), eachKm.orEmpty())
            }

            override fun newArray(size: Int): Array<GeofenceinstepInKmAddRule?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes exactly one int and two strings. The outer createFromParcel relies on this layout
         * to find where the next rule or field begins.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(geofenceinstepInAboveKm)
            parcel.writeString(geofenceinstepInAddkmCharge)
            parcel.writeString(geofenceinstepInEachKm)
        }
    }

    /**
     * One time rule inside the fence, with the same layout as the distance rule: an Int threshold,
     * then two strings.
     */
    data class GeofenceinstepInTimeAddRule(
        @SerializedName("geofenceinstep_in_above_time")
        val geofenceinstepInAboveTime: Int,
        @SerializedName("geofenceinstep_in_addtime_charge")
        val geofenceinstepInAddtimeCharge: String,
        @SerializedName("geofenceinstep_in_each_time")
        val geofenceinstepInEachTime: String
    ) : BasicBean() {
        companion object CREATOR : Parcelable.Creator<GeofenceinstepInTimeAddRule> {
            /**
             * Reads the same int-string-string layout as the distance rule. Only the property
             * names differ.
             */
            override fun createFromParcel(parcel: Parcel): GeofenceinstepInTimeAddRule {
                val aboveTime = parcel.readInt()
                val addtimeCharge = parcel.readString()
                val eachTime = parcel.readString()
                return GeofenceinstepInTimeAddRule(aboveTime, addtimeCharge.orEmpty(), eachTime.orEmpty())
            }

            override fun newArray(size: Int): Array<GeofenceinstepInTimeAddRule?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must stay in step with createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(geofenceinstepInAboveTime)
            parcel.writeString(geofenceinstepInAddtimeCharge)
            parcel.writeString(geofenceinstepInEachTime)
        }
    }

    /**
     * One distance rule outside the fence. It shares the in-fence rule's layout but has its own
     * JSON keys and its own type.
     */
    data class GeofenceinstepOutKmAddRule(
        @SerializedName("geofenceinstep_out_above_km")
        val geofenceinstepOutAboveKm: Int,
        @SerializedName("geofenceinstep_out_addkm_charge")
        val geofenceinstepOutAddkmCharge: String,
        @SerializedName("geofenceinstep_out_each_km")
        val geofenceinstepOutEachKm: String
    ) : BasicBean() {
        companion object CREATOR : Parcelable.Creator<GeofenceinstepOutKmAddRule> {
            /**
             * Reads the threshold and then the two strings. A null string becomes empty through
             * orEmpty.
             */
            override fun createFromParcel(parcel: Parcel): GeofenceinstepOutKmAddRule {
                val aboveKm = parcel.readInt()
                val addkmCharge = parcel.readString()
                val eachKm = parcel.readString()
                return GeofenceinstepOutKmAddRule(aboveKm, addkmCharge.orEmpty(), eachKm.orEmpty())
            }

            override fun newArray(size: Int): Array<GeofenceinstepOutKmAddRule?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the threshold and then the two strings, the order the creator above expects.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(geofenceinstepOutAboveKm)
            parcel.writeString(geofenceinstepOutAddkmCharge)
            parcel.writeString(geofenceinstepOutEachKm)
        }
    }

    /**
     * One time rule outside the fence. Its fields are laid out the same way as the other three
     * rule types.
     */
    data class GeofenceinstepOutTimeAddRule(
        @SerializedName("geofenceinstep_out_above_time")
        val geofenceinstepOutAboveTime: Int,
        @SerializedName("geofenceinstep_out_addtime_charge")
        val geofenceinstepOutAddtimeCharge: String,
        @SerializedName("geofenceinstep_out_each_time")
        val geofenceinstepOutEachTime: String
    ) : BasicBean() {
        companion object CREATOR : Parcelable.Creator<GeofenceinstepOutTimeAddRule> {
            /**
             * Reads in the same int-string-string order as the other creators.
             */
            override fun createFromParcel(parcel: Parcel): GeofenceinstepOutTimeAddRule {
                val aboveTime = parcel.readInt()
                val addtimeCharge = parcel.readString()
                val eachTime = parcel.readString()
                return GeofenceinstepOutTimeAddRule(aboveTime, addtimeCharge.orEmpty(), eachTime.orEmpty())
            }

            override fun newArray(size: Int): Array<GeofenceinstepOutTimeAddRule?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This is the last record read for each out-time rule. Any value added here must be read
         * back at the matching position in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(geofenceinstepOutAboveTime)
            parcel.writeString(geofenceinstepOutAddtimeCharge)
            parcel.writeString(geofenceinstepOutEachTime)
        }
    }
}
