package app.data

import android.Manifest
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.util4.AppLogger
import app.util5.AppUtils
import com.explorestack.protobuf.ListValue
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Timestamp
import com.explorestack.protobuf.Value
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.Context
import com.explorestack.protobuf.adcom.EventType
import com.explorestack.protobuf.adcom.LocationType
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.AdExtension
import java.util.EnumMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import android.content.Context as AndroidContext
import com.explorestack.protobuf.Any as ProtoAny

/**
 * Utils to work with [Ad] object
 */
object AdDataUtils {

    @JvmStatic
    fun toTimestamp(millis: Long): Timestamp {
        // Splits millis into whole seconds and remaining nanos, so 1500 gives 1 s and 500000000
        // ns.
        return Timestamp
            .newBuilder()
            .setSeconds(millis / 1000)
            .setNanos(((millis % 1000) * 1000000).toInt())
            .build()
    }

    @JvmStatic
    fun getAdExtension(ad: Ad): AdExtension? {
        // Returns the first extension that unpacks as AdExtension. A failing entry is logged and
        // skipped, so later entries are still checked. Returns null when none match.
        val extProtoCount: Int = ad.extProtoCount
        if (extProtoCount > 0) {
            for (i in 0 until extProtoCount) {
                try {
                    val any: ProtoAny = ad.getExtProto(i)
                    if (any.`is`(AdExtension::class.java)) {
                        return any.unpack(AdExtension::class.java)
                    }
                } catch (ex: Throwable) {
                    AppLogger.logException(ex)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun addEventTracker(
        eventMap: EnumMap<TrackEventType, MutableList<String>>,
        eventType: TrackEventType,
        eventUrl: String?
    ) {
        // Null or empty URLs are dropped. The list is created lazily, so event types without URLs
        // get no map key.
        if (eventUrl.isNullOrEmpty()) {
            return
        }
        var trackers = eventMap[eventType]
        if (trackers == null) {
            trackers = ArrayList(1)
            eventMap[eventType] = trackers
        }
        trackers.add(eventUrl)
    }

    @JvmStatic
    fun addEventTrackers(
        eventMap: EnumMap<TrackEventType, MutableList<String>>,
        eventList: List<Ad.Event>?
    ) {
        if (eventList.isNullOrEmpty()) {
            return
        }
        for (event in eventList) {
            // Impression is mapped to Show explicitly. Other types are resolved by number, and
            // those without a TrackEventType are skipped.
            val trackEventType = if (event.type == EventType.EVENT_TYPE_IMPRESSION) {
                TrackEventType.Show
            } else {
                TrackEventType.fromNumber(event.typeValue)
            }
            if (trackEventType != null) {
                addEventTracker(eventMap, trackEventType, event.url)
            }
        }
    }

    @JvmStatic
    fun structToMap(struct: Struct?): HashMap<String, Any>? {
        // Returns null, not an empty map, for a missing or field-less struct. Entries with empty
        // keys or values converting to null are omitted.
        if (struct == null || struct.fieldsCount <= 0) {
            return null
        }
        val map = HashMap<String, Any>()
        for ((key, value) in struct.fieldsMap) {
            if (TextUtils.isEmpty(key) || value == null) {
                continue
            }
            val jsonObject: Any = toJavaObject(value) ?: continue
            map[key] = jsonObject
        }
        return map
    }

    @JvmStatic
    fun toJavaObject(value: Value?): Any? {
        if (value == null) {
            return null
        }
        // Numbers always come back as Double. Unset or null kinds yield null.
        return when (value.kindCase) {
            Value.KindCase.NUMBER_VALUE -> value.numberValue
            Value.KindCase.STRING_VALUE -> value.stringValue
            Value.KindCase.BOOL_VALUE -> value.boolValue
            Value.KindCase.LIST_VALUE -> {
                val values = value.listValue
                // An empty list yields null, so the parent drops it. Null elements are skipped.
                if (values == null || values.valuesCount <= 0) {
                    return null
                }
                val arrayList = ArrayList<Any>()
                for (object1 in values.valuesList) {
                    val obj = toJavaObject(object1) ?: continue
                    arrayList.add(obj)
                }
                arrayList
            }
            Value.KindCase.STRUCT_VALUE -> structToMap(value.structValue)
            else -> null
        }
    }

    /**
     * Builds [Context.Geo] from the given locations and the last known device location,
     * preferring the newest fix
     */
    @JvmStatic
    fun buildGeo(
        context: AndroidContext,
        requestFix: Location?,
        bidRequestData: Location?
    ): Context.Geo.Builder = Context.Geo.newBuilder().apply {
        var fix = AppUtils.firstNonNull(requestFix, bidRequestData)
        val fixByLastLocation = try {
            // A failing permission check counts as not granted. Any Exception in the whole lookup
            // means no last-known fix.
            val hasAccessCoarseLocationPermission = try {
                context.checkPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Process.myPid(),
                    Process.myUid()
                ) == PackageManager.PERMISSION_GRANTED
            } catch (ignore: Throwable) {
                null
            }
            if (hasAccessCoarseLocationPermission == true) {
                (try {
                    context.getSystemService(AndroidContext.LOCATION_SERVICE) as? LocationManager
                } catch (ignore: Throwable) {
                    null
                })
                    ?.let { locationManager ->
                        val criteria = Criteria()
                        // From API 34 the fused provider is used directly. Otherwise the best
                        // provider for empty criteria is chosen, disabled providers included.
                        val bestLocationProviderName: String? =
                            if (Build.VERSION.SDK_INT >= 34) LocationManager.FUSED_PROVIDER
                            else locationManager.getBestProvider(criteria, false)
                        if (bestLocationProviderName != null) {
                            val location =
                                locationManager.getLastKnownLocation(bestLocationProviderName)
                                    ?: run {
                                        // Other providers are tried only when the best one has no
                                        // fix and more than one provider is listed. The first
                                        // non-null fix wins.
                                        val locationProviders =
                                            locationManager.allProviders
                                        if (locationProviders.size > 1) {
                                            var locationFromProvider: Location? = null
                                            for (providerName in locationProviders) {
                                                if (providerName != null && providerName != bestLocationProviderName) {
                                                    locationFromProvider =
                                                        locationManager.getLastKnownLocation(
                                                            providerName
                                                        )
                                                    if (locationFromProvider != null) {
                                                        break
                                                    }
                                                }
                                            }
                                            locationFromProvider
                                        } else null
                                    }
                            location
                        } else null
                    }
            } else null
        } catch (ignore: Exception) {
            null
        }

        if (fixByLastLocation != null) {
            // The device fix replaces the given one when it is at least as new, so a tie goes to
            // the device fix.
            if (fix == null || fixByLastLocation.time >= fix.time) {
                fix = fixByLastLocation
            }
        }
        // The current UTC offset in minutes, daylight saving included. For example, +05:30 is
        // 19800000 ms, which gives 330.
        setUtcoffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()).let { offset ->
            TimeUnit.MILLISECONDS.toMinutes(offset.toLong()).toInt()
        })
        if (fix != null) {
            setType(
                when {
                    // Network and passive fixes are reported as IP. Fused or other providers are
                    // reported as invalid.
                    LocationManager.GPS_PROVIDER == fix.provider -> LocationType.LOCATION_TYPE_GPS
                    LocationManager.NETWORK_PROVIDER == fix.provider ||
                            LocationManager.PASSIVE_PROVIDER == fix.provider -> LocationType.LOCATION_TYPE_IP
                    else -> LocationType.LOCATION_TYPE_INVALID
                }
            )
            // Coordinates are narrowed to Float and accuracy is truncated to whole metres.
            setLat(fix.latitude.toFloat())
            setLon(fix.longitude.toFloat())
            setAccur(fix.accuracy.toInt())
            setLastfix(fix.time)
        }
    }

    @JvmStatic
    fun mapToStruct(map: Map<*, *>?): Struct.Builder? {
        // Returns null for a null or empty map. Keys are stringified, null or empty keys are
        // skipped, and unconvertible values are dropped. If every entry is dropped, an empty
        // builder is returned.
        if (map.isNullOrEmpty()) {
            return null
        }
        val structBuilder = Struct.newBuilder()
        for ((key, value) in map.entries) {
            if (key == null) {
                continue
            }
            val keyString = key.toString()
            if (TextUtils.isEmpty(keyString)) {
                continue
            }
            val valueBuilder: Value.Builder = toProtoValue(value) ?: continue
            structBuilder.putFields(keyString, valueBuilder.build())
        }
        return structBuilder
    }

    @JvmStatic
    fun toProtoValue(value: Any?): Value.Builder? {
        if (value == null) {
            return null
        }
        if (value is Value) {
            // A Value is converted to a builder. A Value.Builder is returned as the same instance.
            return value.toBuilder()
        }
        if (value is Value.Builder) {
            return value
        }
        if (value is String) {
            return Value.newBuilder().setStringValue(value)
        }
        if (value is Number) {
            // Every number is widened to Double, so Long values above 2^53 lose precision.
            return Value.newBuilder().setNumberValue(value.toDouble())
        }
        if (value is Boolean) {
            return Value.newBuilder().setBoolValue(value)
        }
        if (value is List<*>) {
            val list = value
            // An empty list yields null. A non-empty list whose elements all convert to null
            // yields an empty ListValue instead.
            val listValueBuilder =
                if (list.isEmpty()) null
                else ListValue.newBuilder().also {
                    for (object1 in list) {
                        val builder: Value.Builder = toProtoValue(object1) ?: continue
                        it.addValues(builder)
                    }
                }
            if (listValueBuilder != null) {
                return Value.newBuilder().setListValue(listValueBuilder)
            }
        } else if (value is Map<*, *>) {
            val structBuilder = mapToStruct(value)
            if (structBuilder != null) {
                return Value.newBuilder().setStructValue(structBuilder)
            }
        }
        // Reached for unsupported types and for empty lists or maps. Callers drop the entry.
        return null
    }
}
