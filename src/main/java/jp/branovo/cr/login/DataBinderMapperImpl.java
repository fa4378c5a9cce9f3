/*
 * Resolves the twelve fragment and item layouts of this module to their binding classes, and names
 * the four mappers of modules this one depends on. The static block fills layoutIds from resource
 * layout id to local ids 1 to 12. getDataBinder looks the id up, requires the root view's tag to
 * equal "layout/<layout name>_0", and instantiates the binding class chosen for that case.
 * getLayoutId maps the same tag strings back to resource ids. Ids and tags not in the table give
 * null or 0.
 */
package jp.branovo.cr.login;


import app.binding2.ButtonConstraintBindingImpl;
import app.binding2.FormInputBindingImpl;
import app.binding2.RecyclerListBindingImpl;
import app.binding2.TermsToolbarBindingImpl;
import app.binding2.GuidelineButtonBindingImpl;
import app.binding2.DualButtonBindingImpl;
import app.binding2.PasscodeBindingImpl;
import app.binding2.PasscodeLegacyBindingImpl;
import app.binding2.ButtonTabsBindingImpl;
import app.binding2.TutorialBindingImpl;
import app.binding2.CardFrontBindingImpl;
import app.binding2.ItemHeaderBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 12, and 0 is left free because SparseIntArray.get returns 0
   * for an absent key, which getDataBinder reads as "not in this table".
   */
  private static final int LAYOUT_FRAGMENTINTRODUCEPASSCODE = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTLOGINCOMPLETE = 3;

  private static final int LAYOUT_FRAGMENTLOGINTERMS = 4;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 5;

  private static final int LAYOUT_FRAGMENTSETTINGBIOMETRICS = 6;

  private static final int LAYOUT_FRAGMENTSETTINGPASSCODE = 7;

  private static final int LAYOUT_FRAGMENTSETTINGPASSCODECONFIRM = 8;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 9;

  private static final int LAYOUT_FRAGMENTTUTORIALCONTENT = 10;

  private static final int LAYOUT_ITEMCARD = 11;

  private static final int LAYOUT_ITEMTUTORIALVIEW = 12;

  /**
   * Sized for the twelve entries put below. Each layout appears in four places that must agree: a
   * constant, a put here, a case in getDataBinder and a case in getLayoutId.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Keys are the resource ids from R.layout, and values are the local constants that the switch
    // in getDataBinder dispatches on.
    layoutIds.put(R.layout.fragment_introduce_passcode, LAYOUT_FRAGMENTINTRODUCEPASSCODE);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_complete, LAYOUT_FRAGMENTLOGINCOMPLETE);
    layoutIds.put(R.layout.fragment_login_terms, LAYOUT_FRAGMENTLOGINTERMS);
    layoutIds.put(R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    layoutIds.put(R.layout.fragment_setting_biometrics, LAYOUT_FRAGMENTSETTINGBIOMETRICS);
    layoutIds.put(R.layout.fragment_setting_passcode, LAYOUT_FRAGMENTSETTINGPASSCODE);
    layoutIds.put(R.layout.fragment_setting_passcode_confirm, LAYOUT_FRAGMENTSETTINGPASSCODECONFIRM);
    layoutIds.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    layoutIds.put(R.layout.fragment_tutorial_content, LAYOUT_FRAGMENTTUTORIALCONTENT);
    layoutIds.put(R.layout.item_card, LAYOUT_ITEMCARD);
    layoutIds.put(R.layout.item_tutorial_view, LAYOUT_ITEMTUTORIALVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // After the library's base adapters mapper come the core, resources and views mappers, each a
    // new instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.core.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.resources.DataBinderMapperImpl());
    result.add(new jp.branovo.cr.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_login gives 2 and enters the switch, while a layout id from
    // another module gives 0 and the method returns null without touching the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view from a layout in the table that has no tag cannot be matched to its tag string, so
      // this throws before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact tag match builds the binding with a null
      // component, because the component argument is not passed on, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINTRODUCEPASSCODE: {
          if("layout/fragment_introduce_passcode_0".equals(tag)) {
            // The class built need not echo the layout name; fragment_introduce_passcode produces
            // ButtonConstraintBindingImpl, so this switch is the only place that pairs them.
            return new ButtonConstraintBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new databinding.FragmentLoginBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCOMPLETE: {
          if("layout/fragment_login_complete_0".equals(tag)) {
            return new RecyclerListBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTERMS: {
          if("layout/fragment_login_terms_0".equals(tag)) {
            return new TermsToolbarBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
          if("layout/fragment_push_notification_0".equals(tag)) {
            return new GuidelineButtonBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGBIOMETRICS: {
          if("layout/fragment_setting_biometrics_0".equals(tag)) {
            return new DualButtonBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPASSCODE: {
          if("layout/fragment_setting_passcode_0".equals(tag)) {
            return new PasscodeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPASSCODECONFIRM: {
          if("layout/fragment_setting_passcode_confirm_0".equals(tag)) {
            return new PasscodeLegacyBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_passcode_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new ButtonTabsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALCONTENT: {
          if("layout/fragment_tutorial_content_0".equals(tag)) {
            return new TutorialBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if("layout/item_card_0".equals(tag)) {
            return new CardFrontBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIALVIEW: {
          if("layout/item_tutorial_view_0".equals(tag)) {
            return new ItemHeaderBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every case inside the switch either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the method returns null even when it is
      // tagged, so this mapper builds no multi-root binding.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the layout id comes from the table above.
    if (tag == null) {
      return 0;
    }
    // A switch on a null String would throw NullPointerException, which is why null is checked
    // first; an unknown tag such as "layout/fragment_login_1" falls to default.
    switch (tag) {
      case "layout/fragment_introduce_passcode_0": return R.layout.fragment_introduce_passcode;
      case "layout/fragment_login_0": return R.layout.fragment_login;
      case "layout/fragment_login_complete_0": return R.layout.fragment_login_complete;
      case "layout/fragment_login_terms_0": return R.layout.fragment_login_terms;
      case "layout/fragment_push_notification_0": return R.layout.fragment_push_notification;
      case "layout/fragment_setting_biometrics_0": return R.layout.fragment_setting_biometrics;
      case "layout/fragment_setting_passcode_0": return R.layout.fragment_setting_passcode;
      case "layout/fragment_setting_passcode_confirm_0": return R.layout.fragment_setting_passcode_confirm;
      case "layout/fragment_tutorial_0": return R.layout.fragment_tutorial;
      case "layout/fragment_tutorial_content_0": return R.layout.fragment_tutorial_content;
      case "layout/item_card_0": return R.layout.item_card;
      case "layout/item_tutorial_view_0": return R.layout.item_tutorial_view;
      // 0 is not a valid Android resource id, so it serves as the no-match result.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
