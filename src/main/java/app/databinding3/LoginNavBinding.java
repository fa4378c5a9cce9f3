/*
 * Gives typed access to a bottom navigation bar, a fragment container and a loading view inside
 * one layout. It has no static bind method, so instances come only from a subclass calling the
 * constructor with views it has already found.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.branovo.cr.views.common.LoginLoadingView;

@SuppressWarnings("all") public abstract class LoginNavBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LoginLoadingView loginLoadingView;

  @NonNull
  public final BottomNavigationView navigationView;

  public LoginNavBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView navigationView, FragmentContainerView fragmentContainer,
      LoginLoadingView loginLoadingView) {
    // Declares no observed local fields; the three views are stored exactly as passed.
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
    this.fragmentContainer = fragmentContainer;
    this.loginLoadingView = loginLoadingView;
  }
}
