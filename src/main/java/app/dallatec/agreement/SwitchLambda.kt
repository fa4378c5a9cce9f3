package app.dallatec.agreement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import builders.DescriptorBuildLambda
import campaign.BoundReference
import campaign.CampaignListController
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.OpenPolymorphicKind
import fragmentnav.FragmentDestinationNavigator
import geometry.Bounds
import geometry.PointOffset
import input.InputMethodAccess
import input.RefCountedAdapter
import input.TextInputHost
import jp.branovo.cr.appdesplitrevo.servicedetail.ui.AppDeQuareVelServiceDetailFragment
import jp.branovo.cr.license.LicenseFragment
import jp.branovo.cr.maintenance.presentation.MaintenanceScreen
import jp.branovo.cr.dallatec.agreement.DallaTecAgreementFragment
import jp.branovo.cr.terms.SettingsTermsFragment
import jp.branovo.cr.top.details.ui.StatementsFragment
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import kotlin.coroutines.resume
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import modifierlocal.LocalKey
import modifierlocal.LocalUpdateManager
import navigation.GraphInflater
import navigation.NavEntry
import navigation.NavEntryState
import navigation.NavEntryStateParcel
import navigation.NavigationController
import navigation.NavigationHostController
import navigation.NavigationViewModel
import node.CompatNode
import node.LayoutCoordinator
import node.LayoutTreeNode
import paragraph.TextParagraph
import parameters.ParametersHolder
import runtime.StateHolder
import scroll.BringIntoViewHandler
import scroll.BringRequest
import scroll.ScrollInteractionState
import serialbuild.DescriptorBuilding
import serialhash.DescriptorHashing
import serializers.PolymorphicTypeSerializer
import shared.Helpers
import textlayout.LayoutHelper
import textlayout.TextLayoutWrapper
import values.ValueBox
import values.ValueSource
import wordbreak.WordIterator

/**
 * Shared no-argument callback; [kind] selects what is done with [arg].
 */
class SwitchLambda(
    val arg: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Builds the kind 28 callback; the entry argument is not kept, only the state is stored as the
     * argument.
     */
    constructor(entry: NavEntry, state: NavEntryState) : this(state, 28)

    /**
     * Each branch casts arg to the type its kind expects, so a mismatched kind and arg fails with
     * ClassCastException here rather than at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Helpers.findNavController(arg as DallaTecAgreementFragment).popBackStack()
                Unit
            }
            1 -> {
                Helpers.findNavController(arg as MaintenanceScreen).popBackStack()
                Unit
            }
            2 -> {
                val serializer = arg as PolymorphicTypeSerializer
                // The descriptor is named "kotlinx.serialization.Polymorphic" with open
                // polymorphic kind and no type parameters, then wrapped so it carries the
                // serializer's base class.
                val original = DescriptorBuilding.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind,
                    emptyArray<SerialDescriptor>(),
                    DescriptorBuildLambda(serializer, 4),
                )
                ContextualDescriptor(original, serializer.baseClass)
            }
            // Reads only the first type argument, so an empty list throws
            // IndexOutOfBoundsException.
            3 -> ((arg as ArrayList<*>)[0] as KType).classifier
            4 -> (arg as ValueBox).value
            5 -> (arg as ValueSource).current()
            6 -> {
                Helpers.findNavController(arg as SettingsTermsFragment).popBackStack()
                Unit
            }
            7 -> {
                val descriptor = arg as BuiltDescriptor
                DescriptorHashing.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
            8 -> arg as ParametersHolder
            9 -> {
                Helpers.findNavController(arg as LicenseFragment).popBackStack()
                Unit
            }
            10 -> {
                // Clearing the flag first lets changes made while consumers update schedule a
                // fresh pass.
                val manager = arg as LocalUpdateManager
                manager.invalidated = false
                val toNotify = HashSet<CompatNode>()
                val removed = manager.removedNodes
                val removedCount = removed.size
                val removedKeys = manager.removedKeys
                // The do-while runs its body at least once, so this guard keeps an empty list from
                // reading index 0. The node and key lists are walked in step, so they must stay
                // the same length.
                if (removedCount > 0) {
                    val content = removed.content
                    var index = 0
                    do {
                        val node = content[index] as LayoutTreeNode
                        val key = removedKeys.content[index] as LocalKey
                        val head = node.nodes.head
                        // Removed nodes are reached through the head of their node chain; detached
                        // chains are skipped.
                        if (head.isAttached) {
                            LocalUpdateManager.invalidateConsumers(head, key, toNotify)
                        }
                        index++
                    } while (index < removedCount)
                }
                // Both lists are cleared even when nothing was attached, so a removal is never
                // replayed on the next pass.
                removed.clear()
                removedKeys.clear()
                val inserted = manager.insertedNodes
                val insertedCount = inserted.size
                val insertedKeys = manager.insertedKeys
                if (insertedCount > 0) {
                    val content = inserted.content
                    var index = 0
                    do {
                        val node = content[index] as CompatNode
                        val key = insertedKeys.content[index] as LocalKey
                        if (node.isAttached) {
                            LocalUpdateManager.invalidateConsumers(node, key, toNotify)
                        }
                        index++
                    } while (index < insertedCount)
                }
                inserted.clear()
                insertedKeys.clear()
                // Consumers are gathered in a set first, so a node reached by several keys is
                // updated once.
                for (node in toNotify) {
                    node.updateConsumer()
                }
                Unit
            }
            11 -> {
                val controller = (arg as BoundReference).receiver as CampaignListController
                controller.host.viewModel().reload(true)
                Unit
            }
            12 -> {
                val delegate = (arg as LayoutTreeNode).layoutDelegate
                // The lookahead pass exists only on some nodes, so it is marked only when present.
                delegate.measurePass.childrenDirty = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                Unit
            }
            13 -> {
                (arg as LayoutCoordinator).parentCoordinator?.invalidateLayer()
                Unit
            }
            14 -> {
                (arg as (Any?) -> Any?).invoke(LayoutCoordinator.sharedLayerScope)
                Unit
            }
            15 -> {
                (arg as RegisterWebFragment).viewModel().webController.goBack()
                Unit
            }
            16 -> {
                Helpers.findNavController(arg as StatementsFragment).popBackStack()
                Unit
            }
            17 -> {
                val paragraph = arg as TextParagraph
                val textLocale = paragraph.paragraphIntrinsics.textPaint.textLocale
                val text = paragraph.textLayout.text()
                WordIterator(textLocale, text)
            }
            18 -> LayoutHelper((arg as TextLayoutWrapper).layout)
            19 -> {
                Helpers.findNavController(arg as AppDeQuareVelServiceDetailFragment).popBackStack()
                Unit
            }
            20 -> Helpers.fromCoroutineContext((arg as CoroutineScope).coroutineContext)
            21 -> {
                // true when any ancestor delays the pressed state of its children
                var result = false
                var parent = (arg as View).parent
                while (parent != null && parent is ViewGroup) {
                    if (parent.shouldDelayChildPressedState()) {
                        result = true
                        break
                    }
                    parent = parent.parent
                }
                result
            }
            22 -> {
                val controller = arg as NavigationController
                GraphInflater(controller.context, controller.navigatorProvider)
            }
            23 -> {
                val handler = arg as BringIntoViewHandler
                val queue = handler.requestQueue
                // resume every pending request whose bounds are already in view
                while (queue.requests.isNotEmpty()) {
                    val requests = queue.requests
                    // Cannot fire, since the loop condition already checked the same vector.
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (requests.content[requests.size - 1] as BringRequest).currentBounds.invoke() as Bounds?
                    val inView = if (bounds == null) {
                        true
                    } else {
                        PointOffset.areEqual(handler.relocationOffset(bounds, handler.viewportSize), PointOffset.ZERO)
                    }
                    if (!inView) {
                        break
                    }
                    (requests.removeAt(requests.size - 1) as BringRequest).continuation.resume(Unit)
                }
                // Tracking of the focused child ends once its bounds need no relocation; null
                // bounds keep tracking on.
                if (handler.trackingFocusedChild) {
                    val focused = handler.focusedChildBounds()
                    var stillVisible = true
                    if (focused != null) {
                        if (!PointOffset.areEqual(handler.relocationOffset(focused, handler.viewportSize), PointOffset.ZERO)) {
                            stillVisible = false
                        }
                    } else {
                        stillVisible = false
                    }
                    if (stillVisible) {
                        handler.trackingFocusedChild = false
                    }
                }
                // The scroll delta is recomputed after the queue changes so the animation aims at
                // the remaining requests.
                val delta = BringIntoViewHandler.calculateScrollDelta(handler)
                handler.animationState.delta = delta
                Unit
            }
            24 -> {
                val state = (arg as StateHolder).value as ScrollInteractionState
                // True while a scroll, a drag or an overscroll is running; a missing overscroll
                // counts as idle.
                state.scrollableState.isInProgress() ||
                    (state.dragging.value as Boolean) ||
                    (state.overscroll?.isInProgress() ?: false)
            }
            25 -> {
                val systemService = (arg as InputMethodAccess).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            26 -> {
                val adapter = arg as RefCountedAdapter
                // Decrements first and then checks, so an extra call leaves the count negative
                // before throwing. Returns true when the last reference is released.
                adapter.refCountState.value = adapter.refCount() - 1
                if (adapter.refCount() < 0) {
                    throw IllegalStateException(
                        "AdapterWithRefCount.decrementRefCount called too many times (refCount=" + adapter.refCount() + ")"
                    )
                }
                adapter.refCount() == 0
            }
            27 -> BaseInputConnection((arg as TextInputHost).view, false)
            28 -> {
                val state = arg as NavEntryState
                // Every entry still in transition is marked complete, reading a snapshot of the
                // flow value.
                for (entry in state.transitions.stateFlow.value as Iterable<*>) {
                    state.markTransitionComplete(entry as NavEntry)
                }
                Unit
            }
            else -> {
                // Fallback branch: builds the navigation controller for a NavHostFragment. The
                // steps run in a fixed order: lifecycle owner, view-model store, navigators,
                // restored state, then the graph.
                val fragment = arg as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller: NavigationController = NavigationHostController(context)
                // Moves the lifecycle observer from the previous owner to this fragment, so events
                // are not observed twice.
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val factory = NavigationViewModel.FACTORY
                // The view model can only change while the back stack is empty; afterwards a
                // different store throws.
                if (controller.viewModel != ViewModelProvider(viewModelStore, factory).get(NavigationViewModel::class.java)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = ViewModelProvider(viewModelStore, factory).get(NavigationViewModel::class.java)
                }
                val provider = controller.navigatorProvider
                provider.addNavigator(DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager))
                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // An id of 0 or -1 means the fragment has no usable container id, so a fixed
                // resource id is used instead.
                val containerId = if (id == 0 || id == -1) 2131297427 else id
                provider.addNavigator(FragmentDestinationNavigator(context2, childFragmentManager, containerId))

                val bundle = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // Restored state is read before the graph is set, so the later setGraph can
                // rebuild the back stack from it.
                if (bundle != null) {
                    bundle.classLoader = controller.context.classLoader
                    controller.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are parallel arrays and are paired by
                    // index. They are only used when both are present.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val parcelables = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (parcelables != null) {
                                val states = ArrayDeque<NavEntryStateParcel>(parcelables.size)
                                for (parcelable in parcelables) {
                                    states.addLast(parcelable as NavEntryStateParcel)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after consuming the old state, so the next save
                // writes the controller's current state under the same key.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.g_2(controller, 2),
                )

                val graphState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // A saved graph id takes priority over the one in the fragment arguments.
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.g_2(fragment, 3),
                )

                val graphId = fragment.graphId
                val inflaterLazy = controller.navInflaterLazy
                var startArgs: Bundle? = null
                // With no graph id from either source, no graph is set, and the caller must set
                // one later.
                if (graphId != 0) {
                    controller.setGraph(inflaterLazy.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argGraphId = 0
                    if (arguments != null) {
                        argGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argGraphId != 0) {
                        controller.setGraph(inflaterLazy.value.inflate(argGraphId), startArgs)
                    }
                }
                controller
            }
        }
    }

}
