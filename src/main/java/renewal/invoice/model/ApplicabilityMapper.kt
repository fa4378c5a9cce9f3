/*
 * Maps each AppDeSplitStatus constant to the Applicability constant of the same name.
 */
package renewal.invoice.model

import app.split.AppDeSplitStatus

object ApplicabilityMapper {

    fun toApplicability(entity: AppDeSplitStatus): Applicability {
        // The when has no else branch, so a new AppDeSplitStatus constant fails compilation until
        // it is mapped here.
        return when (entity) {
            AppDeSplitStatus.APPLIED -> Applicability.APPLIED
            AppDeSplitStatus.APPLICABLE -> Applicability.APPLICABLE
            AppDeSplitStatus.NOT_APPLICABLE -> Applicability.NOT_APPLICABLE
        }
    }
}
