/*
 * Reacts to one AddCardEvent from the add-card view model, turning success into navigation and
 * failures into logged, rendered errors. For each emission, invoke builds a fresh handler through
 * create with the event stored, then runs invokeSuspend once. The body never suspends and returns
 * Unit. Navigation reads RequestHelper.navController when the event is handled and skips the step
 * when it is null. A null event, or any type not listed in the when, has no effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package taltafen

import addcard.AddCardEvent
import addcard.AddCardFailed
import addcard.AddCardSucceed
import addcard.AddCardViewModel
import addcard.DeleteCardFailed
import addcard.Done
import addcard.LogoutFailed
import addcard.LogoutSucceed
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.R
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.logging.Logger
import request.EventBusPoster
import request.RequestHelper

class AddCardEventHandler(
    @JvmField val viewModel: AddCardViewModel,
    @JvmField val fragment: AddCardFragment,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<AddCardEvent?, Continuation<Unit>, Any?> {
    /**
     * Holds the event for this run only; create sets it before invokeSuspend reads it.
     */
    @JvmField
    var event: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val action = AddCardEventHandler(viewModel, fragment, completion)
        action.event = value
        return action
    }

    override fun invoke(addCardEvent: AddCardEvent?, completion: Continuation<Unit>): Any? {
        return (create(addCardEvent, completion) as AddCardEventHandler).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in by the coroutine machinery before an event is handled.
        result.getOrThrow()
        val addCardEvent = event as AddCardEvent?
        when {
            addCardEvent is AddCardSucceed -> {
                // The tag is the fragment's rawCardData value cast to String?, so a null value
                // becomes a null tag argument.
                val tag = fragment.rawCardData.value as String?
                val finishAction = AddCardFinishAction(tag, addCardEvent.cardSummaries)
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, finishAction)
                }
            }
            // Each failure branch has the same shape: log the error entity, then pass it to
            // bindUiState so the fragment shows it.
            addCardEvent is AddCardFailed -> {
                Logger.d(addCardEvent.errorEntity)
                fragment.bindUiState(addCardEvent.errorEntity)
            }
            // Done calls p on the nav controller instead of posting an action through
            // EventBusPoster.
            addCardEvent is Done -> {
                val navController = RequestHelper.navController
                if (navController != null) {
                    navController.p()
                }
            }
            addCardEvent is DeleteCardFailed -> {
                Logger.d(addCardEvent.errorEntity)
                fragment.bindUiState(addCardEvent.errorEntity)
            }
            addCardEvent is LogoutSucceed -> {
                val logoutAction = ActionOnlyNavDirections(R.id.action_global_logout)
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, logoutAction)
                }
            }
            addCardEvent is LogoutFailed -> {
                Logger.d(addCardEvent.errorEntity)
                fragment.bindUiState(addCardEvent.errorEntity)
            }
        }
        return Unit
    }
}
