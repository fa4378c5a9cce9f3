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

/**
 * Holds the rows of the settings list. Many fields share the same type, ListItemSmallWithIconView
 * or IconSwitchListItemView, so their order matters.
 */
@SuppressWarnings("all") public abstract class SettingsListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Always 0, and it is set in the static block below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ListItemSmallWithIconView eighthListItem;

  @NonNull
  public final ListItemSmallWithIconView fifthListItem;

  /**
   * The list item fields are declared out of numeric order. The constructor parameter order, not
   * this declaration order, decides which view lands in which field.
   */
  @NonNull
  public final ListItemSmallWithIconView firstListItem;

  @NonNull
  public final IconSwitchListItemView firstSwitchItem;

  @NonNull
  public final IconSwitchListItemView iconSwitchItem;

  @NonNull
  public final ListItemSmallWithIconView ninthListItem;

  @NonNull
  public final NestedListItemSmallWithIconView nestedListItem;

  @NonNull
  public final NestedSwitchListItemView nestedSwitchItem;

  @NonNull
  public final IconSwitchListItemView secondIconSwitchItem;

  @NonNull
  public final ListItemSmallWithIconView secondListItem;

  @NonNull
  public final ListItemSmallWithIconView seventhListItem;

  @NonNull
  public final SwitchListItemView switchItem;

  @NonNull
  public final ListItemSmallWithIconView thirdListItem;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ListItemSmallWithIconView fourthListItem;

  @NonNull
  public final ListItemSmallWithIconView sixthListItem;

  /**
   * Nine ListItemSmallWithIconView parameters and three IconSwitchListItemView parameters are
   * positional. Swapping two of the same type compiles silently and wires the wrong row.
   */
  public SettingsListBinding(DataBindingComponent _bindingComponent, View _root,
      ListItemSmallWithIconView firstListItem,
      IconSwitchListItemView firstSwitchItem, NestedSwitchListItemView nestedSwitchItem,
      ListItemSmallWithIconView secondListItem, NestedListItemSmallWithIconView nestedListItem,
      ListItemSmallWithIconView thirdListItem, ListItemSmallWithIconView fourthListItem,
      ListItemSmallWithIconView fifthListItem, ListItemSmallWithIconView sixthListItem,
      ListItemSmallWithIconView seventhListItem, ListItemSmallWithIconView eighthListItem,
      IconSwitchListItemView iconSwitchItem, SwitchListItemView switchItem,
      ListItemSmallWithIconView ninthListItem, IconSwitchListItemView secondIconSwitchItem,
      LoadingView loadingView) {
    // No observable variables are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.firstListItem = firstListItem;
    this.firstSwitchItem = firstSwitchItem;
    this.nestedSwitchItem = nestedSwitchItem;
    this.secondListItem = secondListItem;
    this.nestedListItem = nestedListItem;
    this.thirdListItem = thirdListItem;
    this.fourthListItem = fourthListItem;
    this.fifthListItem = fifthListItem;
    this.sixthListItem = sixthListItem;
    this.seventhListItem = seventhListItem;
    this.eighthListItem = eighthListItem;
    this.iconSwitchItem = iconSwitchItem;
    this.switchItem = switchItem;
    this.ninthListItem = ninthListItem;
    this.secondIconSwitchItem = secondIconSwitchItem;
    this.loadingView = loadingView;
  }
}
