package app.dispatch

import F.s0_2
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import app.carddb.InsertSplitBinder
import app.carddb.QueryNotifiers
import app.db.DatabaseImpl
import app.db.auth.AuthDbAccess
import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import app.passcode3.PasscodeViewModel
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import renewal.CreditCardEntity
import w.D0_2

/**
 * The behaviour is chosen by kind, and first and second are cast to whatever that kind needs on
 * every call, so a mismatched pair fails with ClassCastException only when invoked. Kinds 0, 4,
 * 12, 14, 19 and 20 ignore the scope argument; any kind above 20 falls into the else branch.
 */
class BaasFillInSetFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Ma.c_2 {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val transition = first as app.dispatch.F_2
                val animation = second as app.dispatch.C_2
                transition.a.b(animation)
                transition.b.setValue(true)
                return app.dispatch.G_2(transition, animation)
            }
            1 -> {
                val animationScope = scope as u.g_2
                val value = animationScope.e.getValue()
                val velocity = (second as u.f0_2).b.invoke(animationScope.f)
                (first as F.x_2).invoke(value, velocity)
                return Unit
            }
            2 -> {
                val drawScope = scope as X.d_2
                (drawScope as k0.P_2).b()
                X.f_2.r(drawScope, (first as V.N_2).a, second as V.p_2, 0f, null, 60)
                return Unit
            }
            3 -> {
                val drawScope = scope as X.d_2
                (drawScope as k0.P_2).b()
                X.f_2.r(drawScope, first as V.g_2, second as V.p_2, 0f, null, 60)
                return Unit
            }
            4 -> {
                val consumed = v.O_2.c(first as s0_2)
                val state = second as s0_2
                if (consumed) {
                    state.setValue(null)
                }
                return v.L_2(state)
            }
            5 -> {
                val semantics = scope as o0.k_2
                val callback = first as s0_2
                val consumed = v.O_2.c(callback)
                o0.u_2.k.a(semantics, o0.x_2.a[4], consumed)
                val handler = second as T.m_2
                val action = Ed.b_2(28, handler, callback)
                semantics.f(o0.j_2.n, o0.a_2(null, action))
                return Unit
            }
            6 -> {
                val onAsyncCompletion = scope as Ma.c_2
                val resolver = first as v0.x_2
                val fontListResolver = resolver.d
                val request = second as v0.j0_2
                val platformFontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val fontFamily = request.a
                var result: Any? = null
                if (fontFamily is v0.z_2) {
                    var fonts: List<*> = fontFamily.e
                    val weight = request.b
                    val style = request.c
                    // Only fonts matching both the requested weight and style count as exact; when
                    // several match, all of them become candidates, in list order.
                    var matched = fonts.filter { (it as v0.c0_2).b == weight && v0.I_2.a(it.c, style) }
                    if (matched.isEmpty()) {
                        // no exact match: narrow to the requested style, then pick the closest weight
                        val styleMatches = fonts.filter { v0.I_2.a((it as v0.c0_2).c, style) }
                        // If no font has the requested style, the style filter is dropped and the
                        // weight search runs over every font.
                        if (styleMatches.isNotEmpty()) {
                            fonts = styleMatches
                        }
                        // Below the v0.Q_2.c weight, the closest lighter font wins and a heavier
                        // one is used only when nothing is lighter. For example, with candidates
                        // 200 and 500 and a request of 300, 200 is chosen.
                        if (weight.a(v0.Q_2.c) < 0) {
                            var lower: v0.Q_2? = null
                            var higher: v0.Q_2? = null
                            for (font in fonts) {
                                val fontWeight = (font as v0.c0_2).b
                                if (fontWeight.a(weight) < 0) {
                                    if (lower == null || fontWeight.a(lower) > 0) {
                                        lower = fontWeight
                                    }
                                } else {
                                    // The earlier check already ruled out lighter weights, so this
                                    // test passes only on an equal weight, which ends the search
                                    // at once.
                                    if (fontWeight.a(weight) <= 0) {
                                        lower = fontWeight
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || fontWeight.a(higher) < 0) {
                                        higher = fontWeight
                                    }
                                }
                            }
                            // With an empty font list, both bounds stay null and the filter below
                            // matches nothing, so the default typeface is used.
                            if (lower == null) {
                                lower = higher
                            }
                            val chosen = lower
                            matched = fonts.filter { (it as v0.c0_2).b == chosen }
                        } else {
                            // Above upperNormal the preference flips: the closest heavier font
                            // wins, and the closest lighter one is the fallback. With candidates
                            // 600 and 900 and a request of 700, 900 is chosen.
                            val upperNormal = v0.Q_2.d
                            if (weight.a(upperNormal) > 0) {
                                var lower: v0.Q_2? = null
                                var higher: v0.Q_2? = null
                                for (font in fonts) {
                                    val fontWeight = (font as v0.c0_2).b
                                    if (fontWeight.a(weight) < 0) {
                                        if (lower == null || fontWeight.a(lower) > 0) {
                                            lower = fontWeight
                                        }
                                    } else {
                                        if (fontWeight.a(weight) <= 0) {
                                            lower = fontWeight
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || fontWeight.a(higher) < 0) {
                                            higher = fontWeight
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                val chosen = lower
                                matched = fonts.filter { (it as v0.c0_2).b == chosen }
                            } else {
                                // normal weights: look at lighter candidates first, then heavier ones
                                var lower: v0.Q_2? = null
                                var higher: v0.Q_2? = null
                                for (font in fonts) {
                                    val fontWeight = (font as v0.c0_2).b
                                    // Only weights up to upperNormal are considered in this pass,
                                    // preferring the closest one at or above the request.
                                    if (fontWeight.a(upperNormal) <= 0) {
                                        if (fontWeight.a(weight) < 0) {
                                            if (lower == null || fontWeight.a(lower) > 0) {
                                                lower = fontWeight
                                            }
                                        } else {
                                            if (fontWeight.a(weight) <= 0) {
                                                lower = fontWeight
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || fontWeight.a(higher) < 0) {
                                                higher = fontWeight
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                val chosen = lower
                                matched = fonts.filter { (it as v0.c0_2).b == chosen }
                                // Nothing at or below upperNormal was found, so a second pass over
                                // weights from normal upward picks the closest one, again
                                // preferring heavier.
                                if (matched.isEmpty()) {
                                    val normal = v0.Q_2.d
                                    var fallbackLower: v0.Q_2? = null
                                    var fallbackHigher: v0.Q_2? = null
                                    for (font in fonts) {
                                        val fontWeight = (font as v0.c0_2).b
                                        if (normal == null || fontWeight.a(normal) >= 0) {
                                            if (fontWeight.a(weight) < 0) {
                                                if (fallbackLower == null || fontWeight.a(fallbackLower) > 0) {
                                                    fallbackLower = fontWeight
                                                }
                                            } else {
                                                if (fontWeight.a(weight) <= 0) {
                                                    fallbackLower = fontWeight
                                                    fallbackHigher = fallbackLower
                                                    break
                                                }
                                                if (fallbackHigher == null || fontWeight.a(fallbackHigher) < 0) {
                                                    fallbackHigher = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackHigher != null) {
                                        fallbackLower = fallbackHigher
                                    }
                                    val fallback = fallbackLower
                                    matched = fonts.filter { (it as v0.c0_2).b == fallback }
                                }
                            }
                        }
                    }
                    val cache = fontListResolver.a
                    var pending: MutableList<v0.t_2>? = null
                    // Candidates are tried in order until one yields a typeface. Async fonts met
                    // before that one without a cache entry are collected in pending.
                    var index = 0
                    while (true) {
                        val loaded: Pair<List<v0.t_2>?, Any?>
                        if (index < matched.size) {
                            val font = matched[index] as v0.t_2
                            val loadingStrategy = font.a()
                            if (!v0.F_2.a(loadingStrategy, 0)) {
                                if (v0.F_2.a(loadingStrategy, v0.F_2.b)) {
                                    // optional font: a failed load skips to the next candidate
                                    var typeface: Any? = null
                                    var cached = false
                                    // Both cache tiers are read under cache.c, but the load below
                                    // runs outside the lock, so two callers can load the same font
                                    // at once.
                                    synchronized(cache.c) {
                                        val key = v0.m_2(font, platformFontLoader.c())
                                        var entry = cache.a.a(key) as v0.l_2?
                                        if (entry == null) {
                                            entry = cache.b.a(key) as v0.l_2?
                                        }
                                        // An entry whose typeface is null still counts as cached,
                                        // so that font is skipped without another load attempt.
                                        if (entry != null) {
                                            typeface = entry.a
                                            cached = true
                                        }
                                    }
                                    if (!cached) {
                                        // runCatching turns a loader exception into a null
                                        // typeface, which is stored in the cache like a success.
                                        typeface = runCatching { platformFontLoader.a(font) }.getOrNull()
                                        v0.o.a(cache, font, platformFontLoader, typeface)
                                    }
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    loaded = Pair(pending, p5.b_2.z(request.d, typeface, font, request.b, request.c))
                                } else {
                                    if (!v0.F_2.a(loadingStrategy, v0.F_2.c)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // async font: only a cached result is used now, the rest is loaded later
                                    val key = v0.m_2(font, platformFontLoader.c())
                                    val entry: v0.l_2? = synchronized(cache.c) {
                                        (cache.a.a(key) as v0.l_2?) ?: (cache.b.a(key) as v0.l_2?)
                                    }
                                    // A missing cache entry does not block. The font is queued for
                                    // the async loader and the next candidate is tried.
                                    if (entry == null) {
                                        if (pending == null) {
                                            pending = mutableListOf(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = entry.a
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    loaded = Pair(pending, p5.b_2.z(request.d, typeface, font, request.b, request.c))
                                }
                            } else {
                                // blocking font: a failed load is an error
                                var typeface: Any? = null
                                var cached = false
                                synchronized(cache.c) {
                                    val key = v0.m_2(font, platformFontLoader.c())
                                    var entry = cache.a.a(key) as v0.l_2?
                                    if (entry == null) {
                                        entry = cache.b.a(key) as v0.l_2?
                                    }
                                    if (entry != null) {
                                        typeface = entry.a
                                        cached = true
                                    }
                                }
                                if (!cached) {
                                    typeface = try {
                                        platformFontLoader.a(font)
                                    } catch (e: Exception) {
                                        // The cause is kept, so the loader's own exception stays
                                        // visible.
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    v0.o.a(cache, font, platformFontLoader, typeface)
                                }
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                loaded = Pair(pending, p5.b_2.z(request.d, typeface, font, request.b, request.c))
                            }
                        } else {
                            // All candidates are exhausted, so the default typeface is built from
                            // the request and still paired with any queued async fonts.
                            loaded = Pair(pending, createDefaultTypeface.invoke(request))
                        }
                        val pendingFonts = loaded.first
                        val initialTypeface = loaded.second
                        // With nothing queued, the result is final. Otherwise the queued fonts and
                        // the initial typeface go to an async loader launched on
                        // fontListResolver.b, and the returned result wraps that loader.
                        if (pendingFonts == null) {
                            result = v0.m0_2(initialTypeface)
                            break
                        }
                        val asyncLoader = v0.k_2(
                            pendingFonts, initialTypeface, request, fontListResolver.a,
                            onAsyncCompletion, platformFontLoader,
                        )
                        fontListResolver.b.launch(start = CoroutineStart.UNDISPATCHED, block = v0.B_2(asyncLoader, null))
                        result = v0.l0_2(asyncLoader)
                        break
                    }
                }
                // This is reached only when the family is not a v0.z_2, because the loop above
                // always sets result.
                if (result == null) {
                    val typefaceAdapter = resolver.e
                    val family = request.a
                    // A null family is treated the same as a v0.p_2 family.
                    val isDefault = if (family != null) family is v0.p_2 else true
                    val platformTypefaces = typefaceAdapter.a
                    val style = request.c
                    val weight = request.b
                    val resolved: v0.m0_2? = if (isDefault) {
                        val typeface: Typeface = platformTypefaces.a(weight, style)
                        v0.m0_2(typeface)
                    } else if (family is v0.S_2) {
                        val typeface: Typeface = platformTypefaces.b(family, weight, style)
                        v0.m0_2(typeface)
                    } else if (family is v0.T_2) {
                        // the loaded family's typeface is always null here, so the cast fails
                        throw NullPointerException(
                            "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
                        )
                    } else {
                        null
                    }
                    // A family of any other type ends here with an exception rather than a null
                    // result.
                    result = resolved ?: throw IllegalStateException("Could not load font")
                }
                return result
            }
            7 -> {
                val finalResult = scope as v0.n0_2
                val state = first as v0.k0_2
                val request = second as v0.j0_2
                // The check of finalResult and the update of state.b happen under state.a, so they
                // cannot interleave with other holders of that lock.
                synchronized(state.a) {
                    if (finalResult.b()) {
                        state.b.b(request, finalResult)
                    } else {
                        state.b.c(request)
                    }
                }
                return Unit
            }
            8 -> {
                val builder = scope as v1.c0_2
                val animBuilder = v1.d_2.g
                val anim = v1.f_2()
                animBuilder.invoke(anim)
                val options = builder.a
                options.f = anim.a
                options.g = anim.b
                // The two other option fields are reset to -1 after the values from the animation
                // builder are copied in.
                options.h = -1
                options.i = -1
                val destination = first as v1.Q_2
                if (destination is v1.V_2) {
                    val iterator = Ta.p_2.c(v1.d_2.i, destination).iterator()
                    val navController = second as v1.A_2
                    // The walk stops as soon as an item equals the current entry's destination.
                    // popUpTo is set only if the walk ends without such a match and v1.A_2.D is
                    // set.
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (v1.A_2.D) {
                                val popUpToId = v1.T_2.a(navController.i()).h
                                val popUpToBuilder = v1.d_2.h
                                builder.d = popUpToId
                                val popUpTo = v1.r0_2()
                                popUpToBuilder.invoke(popUpTo)
                                builder.e = popUpTo.a
                            }
                            break
                        }
                        val hierarchyItem = iterator.next() as v1.Q_2
                        val current = navController.g()
                        if (hierarchyItem == current?.b) {
                            break
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val backStackEntry = scope as v1.r_2
                val destination: v1.Q_2? = backStackEntry.b
                // An entry without a destination yields null. So does a null result from
                // navigator.c.
                return if (destination == null) {
                    null
                } else {
                    val arguments: Bundle? = backStackEntry.a()
                    val navOptions = second as v1.b0_2
                    val navigator = first as v1.n0_2
                    val target = navigator.c(destination, arguments, navOptions)
                    if (target == null) {
                        null
                    } else if (target == destination) {
                        backStackEntry
                    } else {
                        navigator.b().a(target, target.e(backStackEntry.a()))
                    }
                }
            }
            10 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as ObtaRoFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_REVO_ALL_SELECT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorNavigator as ErrorDialogNavigator).show(maintenance)
                return Unit
            }
            11 -> {
                // Each card is written with INSERT OR REPLACE, so a card whose id already exists
                // overwrites that row. An empty list writes nothing and sends no notification.
                for (card in first as ArrayList<CreditCardEntity>) {
                    val queries = ((second as AuthDbAccess).database as DatabaseImpl).cardDbQueries
                    val id = card.id
                    val authId = card.authId
                    val cardRank = card.cardRank
                    val number = card.number
                    val brand = card.brand
                    val color = card.color
                    val name = card.name
                    val isVisibleInvoice = card.isVisibleInvoice
                    val isVisible = card.isVisible
                    val binder = InsertSplitBinder(
                        id, color, name, number, brand, isVisibleInvoice, authId, queries, cardRank, isVisible,
                    )
                    (queries.a as P1.i_2).d(
                        1994983877,
                        "INSERT OR REPLACE INTO CardDb(id, color, name, number, brand, isVisibleInvoice, authId, cardRank, isVisible)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        binder,
                    )
                    // Listeners are notified once per card, so n cards give n notifications. The
                    // same identifier is used for the statement and the notification.
                    queries.a(1994983877, QueryNotifiers.CARD_DB)
                }
                return Unit
            }
            12 -> {
                (first as w.b_2).a.k(second as w.c_2)
                return Unit
            }
            13 -> {
                val available = (scope as U.e_2).a
                val scrollingLogic = first as w.q0_2
                // When scrollingLogic.b is set, both the input and the consumed result pass
                // through U.e_2.g with -1f, so the caller sees values in its own direction.
                val delta = if (scrollingLogic.b) U.e_2.g(available, -1f) else available
                val source = e0.k_2.c
                val consumed = scrollingLogic.a(second as w.W_2, delta, source)
                val result = if (scrollingLogic.b) U.e_2.g(consumed, -1f) else consumed
                return U.e_2(result)
            }
            14 -> {
                val state = first as D0_2
                // The pending amount is read and zeroed before the callback runs, so it is handed
                // over once. If the callback re-enters, it sees 0f. For example, a d of 12.5f
                // gives the callback 12.5f and leaves d at 0f.
                val pending = state.d
                state.d = 0f
                (second as Ma.c_2).invoke(pending)
                return Unit
            }
            15 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as LoginAuthFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_LOGIN_AUTH_ERROR_MAINTENANCE", data, links)
                )
                return Unit
            }
            16 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as BriroNixConfirmFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_LOAN_SELECT_CONFIRM_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorNavigator as ErrorDialogNavigator).show(maintenance)
                return Unit
            }
            17 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as CalvaNixFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_REVO_ALL_SIMULATE_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorNavigator as ErrorDialogNavigator).show(maintenance)
                return Unit
            }
            18 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as PassCodeResettingAuthFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_PASS_CODE_AUTH_ERROR_MAINTENANCE", data, links)
                )
                return Unit
            }
            19 -> {
                val insetsHolder = first as y.c0_2
                val view = second as View
                // the listeners are installed only for the first user of this view
                if (insetsHolder.t == 0) {
                    val listener = insetsHolder.u
                    c1.P_2.m(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    c1.Z_2.p(view, listener)
                }
                // The counter is raised on every call, including the first, so later calls skip
                // the setup above.
                insetsHolder.t++
                return y.a0_2(insetsHolder, view)
            }
            20 -> {
                val holder = first as z.f_2
                val interactions = (holder as z.h).a
                val interaction = second as z.k_2
                // The interaction is added before the returned object is built, and that object
                // holds both holder and interaction.
                interactions.b(interaction)
                return z.i_2(holder, interaction)
            }
            else -> {
                val links = scope as MaintenanceLinks
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                // This tag is the same one used by kind 18, so the two dialogs cannot be told
                // apart by tag.
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_PASS_CODE_AUTH_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (first as PasscodeViewModel).showErrorDialog(maintenance)
                return Unit
            }
        }
    }

}
