package app.links

import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.webview.confirm.ConfirmOpenBrowserDialogFragment

/** The web pages of the card issuer that the app's web screens know, per brand. */
object NicosLinks {
    /**
     * The page that ends each brand's web registration: the login page, the one page of its
     * own that the web screens' confirm dialog names (ConfirmOpenBrowserDialogFragment).
     */
    val confirmUrls: Map<NicosBrand, String> =
        NicosBrand.entries.associateWith { ConfirmOpenBrowserDialogFragment.INITIAL_URL }
}
