/*
 * Aliases RecommendAppDestination so both names refer to one type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RecommendAppDestination

typealias RecommendAppDestinationResponse = RecommendAppDestination
