package app.info.ui

import app.common2.AuthRepository
import jp.branovo.cr.information.ui.InformationListFragment
import org.koin.android.ext.android.inject

/** Koin から [AuthRepository] を遅延取得する。 */
internal val InformationListFragment.serviceLazy: Lazy<AuthRepository>
    get() = inject()
