package app.info.ui

import app.common2.Analytics
import jp.branovo.cr.information.ui.InformationListFragment
import org.koin.android.ext.android.inject

/** Koin から [Analytics] を遅延取得する。 */
internal val InformationListFragment.repositoryLazy: Lazy<Analytics>
    get() = inject()
