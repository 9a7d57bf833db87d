/*
 * Builds a protobuf Struct from a map, creating the builder on the first addFields call and
 * reusing it on later calls.
 */
package structs

import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import protovalues.ValueConverter

class StructMapper {

    var text: String? = null

    var number: Double? = null

    var builder: Struct.Builder? = null

    fun addFields(fields: Map<*, *>?) {
        // The builder is created before the null check, so even a null map leaves a builder in
        // place.
        val builder = this.builder ?: Struct.newBuilder().also { this.builder = it }
        if (fields == null) return
        // A Value is used as it is, a builder is built, and anything else goes through
        // ValueConverter; null values and failed conversions are skipped.
        fields.forEach { (name, value) ->
            val fieldValue: Value? = value?.let {
                when (it) {
                    is Value -> it
                    is Value.Builder -> it.build()
                    else -> ValueConverter.toValueBuilder(it)?.build()
                }
            }
            // Keys must be Strings, and any other key makes the cast throw.
            if (fieldValue != null) builder.putFields(name as String, fieldValue)
        }
    }
}
