/*
 * Models the fence pricing payload as a tree of beans that Gson fills from the JSON keys named in
 * @SerializedName, and that can be flattened into an Android Parcel and rebuilt from it. The root
 * holds a distance rule set, a mixed rule set and a time rule set, plus flat fields for charge
 * mode, waiting fees and the geofence flag. The mixed set in turn nests fence shapes, inside-fence
 * and outside-fence step rules, and waiting rules. Every type writes its fields in writeToParcel
 * and reads them back in its CREATOR in the same order, so the parcel layout comes from those
 * pairs and not from names. Lists go out as a count followed by each element, nullable children as
 * a 1 or 0 flag with the body only after a 1, and non-null children inline with no marker.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 *  围栏业务
 */
data class FencePriceListBean(
    @SerializedName("charge_mode")
    val chargeMode: Int,
    @SerializedName("distance_price_list")
    val distancePriceList: DistancePriceList,
    @SerializedName("HasGeofence")
    val hasGeofence: Int,
    @SerializedName("mixed_price_list")
    val mixedPriceList: MixedPriceList,
    @SerializedName("name")
    val name: String,
    @SerializedName("temporary_double")
    val temporaryDouble: Int,
    @SerializedName("time_price_list")
    val timePriceList: TimePriceList,
    @SerializedName("waiting_charge")
    val waitingCharge: String,
    @SerializedName("waiting_free")
    val waitingFree: Int,
    @SerializedName("waiting_minutes")
    val waitingMinutes: Int
) : BasicBean() {

    /**
     * 是否有围栏
     */
    fun hasGeofence(): Boolean {
        // Both conditions must hold. hasGeofence 1 with chargeMode 3 gives true, while hasGeofence
        // 1 with chargeMode 2, or hasGeofence 0 with chargeMode 3, gives false. The function
        // shares its name with the hasGeofence Int property: a call with parentheses runs this
        // check, and a plain property reference reads the raw Int.
        return hasGeofence == 1 && chargeMode == 3
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FencePriceListBean> = object : Creator<FencePriceListBean> {
            override fun createFromParcel(source: Parcel): FencePriceListBean {
                // Arguments are consumed in the exact order writeToParcel emits them: an Int, the
                // DistancePriceList body, an Int, the MixedPriceList body, name, an Int, the
                // TimePriceList body, waitingCharge, then two Ints. The three nested rule sets are
                // read with no presence flag because writeToParcel writes them unconditionally.
                // The !! on name and waitingCharge throws if a null string sits at either
                // position.
                return FencePriceListBean(
                    source.readInt(),
                    DistancePriceList.CREATOR.createFromParcel(source),
                    source.readInt(),
                    MixedPriceList.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt(),
                    TimePriceList.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<FencePriceListBean?> {
                // Returns an array of the requested size with every slot null, for callers that
                // need a typed array of this bean.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the flattened form holds no file descriptors, and none of the fields
        // here are descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside apply, this refers to dest, so each nested bean appends its fields to the same
        // parcel at the current position. The incoming flags are not forwarded, and every nested
        // write receives 0.
        dest.apply {
            writeInt(chargeMode)
            // Written inline with no null flag, which depends on distancePriceList being non-null.
            // The reader calls DistancePriceList.CREATOR at this same offset.
            distancePriceList.writeToParcel(this, 0)
            writeInt(hasGeofence)
            mixedPriceList.writeToParcel(this, 0)
            writeString(name)
            writeInt(temporaryDouble)
            timePriceList.writeToParcel(this, 0)
            writeString(waitingCharge)
            writeInt(waitingFree)
            // waitingMinutes is the last value. A new field must be appended at the same position
            // in both this method and createFromParcel, or every later read shifts onto the wrong
            // bytes.
            writeInt(waitingMinutes)
        }
    }

    /**
     * Distance-based rule set made of a list of AddRule tiers followed by four strings. It is a
     * plain class rather than a data class, so it gets no generated equals, hashCode, copy or
     * toString.
     */
    class DistancePriceList(
        @SerializedName("add_rules")
        val addRules: List<AddRule>,
        @SerializedName("service_time_end")
        val serviceTimeEnd: String,
        @SerializedName("service_time_start")
        val serviceTimeStart: String,
        @SerializedName("start_charge")
        val startCharge: String,
        @SerializedName("start_km")
        val startKm: String
    ) : BasicBean() {

        companion object {
            @JvmField
            val CREATOR: Creator<DistancePriceList> = object : Creator<DistancePriceList> {
                override fun createFromParcel(source: Parcel): DistancePriceList {
                    // The list is rebuilt first because writeToParcel emits the count and the
                    // rules before the strings. The four readString calls then map by position
                    // onto serviceTimeEnd, serviceTimeStart, startCharge and startKm, which
                    // matches the end-before-start write order.
                    return DistancePriceList(
                        ArrayList<AddRule>().apply {
                            // repeat runs once per stored count, so a count of 2 reads two AddRule
                            // bodies of three strings each. A count of 0 or below runs no
                            // iterations and leaves the list empty.
                            repeat(source.readInt()) {
                                add(AddRule.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DistancePriceList?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // The count must come before the elements so the reader knows how many AddRule
                // bodies to consume. For rules [r1, r2], the parcel gets 2, then r1's three
                // strings, then r2's three strings, then the four strings below.
                writeInt(addRules.size)
                addRules.forEach {
                    it.writeToParcel(this, 0)
                }
                // serviceTimeEnd is written before serviceTimeStart to mirror the constructor
                // parameter order, which createFromParcel fills by position.
                writeString(serviceTimeEnd)
                writeString(serviceTimeStart)
                writeString(startCharge)
                writeString(startKm)
            }
        }

        /**
         * One distance tier of three strings (aboveKm, additionallyCharge and eachKm), kept as
         * text exactly as received. Its parcel body is those three strings with no count or flag.
         */
        data class AddRule(
            @SerializedName("above_km")
            val aboveKm: String,
            @SerializedName("additionally_charge")
            val additionallyCharge: String,
            @SerializedName("each_km")
            val eachKm: String
        ) : BasicBean() {

            companion object {
                @JvmField
                val CREATOR: Creator<AddRule> = object : Creator<AddRule> {
                    override fun createFromParcel(source: Parcel): AddRule {
                        // The three readString calls map to aboveKm, additionallyCharge and eachKm
                        // in that order, matching writeToParcel. The !! throws if the parcel holds
                        // a null string at any of these positions.
                        return AddRule(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<AddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(aboveKm)
                    writeString(additionallyCharge)
                    writeString(eachKm)
                }
            }
        }
    }

    /**
     * Mixed rule set with three parts. points and priceAddRules default to null and waitAddRules
     * defaults to an empty list, so a caller can construct it with none of them. points is a var,
     * so code holding this bean can replace the fence shapes after construction.
     */
    data class MixedPriceList(
        @SerializedName("points")
        var points: Points? = null,
        @SerializedName("price_add_rules")
        val priceAddRules: PriceAddRules? = null,
        @SerializedName("wait_add_rules")
        val waitAddRules: List<WaitAddRule> = emptyList(),
    ) : BasicBean() {
        companion object {
            @JvmField
            val CREATOR: Creator<MixedPriceList> = object : Creator<MixedPriceList> {
                override fun createFromParcel(source: Parcel): MixedPriceList {
                    // Each nullable child is preceded by an Int flag: 0 yields null without
                    // reading further, and any other value runs the child's CREATOR. For example,
                    // a parcel holding 0, 1, a PriceAddRules body, 0 rebuilds with points null,
                    // priceAddRules present and an empty waitAddRules.
                    return MixedPriceList(
                        if (source.readInt() == 0) null else Points.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else PriceAddRules.CREATOR.createFromParcel(source),
                        ArrayList<WaitAddRule>().apply {
                            // waitAddRules is a non-null list, so it carries only a count and no
                            // flag. An empty list goes out as 0 and comes back as a new empty
                            // ArrayList.
                            repeat(source.readInt()) {
                                add(WaitAddRule.CREATOR.createFromParcel(source))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<MixedPriceList?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Writes 1 and then the body when points is present, or just 0 when it is absent.
                // This flag is what the first readInt in createFromParcel tests.
                if (points != null) {
                    writeInt(1)
                    // points is a var, so Kotlin does not smart-cast it after the null check, and
                    // the !! asserts non-null for the call.
                    points!!.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                if (priceAddRules != null) {
                    writeInt(1)
                    // priceAddRules gets the same flag-then-body treatment. It is read back
                    // second, so these two blocks must keep this order.
                    priceAddRules!!.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // waitAddRules goes last as a count plus bodies, matching the third constructor
                // argument.
                writeInt(waitAddRules.size)
                waitAddRules.forEach {
                    it.writeToParcel(this, 0)
                }
            }
        }

        /**
         * Fence shapes held as two lists, circles and polygons, both nullable vars defaulting to
         * empty lists. The parcel form keeps null and empty apart: null writes a single 0, an
         * empty list writes 1 and then a count of 0, and each reads back the same way.
         */
        data class Points(
            @SerializedName("circleObj")
            var circleObj: List<CircleObj>? = emptyList(),
            @SerializedName("polygonObj")
            var polygonObj: List<PolygonObj>? = emptyList()
        ) : BasicBean() {
            companion object {
                @JvmField
                val CREATOR: Creator<Points> = object : Creator<Points> {
                    override fun createFromParcel(source: Parcel): Points {
                        // Each list is guarded twice, first by a presence flag and then by a
                        // count. For circleObj holding one circle and polygonObj null, the parcel
                        // reads 1, 1, the center string, the radius double, 0, giving a
                        // one-element circle list and a null polygon list.
                        return Points(
                            if (source.readInt() == 0) null else ArrayList<CircleObj>().apply {
                                repeat(source.readInt()) {
                                    add(CircleObj.CREATOR.createFromParcel(source))
                                }
                            },
                            if (source.readInt() == 0) null else ArrayList<PolygonObj>().apply {
                                // The polygon flag is read only after the whole circle list has
                                // been consumed, since the two lists sit back to back in the
                                // parcel.
                                repeat(source.readInt()) {
                                    add(PolygonObj.CREATOR.createFromParcel(source))
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<Points?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    // Writes flag 1, then the size, then each CircleObj's string and double. A
                    // null list writes only 0 and skips the size.
                    if (circleObj != null) {
                        writeInt(1)
                        writeInt(circleObj!!.size)
                        circleObj!!.forEach {
                            it.writeToParcel(this, 0)
                        }
                    } else {
                        writeInt(0)
                    }
                    // polygonObj follows the full circle block. Two polygons append 1, 2 and then
                    // two strings.
                    if (polygonObj != null) {
                        writeInt(1)
                        writeInt(polygonObj!!.size)
                        polygonObj!!.forEach {
                            it.writeToParcel(this, 0)
                        }
                    } else {
                        writeInt(0)
                    }
                }
            }

            /**
             * One circular fence, with center kept as a single string and radius as a Double. Its
             * parcel form is exactly that string followed by that double.
             */
            data class CircleObj(
                @SerializedName("center")
                val center: String,
                @SerializedName("radius")
                val radius: Double
            ) : BasicBean() {
                companion object {
                    @JvmField
                    val CREATOR: Creator<CircleObj> = object : Creator<CircleObj> {
                        override fun createFromParcel(source: Parcel): CircleObj {
                            // readString comes first and readDouble second, in the order
                            // writeToParcel uses. Swapping them would read the string's bytes as
                            // the double.
                            return CircleObj(
                                source.readString()!!,
                                source.readDouble()
                            )
                        }

                        override fun newArray(size: Int): Array<CircleObj?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        writeString(center)
                        writeDouble(radius)
                    }
                }

            }

            /**
             * One polygon fence whose shape data is carried in the single string points. This is a
             * different field from MixedPriceList.points, which holds the Points object. It
             * parcels as that one string and nothing else.
             */
            data class PolygonObj(
                @SerializedName("points")
                val points: String
            ) : BasicBean() {
                companion object {
                    @JvmField
                    val CREATOR: Creator<PolygonObj> = object : Creator<PolygonObj> {
                        override fun createFromParcel(source: Parcel): PolygonObj {
                            return PolygonObj(
                                source.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<PolygonObj?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        writeString(points)
                    }
                }

            }
        }

        /**
         * Step rules for a mixed price. They hold optional inside-fence and outside-fence step
         * sets, a geofenceType string, a service window, and two flat tier lists, one by total km
         * and one by total time. Only the two step sets are nullable, and the tier lists are
         * parceled with a count but no flag.
         */
        data class PriceAddRules(
            @SerializedName("geofence_in_step")
            val geofenceInStep: GeofenceInStep? = null,
            @SerializedName("geofence_out_step")
            val geofenceOutStep: GeofenceOutStep? = null,
            @SerializedName("geofence_type")
            val geofenceType: String,
            @SerializedName("service_time_end")
            val serviceTimeEnd: String,
            @SerializedName("service_time_start")
            val serviceTimeStart: String,
            @SerializedName("total_km_add_rules")
            val totalKmAddRules: List<TotalKmAddRule>,
            @SerializedName("total_time_add_rules")
            val totalTimeAddRules: List<TotalTimeAddRule>
        ) : BasicBean() {
            companion object {
                @JvmField
                val CREATOR: Creator<PriceAddRules> = object : Creator<PriceAddRules> {
                    override fun createFromParcel(source: Parcel): PriceAddRules {
                        // Reads in write order: a flag and optional GeofenceInStep, then a flag
                        // and optional GeofenceOutStep, then three strings, then the km tiers and
                        // time tiers as counted lists. The three strings map to geofenceType,
                        // serviceTimeEnd and serviceTimeStart, so end again comes before start.
                        return PriceAddRules(
                            if (source.readInt() == 0) null else GeofenceInStep.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else GeofenceOutStep.CREATOR.createFromParcel(source),
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            ArrayList<TotalKmAddRule>().apply {
                               // This loop is driven by the count. With a count of 3, it consumes
                               // three TotalKmAddRule bodies of three strings each before the time
                               // tiers' count is read.
                               repeat(source.readInt()){
                                   add(TotalKmAddRule.CREATOR.createFromParcel(source))
                               }
                            },
                            ArrayList<TotalTimeAddRule>().apply {
                                repeat(source.readInt()){
                                    add(TotalTimeAddRule.CREATOR.createFromParcel(source))
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<PriceAddRules?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    // The inside step is written before the outside step, each as a flag plus an
                    // optional body. A rule set with only an outside step writes 0, 1 and then the
                    // GeofenceOutStep body.
                    if (geofenceInStep != null) {
                        writeInt(1)
                        geofenceInStep!!.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                    if (geofenceOutStep != null) {
                        writeInt(1)
                        geofenceOutStep!!.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                    writeString(geofenceType)
                    writeString(serviceTimeEnd)
                    writeString(serviceTimeStart)
                    // Km tiers come first and time tiers second, each as a size plus bodies. A
                    // TotalTimeAddRule body starts with an Int rather than a String, so each list
                    // must be read back with its own type's CREATOR.
                    writeInt(totalKmAddRules.size)
                    totalKmAddRules.forEach {
                        it.writeToParcel(this, 0)
                    }
                    writeInt(totalTimeAddRules.size)
                    totalTimeAddRules.forEach {
                        it.writeToParcel(this, 0)
                    }
                }
            }

            /**
             * Inside-fence step rules made of four tier lists (in-km, in-time, out-km and
             * out-time) followed by seven strings for tolerances, safe km and time, start charge,
             * start km and start time. All eleven fields are non-null, so the parcel form has four
             * counted lists and seven strings with no flags.
             */
            data class GeofenceInStep(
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
                companion object {
                    @JvmField
                    val CREATOR: Creator<GeofenceInStep> = object : Creator<GeofenceInStep> {
                        override fun createFromParcel(source: Parcel): GeofenceInStep {
                            // The four lists are read in the declared order (in-km, in-time,
                            // out-km, out-time), each as a count and then bodies, before the seven
                            // strings. Reading a time list with a km CREATOR would misalign
                            // everything after it, because time tier bodies begin with an Int
                            // while km tier bodies are three strings.
                            return GeofenceInStep(
                                ArrayList<GeofenceinstepInKmAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceinstepInKmAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceinstepInTimeAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceinstepInTimeAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceinstepOutKmAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceinstepOutKmAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceinstepOutTimeAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceinstepOutTimeAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<GeofenceInStep?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        // The four counted lists go first. One in-km rule with the other lists
                        // empty writes 1, three strings, 0, 0, 0, and then the seven strings
                        // below.
                        writeInt(geofenceinstepInKmAddRules.size)
                        geofenceinstepInKmAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceinstepInTimeAddRules.size)
                        geofenceinstepInTimeAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceinstepOutKmAddRules.size)
                        geofenceinstepOutKmAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceinstepOutTimeAddRules.size)
                        geofenceinstepOutTimeAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        // The seven strings go in constructor order, from inEntryToleranceKm to
                        // inStartTime, which is the order in which createFromParcel assigns them.
                        writeString(inEntryToleranceKm)
                        writeString(inOutboundToleranceKm)
                        writeString(inSafeKm)
                        writeString(inSafeTime)
                        writeString(inStartCharge)
                        writeString(inStartKm)
                        writeString(inStartTime)
                    }
                }

                /**
                 * One distance tier in the inside step's in-km list. It holds
                 * geofenceinstepInAboveKm, geofenceinstepInAddkmCharge and geofenceinstepInEachKm
                 * as strings, parceled in that order with no count or flag.
                 */
                data class GeofenceinstepInKmAddRule(
                    @SerializedName("geofenceinstep_in_above_km")
                    val geofenceinstepInAboveKm: String,
                    @SerializedName("geofenceinstep_in_addkm_charge")
                    val geofenceinstepInAddkmCharge: String,
                    @SerializedName("geofenceinstep_in_each_km")
                    val geofenceinstepInEachKm: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceinstepInKmAddRule> = object : Creator<GeofenceinstepInKmAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceinstepInKmAddRule {
                                return GeofenceinstepInKmAddRule(
                                    source.readString()!!,
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceinstepInKmAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeString(geofenceinstepInAboveKm)
                            writeString(geofenceinstepInAddkmCharge)
                            writeString(geofenceinstepInEachKm)
                        }
                    }
                }

                /**
                 * A time tier whose first field is an Int while the other two are strings. Its
                 * parcel body is therefore one Int followed by two strings, unlike the
                 * three-string km tiers.
                 */
                data class GeofenceinstepInTimeAddRule(
                    @SerializedName("geofenceinstep_in_above_time")
                    val geofenceinstepInAboveTime: Int,
                    @SerializedName("geofenceinstep_in_addtime_charge")
                    val geofenceinstepInAddtimeCharge: String,
                    @SerializedName("geofenceinstep_in_each_time")
                    val geofenceinstepInEachTime: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceinstepInTimeAddRule> = object : Creator<GeofenceinstepInTimeAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceinstepInTimeAddRule {
                                // readInt comes first to match the writeInt of
                                // geofenceinstepInAboveTime. The trailing comma after the last
                                // argument is allowed by Kotlin and has no effect.
                                return GeofenceinstepInTimeAddRule(
                                    source.readInt(),
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceinstepInTimeAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeInt(geofenceinstepInAboveTime)
                            writeString(geofenceinstepInAddtimeCharge)
                            writeString(geofenceinstepInEachTime)
                        }
                    }
                }

                /**
                 * Same three-string layout as the in-km tier, used for the inside step's out-km
                 * list. The two types differ only in their JSON keys, so Gson fills them from
                 * different keys.
                 */
                data class GeofenceinstepOutKmAddRule(
                    @SerializedName("geofenceinstep_out_above_km")
                    val geofenceinstepOutAboveKm: String,
                    @SerializedName("geofenceinstep_out_addkm_charge")
                    val geofenceinstepOutAddkmCharge: String,
                    @SerializedName("geofenceinstep_out_each_km")
                    val geofenceinstepOutEachKm: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceinstepOutKmAddRule> = object : Creator<GeofenceinstepOutKmAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceinstepOutKmAddRule {
                                return GeofenceinstepOutKmAddRule(
                                    source.readString()!!,
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceinstepOutKmAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeString(geofenceinstepOutAboveKm)
                            writeString(geofenceinstepOutAddkmCharge)
                            writeString(geofenceinstepOutEachKm)
                        }
                    }
                }

                /**
                 * Out-time tier of the inside step, parceled as one Int and then two strings,
                 * mirroring the in-time tier.
                 */
                data class GeofenceinstepOutTimeAddRule(
                    @SerializedName("geofenceinstep_out_above_time")
                    val geofenceinstepOutAboveTime: Int,
                    @SerializedName("geofenceinstep_out_addtime_charge")
                    val geofenceinstepOutAddtimeCharge: String,
                    @SerializedName("geofenceinstep_out_each_time")
                    val geofenceinstepOutEachTime: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceinstepOutTimeAddRule> = object : Creator<GeofenceinstepOutTimeAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceinstepOutTimeAddRule {
                                return GeofenceinstepOutTimeAddRule(
                                    source.readInt(),
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceinstepOutTimeAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            // The Int is written first because createFromParcel expects readInt at
                            // this position.
                            writeInt(geofenceinstepOutAboveTime)
                            writeString(geofenceinstepOutAddtimeCharge)
                            writeString(geofenceinstepOutEachTime)
                        }
                    }
                }
            }

            /**
             * Outside-fence counterpart of GeofenceInStep with the same shape: four counted tier
             * lists, then seven strings, under out_ JSON keys. Its parcel layout matches
             * GeofenceInStep field for field. The two types are still not interchangeable, because
             * their CREATORs build different types.
             */
            data class GeofenceOutStep(
                @SerializedName("geofenceoutstep_in_km_add_rules")
                val geofenceoutstepInKmAddRules: List<GeofenceoutstepInKmAddRule>,
                @SerializedName("geofenceoutstep_in_time_add_rules")
                val geofenceoutstepInTimeAddRules: List<GeofenceoutstepInTimeAddRule>,
                @SerializedName("geofenceoutstep_out_km_add_rules")
                val geofenceoutstepOutKmAddRules: List<GeofenceoutstepOutKmAddRule>,
                @SerializedName("geofenceoutstep_out_time_add_rules")
                val geofenceoutstepOutTimeAddRules: List<GeofenceoutstepOutTimeAddRule>,
                @SerializedName("out_entry_tolerance_km")
                val outEntryToleranceKm: String,
                @SerializedName("out_outbound_tolerance_km")
                val outOutboundToleranceKm: String,
                @SerializedName("out_safe_km")
                val outSafeKm: String,
                @SerializedName("out_safe_time")
                val outSafeTime: String,
                @SerializedName("out_start_charge")
                val outStartCharge: String,
                @SerializedName("out_start_km")
                val outStartKm: String,
                @SerializedName("out_start_time")
                val outStartTime: String
            ) : BasicBean() {
                companion object {
                    @JvmField
                    val CREATOR: Creator<GeofenceOutStep> = object : Creator<GeofenceOutStep> {
                        override fun createFromParcel(source: Parcel): GeofenceOutStep {
                            // Same read order as GeofenceInStep: the in-km, in-time, out-km and
                            // out-time lists, then outEntryToleranceKm through outStartTime as
                            // seven strings.
                            return GeofenceOutStep(
                                ArrayList<GeofenceoutstepInKmAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceoutstepInKmAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceoutstepInTimeAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceoutstepInTimeAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceoutstepOutKmAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceoutstepOutKmAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                ArrayList<GeofenceoutstepOutTimeAddRule>().apply {
                                    repeat(source.readInt()){
                                        add(GeofenceoutstepOutTimeAddRule.CREATOR.createFromParcel(source))
                                    }
                                },
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<GeofenceOutStep?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        // An outside step with all four lists empty writes 0, 0, 0, 0 and then the
                        // seven strings.
                        writeInt(geofenceoutstepInKmAddRules.size)
                        geofenceoutstepInKmAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceoutstepInTimeAddRules.size)
                        geofenceoutstepInTimeAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceoutstepOutKmAddRules.size)
                        geofenceoutstepOutKmAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeInt(geofenceoutstepOutTimeAddRules.size)
                        geofenceoutstepOutTimeAddRules.forEach {
                            it.writeToParcel(this, 0)
                        }
                        writeString(outEntryToleranceKm)
                        writeString(outOutboundToleranceKm)
                        writeString(outSafeKm)
                        writeString(outSafeTime)
                        writeString(outStartCharge)
                        writeString(outStartKm)
                        writeString(outStartTime)
                    }
                }

                /**
                 * Distance tier for the in-km list of the outside step, made of three strings
                 * written and read in declared order.
                 */
                data class GeofenceoutstepInKmAddRule(
                    @SerializedName("geofenceoutstep_in_above_km")
                    val geofenceoutstepInAboveKm: String,
                    @SerializedName("geofenceoutstep_in_addkm_charge")
                    val geofenceoutstepInAddkmCharge: String,
                    @SerializedName("geofenceoutstep_in_each_km")
                    val geofenceoutstepInEachKm: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceoutstepInKmAddRule> = object : Creator<GeofenceoutstepInKmAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceoutstepInKmAddRule {
                                return GeofenceoutstepInKmAddRule(
                                    source.readString()!!,
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceoutstepInKmAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeString(geofenceoutstepInAboveKm)
                            writeString(geofenceoutstepInAddkmCharge)
                            writeString(geofenceoutstepInEachKm)
                        }
                    }
                }

                /**
                 * Time tier for the in-time list of the outside step, parceled as its Int first
                 * field followed by two strings.
                 */
                data class GeofenceoutstepInTimeAddRule(
                    @SerializedName("geofenceoutstep_in_above_time")
                    val geofenceoutstepInAboveTime: Int,
                    @SerializedName("geofenceoutstep_in_addtime_charge")
                    val geofenceoutstepInAddtimeCharge: String,
                    @SerializedName("geofenceoutstep_in_each_time")
                    val geofenceoutstepInEachTime: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceoutstepInTimeAddRule> = object : Creator<GeofenceoutstepInTimeAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceoutstepInTimeAddRule {
                                return GeofenceoutstepInTimeAddRule(
                                    source.readInt(),
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceoutstepInTimeAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeInt(geofenceoutstepInAboveTime)
                            writeString(geofenceoutstepInAddtimeCharge)
                            writeString(geofenceoutstepInEachTime)
                        }
                    }
                }

                /**
                 * Distance tier for the out-km list of the outside step, with the same
                 * three-string parcel body as the other km tiers.
                 */
                data class GeofenceoutstepOutKmAddRule(
                    @SerializedName("geofenceoutstep_out_above_km")
                    val geofenceoutstepOutAboveKm: String,
                    @SerializedName("geofenceoutstep_out_addkm_charge")
                    val geofenceoutstepOutAddkmCharge: String,
                    @SerializedName("geofenceoutstep_out_each_km")
                    val geofenceoutstepOutEachKm: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceoutstepOutKmAddRule> = object : Creator<GeofenceoutstepOutKmAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceoutstepOutKmAddRule {
                                return GeofenceoutstepOutKmAddRule(
                                    source.readString()!!,
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceoutstepOutKmAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeString(geofenceoutstepOutAboveKm)
                            writeString(geofenceoutstepOutAddkmCharge)
                            writeString(geofenceoutstepOutEachKm)
                        }
                    }
                }

                /**
                 * Time tier for the out-time list of the outside step, with an Int first field and
                 * then two strings, like every other time tier in this file.
                 */
                data class GeofenceoutstepOutTimeAddRule(
                    @SerializedName("geofenceoutstep_out_above_time")
                    val geofenceoutstepOutAboveTime: Int,
                    @SerializedName("geofenceoutstep_out_addtime_charge")
                    val geofenceoutstepOutAddtimeCharge: String,
                    @SerializedName("geofenceoutstep_out_each_time")
                    val geofenceoutstepOutEachTime: String
                ) : BasicBean() {
                    companion object {
                        @JvmField
                        val CREATOR: Creator<GeofenceoutstepOutTimeAddRule> = object : Creator<GeofenceoutstepOutTimeAddRule> {
                            override fun createFromParcel(source: Parcel): GeofenceoutstepOutTimeAddRule {
                                return GeofenceoutstepOutTimeAddRule(
                                    source.readInt(),
                                    source.readString()!!,
                                    source.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<GeofenceoutstepOutTimeAddRule?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            writeInt(geofenceoutstepOutAboveTime)
                            writeString(geofenceoutstepOutAddtimeCharge)
                            writeString(geofenceoutstepOutEachTime)
                        }
                    }
                }
            }

            /**
             * Flat distance tier held directly in PriceAddRules.totalKmAddRules. It has three
             * strings, parceled in order with no count or flag.
             */
            data class TotalKmAddRule(
                @SerializedName("total_above_km")
                val totalAboveKm: String,
                @SerializedName("total_addkm_charge")
                val totalAddkmCharge: String,
                @SerializedName("total_each_km")
                val totalEachKm: String
            ) : BasicBean() {
                companion object {
                    @JvmField
                    val CREATOR: Creator<TotalKmAddRule> = object : Creator<TotalKmAddRule> {
                        override fun createFromParcel(source: Parcel): TotalKmAddRule {
                            return TotalKmAddRule(
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<TotalKmAddRule?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        writeString(totalAboveKm)
                        writeString(totalAddkmCharge)
                        writeString(totalEachKm)
                    }
                }
            }

            /**
             * Flat time tier from PriceAddRules.totalTimeAddRules. totalAboveTime is an Int, so
             * the body is read as readInt followed by two readString calls.
             */
            data class TotalTimeAddRule(
                @SerializedName("total_above_time")
                val totalAboveTime: Int,
                @SerializedName("total_addtime_charge")
                val totalAddtimeCharge: String,
                @SerializedName("total_each_time")
                val totalEachTime: String
            ) : BasicBean() {
                companion object {
                    @JvmField
                    val CREATOR: Creator<TotalTimeAddRule> = object : Creator<TotalTimeAddRule> {
                        override fun createFromParcel(source: Parcel): TotalTimeAddRule {
                            return TotalTimeAddRule(
                                source.readInt(),
                                source.readString()!!,
                                source.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<TotalTimeAddRule?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        writeInt(totalAboveTime)
                        writeString(totalAddtimeCharge)
                        writeString(totalEachTime)
                    }
                }
            }
        }

        /**
         * Waiting tier held in MixedPriceList.waitAddRules. All three fields, including
         * waitAboveTime, are strings here, unlike the Int first field of the time tiers, so its
         * body is three strings.
         */
        data class WaitAddRule(
            @SerializedName("wait_above_time")
            val waitAboveTime: String,
            @SerializedName("wait_add_charge")
            val waitAddCharge: String,
            @SerializedName("wait_each_time")
            val waitEachTime: String
        ): BasicBean() {
            companion object {
                @JvmField
                val CREATOR: Creator<WaitAddRule> = object : Creator<WaitAddRule> {
                    override fun createFromParcel(source: Parcel): WaitAddRule {
                        // The three strings are read in the order waitAboveTime, waitAddCharge,
                        // waitEachTime, matching the writeString calls below.
                        return WaitAddRule(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<WaitAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(waitAboveTime)
                    writeString(waitAddCharge)
                    writeString(waitEachTime)
                }
            }
        }
    }

    /**
     * Time-based rule set made of a list of TimeAddRule tiers followed by four strings. Like
     * DistancePriceList, it is a plain class with a parcel layout of the same shape: the count,
     * the tier bodies, then timeServiceTimeEnd, timeServiceTimeStart, timeStartCharge and
     * timeStartDuration.
     */
    class TimePriceList(
        @SerializedName("time_add_rules")
        val timeAddRules: List<TimeAddRule>,
        @SerializedName("time_service_time_end")
        val timeServiceTimeEnd: String,
        @SerializedName("time_service_time_start")
        val timeServiceTimeStart: String,
        @SerializedName("time_start_charge")
        val timeStartCharge: String,
        @SerializedName("time_start_duration")
        val timeStartDuration: String
    ) : BasicBean() {
        companion object {
            @JvmField
            val CREATOR: Creator<TimePriceList> = object : Creator<TimePriceList> {
                override fun createFromParcel(source: Parcel): TimePriceList {
                    // The tier list is rebuilt first because it was written first. With a count of
                    // 0 the loop is skipped and the four strings follow immediately.
                    return TimePriceList(
                        ArrayList<TimeAddRule>().apply {
                            repeat(source.readInt()){
                                add(TimeAddRule.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<TimePriceList?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(timeAddRules.size)
                timeAddRules.forEach {
                    it.writeToParcel(this, 0)
                }
                // End is written before start again, matching the constructor parameter order that
                // the reader fills by position.
                writeString(timeServiceTimeEnd)
                writeString(timeServiceTimeStart)
                writeString(timeStartCharge)
                writeString(timeStartDuration)
            }
        }

        /**
         * One time tier of three strings: aboveDuration, eachDuration and timeCharge. The order
         * differs from the distance AddRule, where the charge sits in the middle.
         */
        data class TimeAddRule(
            @SerializedName("above_duration")
            val aboveDuration: String,
            @SerializedName("each_duration")
            val eachDuration: String,
            @SerializedName("time_charge")
            val timeCharge: String
        ) : BasicBean() {
            companion object {
                @JvmField
                val CREATOR: Creator<TimeAddRule> = object : Creator<TimeAddRule> {
                    override fun createFromParcel(source: Parcel): TimeAddRule {
                        return TimeAddRule(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<TimeAddRule?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(aboveDuration)
                    writeString(eachDuration)
                    // timeCharge is written last and must stay last, because createFromParcel
                    // passes the third readString to it.
                    writeString(timeCharge)
                }
            }
        }
    }

}
