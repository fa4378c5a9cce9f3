/*
 * Makes a descriptor's element descriptors iterable. Each iterator() call returns a fresh
 * DescriptorIterator with kind 1, which means element descriptors, so separate loops never share a
 * position.
 */
package app.asyncstate;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorElementsIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;

    public DescriptorElementsIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator iterator() {
        final SerialDescriptor d = this.descriptor;
        return new DescriptorIterator(d, 1);
    }
}
