/*
 * Aliases VelleRixCategory for response code; both names are one type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.VelleRixCategory

typealias VelleRixCategoryResponse = VelleRixCategory
