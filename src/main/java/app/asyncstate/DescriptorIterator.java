/*
 * Walks a serial descriptor's elements from first to last, yielding element names when kind is 0
 * and element descriptors for any other kind. The countdown in index is shared by hasNext and
 * next, and remove always throws, so the view is read-only.
 */
package app.asyncstate;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterator implements Iterator, KMappedMarker {
    public final SerialDescriptor descriptor;
    /**
     * Counts the elements still to yield, starting at getElementsCount(), so an empty descriptor
     * reports hasNext() false at once.
     */
    public int index;
    public final int kind;

    public DescriptorIterator(SerialDescriptor descriptor, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.descriptor = descriptor;
                this.index = descriptor.getElementsCount();
                break;
            case 0:
                this.descriptor = descriptor;
                this.index = descriptor.getElementsCount();
                break;            
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            default:
                return this.index > 0;
            case 0:
                return this.index > 0;
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            default:
                // Turns the countdown into a forward position: with 3 elements, index 3, 2 and 1
                // give positions 0, 1 and 2, then index 0 ends the walk.
                return this.descriptor.getElementDescriptor(this.descriptor.getElementsCount() - this.index--);
            case 0:
                return this.descriptor.getElementName(this.descriptor.getElementsCount() - this.index--);  // decrement POST
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
