package app.addcard.finish

import request.RequestHelper
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Q_2
import androidx.lifecycle.v0_2
import app.cardlist.CampaignViewState
import app.flow.bind.PaymentMethodItem
import app.loan.confirm2.LoanAllConfirmViewState
import app.mapping.RegisterModelMapper
import app.splash.SplashNavigationCoroutine
import app.state3.DallaTecRegisterViewState
import campaign.list.CampaignCardItem
import campaign.list.CampaignClickCallback
import campaign.list.CampaignLoadCoroutine
import campaign.list.OpenCampaignCoroutine
import campaign.list.TellaDorCoroutine
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import databinding.AttentionBinding
import app.serialization.I0_2
import app.serialization.L0_2
import app.serialization.q0_2
import jp.branovo.cr.addcard.addcardfinish.ui.AddCardFinishFragment
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment
import jp.branovo.cr.common.ui.CommonHelpDialogFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.core.utils.AutoClearedValue
import jp.branovo.cr.core.utils.`AutoClearedValue$1$onCreate$1$1`
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.launch.ui.SplashFragment
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel
import jp.branovo.cr.dallatec.changeamount.complete.DallaTecChangeAmountCompleteBottomSheetDialogFragment
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel
import jp.branovo.cr.split.simulate.ui.SoltaRiaFragment
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import k0.l0_2
import kotlin.jvm.internal.F_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.L_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import loanentity.LoanAllConfirmEntity
import paymentmethodselect.PaymentMethodClickListener
import dallatec.DallaTecInfo
import rakupayentity.DallaTecExtractEntity
import rakupaystatus.DallaTecStatusViewState
import splashcheck.SplashCheckResult
import tortazo.LoadSimulateCoroutine
import tortazo.SoltaRiaToConfirmDirections
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * One-argument callbacks shared by several screens; [kind] selects the behaviour
 * and [captured] holds the object the callback works on.
 */
class ClickHandler(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The type of arg depends on kind, and a mismatched cast throws ClassCastException. Kinds 7,
     * 8, 23, 24 and 26 return an updated state copy, 9, 12 and 21 return strings, 18 returns true,
     * 20 returns the captured serializer and the rest return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (captured as AddCardFinishFragment).viewModel.navigator
                RequestHelper.navController?.popBackStack()
                Unit
            }
            1 -> {
                p5.p_2.j(captured as DallaTecChangeAmountCompleteBottomSheetDialogFragment).o(v1.a_2(2131296483))
                Unit
            }
            2 -> {
                val module = arg as od.a_2
                val context = captured as Context
                val definition = Cb.a_2(context, 27)
                val scopeQualifier = rd.d_2.f
                val factory = B.d_2.t(
                    kd.b_2(scopeQualifier, Application::class, null, definition, kd.d_2.Singleton, emptyList()),
                    module
                )
                // The factory joins the module's own list only when module.a is set, but it is
                // passed on below either way.
                if (module.a) {
                    module.c.add(factory)
                }
                // Context and Application are passed as the types for the same factory.
                p5.b_2.h(kd.e_2(module, factory), arrayOf<KClass<*>>(Context::class, Application::class))
                Unit
            }
            3 -> {
                val fragment = captured as SoltaRiaFragment
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch { LoadSimulateCoroutine(fragment)() }
                // All seven fragment arguments are forwarded unchanged to the confirm destination.
                val directions = SoltaRiaToConfirmDirections(
                    fragment.args.cardId,
                    fragment.args.details,
                    fragment.args.count,
                    fragment.args.isRevolving,
                    fragment.args.cardBrand,
                    fragment.args.creditCard,
                    fragment.args.siteCode
                )
                p5.p_2.j(fragment).o(directions)
                Unit
            }
            4 -> {
                val builder = arg as fb.a_2
                // Elements are added as "type" then "value". The value descriptor's name embeds
                // the class text, e.g. kotlinx.serialization.Polymorphic<...>.
                fb.a_2.a(builder, "type", I0_2.b)
                val serializer = captured as db.c_2
                fb.a_2.a(
                    builder,
                    "value",
                    Y2.o.l(
                        "kotlinx.serialization.Polymorphic<${(serializer.a as kotlin.jvm.internal.g_2).e()}>",
                        fb.u_2.a,
                        arrayOf<SerialDescriptor>(),
                        fb.t_2.a
                    )
                )
                builder.b = serializer.b
                Unit
            }
            5 -> {
                val cause = arg as Throwable?
                val owner = captured as pointer.G_2
                // Clearing c after notifying means a repeated call passes the cause on only once.
                owner.c?.j(cause)
                owner.c = null
                Unit
            }
            6 -> {
                p5.p_2.j(captured as AppDeQuareVelCompleteBottomSheetDialogFragment).o(v1.a_2(2131296316))
                Unit
            }
            7 -> {
                val state = arg as DallaTecRegisterViewState
                val model = captured as DallaTecRegisterModel
                // A new model clears both error flags, takes its fee type from the model and marks
                // the model as changed.
                state.copy(
                    registerModel = model,
                    feeInclusionType = model.feeInclusionType,
                    hasAmountError = false,
                    hasFeeError = false,
                    isRegisterModelChanged = true
                )
            }
            8 -> {
                val state = arg as DallaTecRegisterViewState
                state.copy(feeInclusionType = captured as FeeInclusionTypeModel)
            }
            9 -> {
                // Builds "name: text" for one element. An index outside the arrays throws.
                val index = (arg as Number).toInt()
                val descriptor = captured as fb.p_2
                "${descriptor.f[index]}: ${descriptor.g[index].a()}"
            }
            10 -> {
                val result = arg as SplashCheckResult
                val fragment = captured as SplashFragment
                v0_2.h(fragment.viewLifecycleOwner).i(SplashNavigationCoroutine(result, fragment, null))
                Unit
            }
            11 -> {
                val builder = arg as fb.a_2
                builder.b = (captured as q0_2).b
                Unit
            }
            12 -> {
                // Same format as kind 9. An index outside e throws.
                val index = (arg as Number).toInt()
                val descriptor = captured as PluginGeneratedSerialDescriptor
                "${descriptor.e[index]}: ${descriptor.h(index).a()}"
            }
            13 -> {
                val builder = arg as fb.a_2
                val serializer = captured as L0_2
                // Element order is fixed as first, second, third.
                fb.a_2.a(builder, "first", serializer.a.descriptor)
                fb.a_2.a(builder, "second", serializer.b.descriptor)
                fb.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            14 -> {
                // A null cause means normal completion and does nothing. Only a failure resumes b,
                // with that exception.
                val cause = arg as Throwable?
                if (cause != null) {
                    (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
                }
                Unit
            }
            15 -> {
                (captured as CommonHelpDialogFragment).dismiss()
                Unit
            }
            16 -> {
                val item = captured as CampaignCardItem
                val campaign = item.campaign
                val linkType = campaign.linkType
                val callback = item.listener as CampaignClickCallback
                val url = campaign.url
                val campaignId = campaign.campaignId
                // Ordinal 0 launches OpenCampaignCoroutine and opens the URL. Ordinal 1 launches
                // the load and starts seamless login only when the state holds a card. Other
                // ordinals do nothing.
                val ordinal = linkType.ordinal
                val fragment: CampaignListFragment = callback.fragment
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { CampaignLoadCoroutine(fragment, campaignId)() }
                        // Throws if the current state value is not a CampaignViewState.
                        val card = (fragment.viewModel.uiState.state.value as CampaignViewState).card
                        if (card != null) {
                            val campaignSite = SiteCd.WebView.Campaign(url)
                            val cid = CID.CAMPAIGN_ITEM
                            v0_2.h(fragment.viewLifecycleOwner)
                                .i(TellaDorCoroutine(fragment, card, campaignSite, cid, url, null))
                        }
                    }
                } else {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { OpenCampaignCoroutine(fragment, campaignId, url)() }
                    fragment.linkOpener.open(fragment, url)
                }
                Unit
            }
            17 -> {
                val childOwner = arg as k0.b_2
                // Children for which D() is false add nothing.
                if (childOwner.D()) {
                    if (childOwner.a().b) {
                        childOwner.B()
                    }
                    val alignmentLines = captured as k0.a_2
                    // The child's recorded lines are added first, then each coordinator above it
                    // adds its own.
                    for (entry in childOwner.a().g.entries) {
                        k0.a_2.a(alignmentLines, entry.key as i0.b_2, (entry.value as Number).toInt(), childOwner.c())
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached.
                    var coordinator: l0_2 = childOwner.c().i!!
                    while (coordinator != alignmentLines.a.c()) {
                        @Suppress("UNCHECKED_CAST")
                        for (line in alignmentLines.c(coordinator).keys as Set<i0.b_2>) {
                            k0.a_2.a(alignmentLines, line, alignmentLines.d(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.i!!
                    }
                }
                Unit
            }
            18 -> {
                (captured as G.j_2).b(arg as Q.m_2)
                // Always reports true after passing arg to b.
                true
            }
            19 -> {
                val view = arg as View
                val binding = captured as AttentionBinding
                // Expanding the text shows all of it, and hiding the tapped view means it cannot
                // be tapped again.
                binding.attentionText.maxLines = Int.MAX_VALUE
                binding.groupAtention.visibility = View.VISIBLE
                view.visibility = View.GONE
                Unit
            }
            // arg is ignored.
            20 -> captured as KSerializer<*>
            21 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection. Otherwise a type text T becomes "T", "in
                // T" or "out T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // F_2 types format themselves through d(true), and any other type uses
                    // toString.
                    val typeString = (type as? F_2)?.d(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            22 -> {
                (captured as kotlinx.coroutines.sync.k_2).b()
                Unit
            }
            23 -> {
                val state = arg as DallaTecStatusViewState
                // Loading ends and the model is marked loaded in the same copy.
                state.copy(
                    registerModel = RegisterModelMapper.toRegisterModel(captured as DallaTecInfo),
                    isLoading = false,
                    isRegisterModelLoaded = true
                )
            }
            24 -> {
                val state = arg as DallaTecStatusViewState
                val entity = captured as DallaTecExtractEntity
                state.copy(isLoading = false, dallaTecExtract = DallaTecExtract(entity.code, entity.name))
            }
            25 -> {
                val builder = arg as KeyValueBuilder
                // An empty string is used when the cause or its message is null, so the key is
                // always set.
                val message = (captured as Throwable).cause?.message ?: ""
                builder.key("db_error_message", message)
                Unit
            }
            26 -> {
                val state = arg as LoanAllConfirmViewState
                val entity = captured as LoanAllConfirmEntity
                // Entity fields go to LoanAllConfirmModel by position, so their order must match
                // its constructor.
                state.copy(
                    loanAllConfirmModel = LoanAllConfirmModel(
                        entity.cardName,
                        entity.requestAmount,
                        entity.repaymentAmount,
                        entity.repaymentDate,
                        entity.paymentMethod,
                        entity.bankAccount
                    ),
                    isLoading = false,
                    isError = false,
                    isLoaded = true
                )
            }
            27 -> {
                o0.x_2.a(arg as o0.k_2, (captured as o0.h).a)
                Unit
            }
            28 -> {
                val item = captured as PaymentMethodItem
                val listener = item.listener as PaymentMethodClickListener
                val paymentMethodModel = item.model
                val fragment = listener.fragment
                val args = fragment.args
                // The chosen model is stored under BUNDLE_KEY_PAYMENT_METHOD_SELECT_MODEL and sent
                // with args.requestKey before p() is called.
                Q_2.a(
                    L_2.p(Pair("BUNDLE_KEY_PAYMENT_METHOD_SELECT_MODEL", paymentMethodModel)),
                    fragment,
                    args.requestKey
                )
                p5.p_2.j(fragment).p()
                Unit
            }
            else -> {
                // A null owner leaves nothing registered.
                val owner = arg as androidx.lifecycle.M_2?
                owner?.lifecycle?.a(`AutoClearedValue$1$onCreate$1$1`(captured as AutoClearedValue<*>))
                Unit
            }
        }
    }
}
