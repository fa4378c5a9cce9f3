/*
 * Shows the splash layout and waits for the view model's login state; each state it receives is
 * handed, cast to LoginStatus, to splashNavigationCoroutine, which runs with this fragment.
 */
package jp.branovo.cr.launch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.login.LoginStatus
import app.splash.splashNavigationCoroutine
import kotlinx.coroutines.launch
import livedata.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.FragmentSplashBinding
import app.splash.SplashViewModel

class SplashFragment : Fragment() {

    /**
     * Resolved through Koin on first access and kept for the fragment's lifetime.
     */
    internal val viewModel: SplashViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission starts a new coroutine in the view's lifecycle scope, so it is cancelled
        // when the view is destroyed; a value that is not a LoginStatus makes the cast throw
        // ClassCastException.
        viewModel.loginState.observe(
            viewLifecycleOwner,
            { state -> viewLifecycleOwner.lifecycleScope.launch { splashNavigationCoroutine(state as LoginStatus, this@SplashFragment) } },
            {},
        )
    }
}
