/*
 * Drives PupTopViewModel through one successful load of the PUP information and one failing load.
 * The GetV3PupInfoUseCaseInterface object is the only dependency whose execute returns data. The
 * fail flag, captured by its closure, switches it from returning a RenewalV3PupTopEntity to
 * throwing. Construction starts the first load; the main looper is drained, and uiState is checked
 * for the entity's values mapped into the dranodor types. Then events are collected, fail is set,
 * and loadPupTopInfo runs a second load, whose single effect and final state are checked.
 */
package app.cardinfo.usecase

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.coroutine.state.BaseV3UseCase
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.error.ErrorHandler
import app.error2.Network
import app.pup2.PupState
import app.pupinfo.GetV3PupInfoUseCaseInterface
import dranodor.MissionGroupType
import dranodor.PupErrorType
import dranodor.PupSubMissionCategory
import java.io.IOException
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pup.entity.RenewalV3PupInfoEntity
import pup.entity.RenewalV3PupSubMissionEntity
import pup.entity.RenewalV3PupTopEntity
import pup.entity.RenewalV3VelleRixEntity
import pup.entity.VelleRixCategory
import pup.params.GetV3PupInfoParams

// The programme top screen loads the card's PUP information as it opens; a failed load reaches the
// screen as LoadPupTopInfoFailed and leaves the state in error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PupTopViewModelTest {

    /**
     * An empty object expression, which compiles only because ErrorHandler has no abstract
     * members; every use case in this test shares it.
     */
    private val errorHandler = object : ErrorHandler {}

    @Test
    fun theLoadFillsTheStateAndAFailureReachesTheErrorPath() {
        // The use case reads this on every execute, so flipping it after construction affects only
        // later loads.
        var fail = false
        val pupInfo = object : GetV3PupInfoUseCaseInterface(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // The id comes from the second argument of the CreditCard given to the view model
                // below. A change in which card field is forwarded fails here, inside the load.
                assertEquals("card-1", (parameters as GetV3PupInfoParams).cardId)
                // Throwing an IOException, rather than returning something, leaves the view
                // model's own error mapping to turn it into the Network error the last assertions
                // expect.
                if (fail) throw IOException("offline")
                // One mission holding one SPORTS sub-mission makes the single() calls below valid.
                // The point value 120 and the NOTAPPLICABLE error type are the values whose
                // mapping is checked.
                return RenewalV3PupTopEntity(
                    RenewalV3PupInfoEntity(3.5, "1.0", isBonus = false, isAggregating = false, tougetsuPupPoint = 120),
                    needBankAccountSetup = true,
                    pupErrorType = pup.entity.PupErrorType.NOTAPPLICABLE,
                    pupMissions = listOf(
                        RenewalV3VelleRixEntity(
                            pup.entity.MissionGroupType.MUN, "+1%", true, transitionInfoList = emptyList(),
                            pupSubMissions = listOf(RenewalV3PupSubMissionEntity(transitionInfoList = emptyList(), category = VelleRixCategory.SPORTS)),
                        )
                    ),
                )
            }
        }
        // Every use case after pupInfo throws from execute. The test therefore passes only while
        // opening the screen and reloading it call nothing but the PUP info load.
        val viewModel = PupTopViewModel(
            CreditCard("auth-1", "card-1", "Card", NicosBrand.NICOS), CardBrand.VISA, null, PupTopFragmentFromType.TOP,
            pupInfo,
            object : BankAccountRefreshBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : DeleteBankAccountInfoUseCaseInterface(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : BaseV3UseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : CoroutineUseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : CardLoginBaseUseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : ShopTellaDorBaseUseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : BaseSeamlessUseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : BankAccountApplicationBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : CoroutineAuthUseCase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = error("unused") },
            object : PupState {
                // The PupState and Analytics members do nothing, so any dialogs, navigation or
                // logging the load triggers leave the assertions unaffected.
                override fun showErrorDialog(type: jp.branovo.cr.views.error.ErrorDialogType) {}
                override fun showProgressDialog() {}
                override fun showLogoutDialog() {}
                override fun showWebViewLogin(nicosBrand: NicosBrand, view: jp.branovo.cr.core.utils.SiteCd.WebView, info: jp.branovo.cr.core.parcelable.WebViewLoginInfo) {}
                override fun toPrivaZaInfo(tellaDorInfo: jp.branovo.cr.core.parcelable.TellaDorInfo, isOneTime: Boolean) {}
            },
            object : Analytics {
                override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
                override suspend fun logScreenView(destination: KClass<*>) {}
            },
        )
        // Drains the queued main-thread work, so the load started by construction has finished
        // before uiState is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value
        // A successful load must leave both isReady and isEnabled set.
        assertTrue(state.isReady && state.isEnabled)
        val model = state.pupTopModel!!
        // 120 from tougetsuPupPoint must arrive unchanged under the model's touGetsuPupPoint.
        assertEquals(120, model.pupInfo!!.touGetsuPupPoint)
        // The entity's pup.entity NOTAPPLICABLE must become the dranodor NOT_APPLICABLE. The two
        // enums are different types with differently spelled constants, so this catches a broken
        // mapping.
        assertEquals(PupErrorType.NOT_APPLICABLE, model.pupErrorType)
        assertEquals(MissionGroupType.MUN, model.pupMissions!!.single().missionGroupType)
        // The SPORTS category must survive two levels of nesting: mission, then sub-mission.
        assertEquals(PupSubMissionCategory.SPORTS, model.pupMissions!!.single().pupSubMission!!.single().category)

        val effects = mutableListOf<PupTopEffect>()
        // Collection starts only now, after the first load, so effects holds nothing from the
        // successful load and single() below sees only the failure.
        viewModel.viewModelScope.launch { viewModel.events.collect { effects += it } }
        // Only the next execute throws; the state from the first load stays until then.
        fail = true
        viewModel.loadPupTopInfo()
        shadowOf(Looper.getMainLooper()).idle()

        // The IOException must reach the screen as exactly one LoadPupTopInfoFailed whose
        // errorEntity is Network.
        assertTrue((effects.single() as LoadPupTopInfoFailed).errorEntity is Network)
        // After the failure the state shows the error and is no longer loading.
        assertTrue(viewModel.uiState.value.isError && !viewModel.uiState.value.isLoading)
    }
}
