/*
 * Describes a primitive serial type by a name and a PrimitiveKind, with no elements, no
 * annotations and never nullable. Two descriptors are equal when both serialName and kind match,
 * and hashCode combines the same two fields, so equal descriptors hash alike.
 */
package app.serialization

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

public class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {

    override val elementsCount: Int
        get() = 0

    override val isNullable: Boolean
        get() = false

    /**
     * With elementsCount at 0 no index is valid, so this and every other element accessor throws
     * IllegalStateException through error.
     */
    override fun isElementOptional(index: Int): Boolean {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementName(index: Int): String {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementIndex(name: String): Int {
        error("Primitive descriptor does not have elements")
    }

    override val annotations: List<Annotation>
        get() = emptyList()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        if (serialName != other.serialName) return false
        if (kind != other.kind) return false
        return true
    }

    override fun hashCode(): Int = kind.hashCode() * 31 + serialName.hashCode()
}
