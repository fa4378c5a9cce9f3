/*
 * Makes a descriptor's element names iterable. Each iterator() call returns a fresh
 * DescriptorIterator with kind 0, so separate loops each start from the first name.
 */
package app.asyncstate;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorNamesIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;

    public DescriptorNamesIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator iterator() {
        final SerialDescriptor d = this.descriptor;
        return new DescriptorIterator(d, 0);
    }

}
