/*
 * Supplies Koin definition functions. Each ServiceFactory2 holds a fixed index and, when invoked
 * with a scope, builds one use case or presenter type. It pulls a string-qualified value and two
 * type-resolved dependencies from that scope. The companion exposes twelve prebuilt instances for
 * indexes 0 through 11.
 */
package app.di4

import app.auth.DeleteAuthUseCase
import app.campaign.FetchCampaignAction
import app.campaign.LoadCampaignAction
import app.card.CardQueryUseCase
import app.renewal.usecase2.RenewalCardUseCase
import buttonchain.ButtonChainCancelPresenter
import buttonchain.ButtonChainPresenter
import cardpresenter.CardBackDetectionPresenter
import cardpresenter.CardFrontDetectionPresenter
import cardpresenter.ThicknessDetectionPresenter
import creditcard.usecase.CardDeleteUseCase
import creditcard.usecase.CardDetailUseCase
import dispatch2.Qualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory definition that builds the instance selected by caseIndex from the scope.
internal class ServiceFactory2(
    private val caseIndex: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Every branch builds a new instance on each call and passes the same three arguments. The
     * first is the dependency registered under Qualifiers.stringValue, and the other two are
     * resolved by their constructor parameter types. A missing definition makes Koin throw at this
     * point.
     */
    override fun invoke(_scope: Scope, _params: ParametersHolder): Any {
        // Indexes 1 to 3 build the card front, back and thickness detection presenters, and 8 and
        // 9 build the button chain presenters.
        return when (caseIndex) {
            0 -> {
                CardDetailUseCase(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            1 -> {
                CardFrontDetectionPresenter(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            2 -> {
                CardBackDetectionPresenter(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            3 -> {
                ThicknessDetectionPresenter(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            4 -> {
                RenewalCardUseCase(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            5 -> {
                DeleteAuthUseCase(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            6 -> {
                FetchCampaignAction(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            7 -> {
                LoadCampaignAction(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            8 -> {
                ButtonChainPresenter(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            9 -> {
                ButtonChainCancelPresenter(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            10 -> {
                CardQueryUseCase(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
            else -> {
                // Any index outside 0 to 10 lands here, including 11 and negative values.
                CardDeleteUseCase(_scope.get(qualifier = Qualifiers.stringValue), _scope.get(), _scope.get())
            }
        }
    }

    /**
     * The field names do not describe what gets built. presenterFactory builds CardDetailUseCase,
     * cameraFactory builds CardFrontDetectionPresenter, and so on in branch order, so go by the
     * index when changing either side.
     */
    companion object {
        internal val presenterFactory: ServiceFactory2 = ServiceFactory2(0)

        internal val cameraFactory: ServiceFactory2 = ServiceFactory2(1)

        internal val scannerFactory: ServiceFactory2 = ServiceFactory2(2)

        internal val detectorFactory: ServiceFactory2 = ServiceFactory2(3)

        internal val analyzerFactory: ServiceFactory2 = ServiceFactory2(4)

        internal val viewModelFactory: ServiceFactory2 = ServiceFactory2(5)

        internal val controllerFactory: ServiceFactory2 = ServiceFactory2(6)

        internal val sessionFactory: ServiceFactory2 = ServiceFactory2(7)

        internal val processorFactory: ServiceFactory2 = ServiceFactory2(8)

        internal val trackerFactory: ServiceFactory2 = ServiceFactory2(9)

        internal val gatewayFactory: ServiceFactory2 = ServiceFactory2(10)

        /**
         * Index 11 builds CardDeleteUseCase, and this is the only companion field that reaches the
         * else branch.
         */
        internal val reporterFactory: ServiceFactory2 = ServiceFactory2(11)
    }
}
