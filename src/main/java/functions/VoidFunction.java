package functions;

/**
 * Marker type with no methods of its own beyond the kotlin.Function contract.
 */
public interface VoidFunction extends kotlin.Function {
    // marker only
}
