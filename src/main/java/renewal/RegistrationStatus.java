/*
 * Six registration states, NONE among them.
 */
package renewal;

public enum RegistrationStatus {
    NEED_REGISTER,
    NOT_NEED_REGISTER,
    INCENTIVE,
    SERVICE,
    INFORMATION,
    NONE
    ;

    RegistrationStatus() {
    }

}
