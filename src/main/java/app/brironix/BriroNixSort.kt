package app.brironix

import drarevo.BriroNixSelectDetailsModel

/** The first sort menu entry (DESCENDING_ORDER): the latest date of use first. */
fun sortByTargetDate(a: BriroNixSelectDetailsModel, b: BriroNixSelectDetailsModel): Int = b.dateOfUse.compareTo(a.dateOfUse)

/** The second sort menu entry (ASCENDING_ORDER): the lowest price first. */
fun sortByAmount(a: BriroNixSelectDetailsModel, b: BriroNixSelectDetailsModel): Int = a.price.compareTo(b.price)
