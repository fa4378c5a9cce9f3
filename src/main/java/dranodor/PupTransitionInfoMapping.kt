package dranodor

import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import pup.entity.PupTransitionInfoEntity

/** The entity's transition as its screen model, by TransitionInfoMapper. */
fun PupTransitionInfoEntity.toPupTransitionInfoModel(): PupTransitionInfoModel = TransitionInfoMapper.toModel(this)
