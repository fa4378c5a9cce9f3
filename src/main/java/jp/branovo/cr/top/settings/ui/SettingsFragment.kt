/*
 * Inflates the settings list and binds every row to a flow.collectors handler that receives this
 * fragment, with an index or a type choosing the action. onCreate registers the error and
 * confirmation dialogs on the parent fragment, so their answers reach this tab through the parent.
 * While the view is at least STARTED, the fragment renders uiState through settingsStateBinder and
 * passes events to stayLoginStateCoroutine. onResume runs settingsStateCoroutine every time the
 * tab comes back.
 */
package jp.branovo.cr.top.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.common2.Analytics
import app.common2.AuthRepository
import app.databinding3.SettingsListBinding
import app.errordialog.ErrorDialogTags
import app.notify.SettingsViewModel
import app.ui.navigation.ExternalLinkNavigator
import dialog.setDialogPositiveListener
import dialog.setupErrorDialog
import flow.collectors.BiometricToggleHandler
import flow.collectors.DeleteUserDataDialogAction
import flow.collectors.LogoutDialogAction
import flow.collectors.NotificationToggleHandler
import flow.collectors.SettingsFragmentCallback
import flow.collectors.SettingsLinkClickAction
import flow.collectors.SettingsResultHandler
import flow.collectors.settingsStateBinder
import flow.collectors.settingsStateCoroutine
import flow.collectors.flowCollectCoroutine
import flow.collectors.stayLoginStateCoroutine
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * 設定画面 (a tab of the top screen): fragment_settings (SettingsScreenBinding), run by
 * flow.collectors' handlers. The dialogs answer to the top screen's fragment manager, as the home
 * tab's do.
 */
class SettingsFragment : Fragment() {

    /**
     * Keeps the getter's JVM name as getViewModel rather than the mangled name that an internal
     * member would get.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: SettingsViewModel by koinViewModel()

    private val analytics: Analytics by inject()

    /**
     * PupServiceDetailModule binds AuthRepository to an ExternalLinkNavigator, which is the type
     * this cast expects. It is resolved on first read.
     */
    val externalLinkNavigator: ExternalLinkNavigator by lazy { get<AuthRepository>() as ExternalLinkNavigator }

    internal fun viewModel(): SettingsViewModel = viewModel

    /**
     * Plain accessors for the collector classes. analytics is private, so this accessor is the way
     * to reach it from outside.
     */
    fun analytics(): Analytics = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment, so the tab must always be hosted as a child fragment.
        requireParentFragment().setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_SETTINGS_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_SETTINGS_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_SETTINGS_ERROR_MAINTENANCE",
                other = "TAG_SETTINGS_ERROR_OTHER",
            ),
            onUnauthorized = SettingsFragmentCallback(this, 0),
            onRequireUpdate = SettingsFragmentCallback(this, 1),
            onMaintenance = SettingsFragmentCallback(this, 2),
            onOther = SettingsFragmentCallback(this, 3),
        )
        // The confirmation dialogs of the rows and switches (their tags are SettingsResultHandler's).
        listOf("TAG_SETTING_NOTIFICATION", "TAG_SETTING_LOGOUT", "TAG_SETTING_DELETE_USER_DATA", "TAG_SETTING_BIOMETRIC")
            .forEach { tag -> requireParentFragment().setDialogPositiveListener(listOf(tag)) { SettingsResultHandler(this, 3)(tag) } }
    }

    /**
     * The binding is not kept in a field; onViewCreated fetches it again from the view with
     * getBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<SettingsListBinding>(inflater, R.layout.fragment_settings, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<SettingsListBinding>(view)!!
        with(binding) {
            // Example: the first five rows get indexes 0 to 4 by position, so searchHistory is 0
            // and signOutApp is 4. Reordering this list changes what each row does.
            listOf(searchHistory, secondNotificationSetting, secondSettingsList, settingsItem, signOutApp)
                .forEachIndexed { index, row -> row.setOnClick { SettingsLinkClickAction(this@SettingsFragment, index)() } }
            // Nine plain rows for the ten first-commit actions: the licences (5) open from the about
            // screen's licence item, and the plain row between about and terms deletes the data.
            digitalRefundsTerms.setOnClick { SettingsLinkClickAction(this@SettingsFragment, 6)() }
            settingCard.setOnClick { SettingsLinkClickAction(this@SettingsFragment, 7)() }
            paymentRegistrationList.setOnClick { DeleteUserDataDialogAction(this@SettingsFragment)() }
            identificationMethodListItem.setOnClick { LogoutDialogAction(this@SettingsFragment)() }
            showListLess.setOnClick(NotificationToggleHandler(this@SettingsFragment))
            iapiTermsLink.setOnClick(BiometricToggleHandler(this@SettingsFragment))
            // The pass code row (shown with the pass code login) opens the pass code change.
            notificationList.setOnClick { findNavController().navigate(R.id.passCodeResettingAuthFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so the list is rendered again whenever the tab is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { settingsStateBinder(it, binding, this@SettingsFragment) }
            }
        }
        // The view model's one-shot events (errors, the stay-login dialog).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events run in a coroutine separate from state, so handling an event does not
                // delay rendering.
                flowCollectCoroutine(viewModel.events) { stayLoginStateCoroutine(it, viewModel, this@SettingsFragment) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment's lifecycleScope, not the view's, so this work is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch { settingsStateCoroutine(this@SettingsFragment) }
    }
}
