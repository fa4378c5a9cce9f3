/*
 * Aliases RecommendContentTransitionType for response code; both names are one type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RecommendContentTransitionType

typealias RecommendContentTransitionTypeResponse = RecommendContentTransitionType
