/*
 * Starts the app's dependency graph, logs a member in through the Koin-provided authentication
 * repository, then reads the points-up programme top for a card from GetV3PupInfoUseCaseInterface
 * and checks what the server returns for a card in the programme and a card outside it.
 */
package jp.branovo.cr.pup.top

import android.app.Application
import app.api.descriptors.PupAppDestination
import app.error2.getOrThrow
import app.pupinfo.GetV3PupInfoUseCaseInterface
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pup.entity.MissionGroupType
import pup.entity.PupErrorType
import pup.entity.RenewalV3PupTopEntity
import pup.params.GetV3PupInfoParams

// The programme top's load (PupTopViewModel's GetV3PupInfoUseCaseInterface) for the logged-in
// member's cards, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PupTopJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        // The repository is looked up in Koin's GlobalContext, so AppStart.start has to run first;
        // AppStart.stop in tearDown undoes it, so each test starts fresh.
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /**
     * Takes only the first emission of the use case's flow and unwraps it with getOrThrow, so an
     * error result throws and fails the test instead of returning an entity.
     */
    private fun load(cardId: String): RenewalV3PupTopEntity = runBlocking {
        GlobalContext.get().get<GetV3PupInfoUseCaseInterface>().flow(GetV3PupInfoParams(cardId)).first().getOrThrow()
    }

    @Test
    fun theCardsProgrammeTopIsLoadedWithItsMissions() {
        val top = load("card-0001")

        assertEquals(120, top.pupInfo!!.tougetsuPupPoint)
        val entry = top.pupMissions!!.first()
        assertEquals(MissionGroupType.NON_FINANCIAL, entry.missionGroupType)
        assertEquals(PupAppDestination.POINT, entry.transitionInfoList.single().appDestination)
    }

    @Test
    fun aCardOutsideTheProgrammeIsNotApplicable() {
        // A card outside the programme still yields an entity rather than an error result; the
        // outcome sits in its pupErrorType.
        assertEquals(PupErrorType.NOTAPPLICABLE, load("card-0002").pupErrorType)
    }
}
