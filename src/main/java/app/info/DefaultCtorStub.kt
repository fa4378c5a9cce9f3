package app.info

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * DefaultConstructorMarker を受け取るコンストラクタだけを持つクラス。
 */
class DefaultCtorStub(marker: DefaultConstructorMarker?)
