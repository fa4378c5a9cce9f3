/*
 * Unchecked exception that drops its code argument and prints a fixed name.
 */
package app.ekyc;

public final class EkycException extends RuntimeException {
    public EkycException(int code) {
    }

    @Override
    public final String toString() {
        return "EKYCRuntimeException";
    }
}
