/*
 * Names PupStatus as a response type; both names denote one type.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.PupStatus

typealias PupStatusResponse = PupStatus
