package app.common2

import android.net.Uri
import app.links.NicosLinks
import dispatch2.Qualifiers
import jp.branovo.cr.core.parcelable.NicosBrand
import org.koin.core.context.GlobalContext

/*
 * The web screens' URL rules (app.flow.collect2.NoLoginWebClient and the other web clients ask
 * them in this order: native, external, brand, close).
 */

/** A page of the app's own server, the base URL bound in Koin: it loads in the web view. */
fun String.isNativeUrl(): Boolean = startsWith(GlobalContext.get().get<String>(Qualifiers.baseUrl))

/** Not a web page (tel:, mailto:, another app's scheme): the web view cannot open it. */
fun String.isExternalUrl(): Boolean = Uri.parse(this).scheme !in listOf("http", "https")

/**
 * A link of the brand's site, marked the way the app's own brand links are: its cid code ends
 * in the brand's letter (cid=app_tlb_M_1, entity.CidEntity.encode).
 */
fun String.isBrandUrl(brand: NicosBrand): Boolean =
    Uri.parse(this).getQueryParameter("cid")?.let { cid ->
        cid.startsWith("app_") && cid.split('_').drop(2).firstOrNull()?.startsWith(brand.name.first()) == true
    } == true

/** The page that the brand's web flow ends on (NicosLinks.confirmUrls): the web screen closes. */
fun String.isCloseUrl(brand: NicosBrand): Boolean = startsWith(NicosLinks.confirmUrls.getValue(brand))
