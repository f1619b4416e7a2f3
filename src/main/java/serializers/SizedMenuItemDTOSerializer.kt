/*
 * Writes a SizedMenuItemDTO as an object with its fields by name, "name" and "overlay", leaving
 * out null ones, and reads it back.
 */
package serializers

import com.jaldara.emea.order_kmm.data.vo.SizedMenuItemDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object SizedMenuItemDTOSerializer : KSerializer<SizedMenuItemDTO> {
    /**
     * A String-to-String map serializer for the overlay field. The descriptor, serialize and
     * deserialize all reuse this one instance.
     */
    private val overlay = MapSerializer(String.serializer(), String.serializer())

    /**
     * Declaration order fixes the element indices, name 0 and overlay 1, which serialize and
     * deserialize address by number. isOptional lets the input leave either one out.
     */
    override val descriptor = buildClassSerialDescriptor("SizedMenuItemDTO") {
        element("name", String.serializer().descriptor, isOptional = true)
        element("overlay", overlay.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SizedMenuItemDTO) = encoder.encodeStructure(descriptor) {
        // A null field is skipped, so its key is absent from the output instead of written as
        // null.
        value.name?.let { encodeStringElement(descriptor, 0, it) }
        value.overlay?.let { encodeSerializableElement(descriptor, 1, overlay, it) }
    }

    override fun deserialize(decoder: Decoder): SizedMenuItemDTO = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var map: Map<String, String>? = null
        while (true) {
            // Indices come back in the input's order until DECODE_DONE. A repeated key overwrites
            // the earlier value, and any other index fails. For example, {"overlay":{"a":"b"}}
            // ends with name null and map {a=b}.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> map = decodeSerializableElement(descriptor, 1, overlay)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // A field that never appeared stays null.
        SizedMenuItemDTO(name, map)
    }
}
