/*
 * Translates the app's amount step into the request's unit with one explicit branch per letter, A
 * to Z, instead of a name lookup. Renaming a constant on either side therefore breaks the build
 * rather than failing at run time.
 */
package mapper

import app.entity.RakuPayAmount
import app.nicos.request.RenewalDallaTecUnitRequest

/**
 * The DallaTec unit that the register and update requests send for the app's amount step: each
 * constant maps to the same-named one, and the when is exhaustive, so a new step must be mapped
 * here.
 */
fun toPointUnitType(unit: RakuPayAmount): RenewalDallaTecUnitRequest = when (unit) {
    // Each branch pairs equal letters: the C constant takes the third branch and returns the
    // request's C. There is no else branch and no fallback.
    RakuPayAmount.A -> RenewalDallaTecUnitRequest.A
    RakuPayAmount.B -> RenewalDallaTecUnitRequest.B
    RakuPayAmount.C -> RenewalDallaTecUnitRequest.C
    RakuPayAmount.D -> RenewalDallaTecUnitRequest.D
    RakuPayAmount.E -> RenewalDallaTecUnitRequest.E
    RakuPayAmount.F -> RenewalDallaTecUnitRequest.F
    RakuPayAmount.G -> RenewalDallaTecUnitRequest.G
    RakuPayAmount.H -> RenewalDallaTecUnitRequest.H
    RakuPayAmount.I -> RenewalDallaTecUnitRequest.I
    RakuPayAmount.J -> RenewalDallaTecUnitRequest.J
    RakuPayAmount.K -> RenewalDallaTecUnitRequest.K
    RakuPayAmount.L -> RenewalDallaTecUnitRequest.L
    RakuPayAmount.M -> RenewalDallaTecUnitRequest.M
    RakuPayAmount.N -> RenewalDallaTecUnitRequest.N
    RakuPayAmount.O -> RenewalDallaTecUnitRequest.O
    RakuPayAmount.P -> RenewalDallaTecUnitRequest.P
    RakuPayAmount.Q -> RenewalDallaTecUnitRequest.Q
    RakuPayAmount.R -> RenewalDallaTecUnitRequest.R
    RakuPayAmount.S -> RenewalDallaTecUnitRequest.S
    RakuPayAmount.T -> RenewalDallaTecUnitRequest.T
    RakuPayAmount.U -> RenewalDallaTecUnitRequest.U
    RakuPayAmount.V -> RenewalDallaTecUnitRequest.V
    RakuPayAmount.W -> RenewalDallaTecUnitRequest.W
    RakuPayAmount.X -> RenewalDallaTecUnitRequest.X
    RakuPayAmount.Y -> RenewalDallaTecUnitRequest.Y
    // Last of the 26 branches; the response enum declares the same A to Z letters.
    RakuPayAmount.Z -> RenewalDallaTecUnitRequest.Z
}
