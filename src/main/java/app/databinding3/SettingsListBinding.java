/*
 * Holds typed references to sixteen views of a settings list, most of them row views with an icon
 * or a switch plus one loading view. It has no static bind method, so a subclass supplies every
 * view through the constructor and the fields are final from then on.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.branovo.cr.views.common.IconSwitchListItemView;
import jp.branovo.cr.views.common.ListItemSmallWithIconView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.NestedListItemSmallWithIconView;
import jp.branovo.cr.views.common.NestedSwitchListItemView;
import jp.branovo.cr.views.common.SwitchListItemView;

@SuppressWarnings("all") public abstract class SettingsListBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ListItemSmallWithIconView settingsItem;

  @NonNull
  public final ListItemSmallWithIconView secondNotificationSetting;

  @NonNull
  public final ListItemSmallWithIconView digitalRefundsTerms;

  /**
   * One of three IconSwitchListItemView rows, next to showAppWhenBrowsing and switchType.
   */
  @NonNull
  public final IconSwitchListItemView goalSettings;

  @NonNull
  public final IconSwitchListItemView showAppWhenBrowsing;

  @NonNull
  public final ListItemSmallWithIconView signOutApp;

  @NonNull
  public final NestedListItemSmallWithIconView notificationList;

  /**
   * The only NestedSwitchListItemView among the rows.
   */
  @NonNull
  public final NestedSwitchListItemView iapiTermsLink;

  @NonNull
  public final IconSwitchListItemView switchType;

  @NonNull
  public final ListItemSmallWithIconView identificationMethodListItem;

  @NonNull
  public final ListItemSmallWithIconView settingCard;

  /**
   * The only plain SwitchListItemView row.
   */
  @NonNull
  public final SwitchListItemView showListLess;

  @NonNull
  public final ListItemSmallWithIconView paymentRegistrationList;

  /**
   * The only field that is not a list row.
   */
  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final ListItemSmallWithIconView searchHistory;

  @NonNull
  public final ListItemSmallWithIconView secondSettingsList;

  /**
   * Parameters are in alphabetical order, not field order. Nine of them share the type
   * ListItemSmallWithIconView, so a call that swaps two of those still compiles and binds the
   * wrong rows.
   */
  public SettingsListBinding(DataBindingComponent _bindingComponent, View _root,
      ListItemSmallWithIconView digitalRefundsTerms,
      IconSwitchListItemView goalSettings, NestedSwitchListItemView iapiTermsLink,
      ListItemSmallWithIconView identificationMethodListItem, NestedListItemSmallWithIconView notificationList,
      ListItemSmallWithIconView paymentRegistrationList, ListItemSmallWithIconView searchHistory,
      ListItemSmallWithIconView secondNotificationSetting, ListItemSmallWithIconView secondSettingsList,
      ListItemSmallWithIconView settingCard, ListItemSmallWithIconView settingsItem,
      IconSwitchListItemView showAppWhenBrowsing, SwitchListItemView showListLess,
      ListItemSmallWithIconView signOutApp, IconSwitchListItemView switchType,
      LoadingView viewLoading) {
    // Zero observed local fields, so nothing here triggers a rebind on data change.
    super(_bindingComponent, _root, 0);
    this.digitalRefundsTerms = digitalRefundsTerms;
    this.goalSettings = goalSettings;
    this.iapiTermsLink = iapiTermsLink;
    this.identificationMethodListItem = identificationMethodListItem;
    this.notificationList = notificationList;
    this.paymentRegistrationList = paymentRegistrationList;
    this.searchHistory = searchHistory;
    this.secondNotificationSetting = secondNotificationSetting;
    this.secondSettingsList = secondSettingsList;
    this.settingCard = settingCard;
    this.settingsItem = settingsItem;
    this.showAppWhenBrowsing = showAppWhenBrowsing;
    this.showListLess = showListLess;
    this.signOutApp = signOutApp;
    this.switchType = switchType;
    this.viewLoading = viewLoading;
  }
}
