/*
 * Turns an inflated layout's root view into the data-binding object for that layout, for the 59
 * layouts of this app, and answers the reverse lookups the data binding library asks of a mapper.
 * A call to getDataBinder takes an R.layout id, translates it through INTERNAL_LAYOUT_ID_LOOKUP
 * into a dense local id from 1 to 59, checks the root view's tag, and hands off to one of two
 * switch methods split at local id 50. Each switch case builds the matching BindingImpl only when
 * the tag is exactly "layout/<name>_0", and throws otherwise. The nested InnerLayoutIdLookup and
 * InnerBrLookup tables map tag strings to layout ids and BR ids to property names. All tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.syvarix.desktop.dress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.app.g_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvarix.desktop.dress.databinding.ActivityDressBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityFloatPermissionBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityGameBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityIapBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityMainBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityMidLogBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityPetBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivitySettingBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivitySplashBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityStoreBindingImpl;
import com.syvarix.desktop.dress.databinding.ActivityToolUsedBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogActionWatingBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogGameEndBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogIapSuccessBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogLoadingBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogOutfitConfirmBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogPermissionFloatBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogRateBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogReceivePackageBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogReceiveToolAdStepBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogReceiveToolBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogRenameBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogReviveBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogSkinLockBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogSuccessSuitBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogSuitLockBindingImpl;
import com.syvarix.desktop.dress.databinding.DialogToolUsedBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentClothingBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentDressCategoryBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentDressColoruBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentDressMyOutfitBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentDressSkinBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentDressSuitBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentItemsBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentMainFoodBindingImpl;
import com.syvarix.desktop.dress.databinding.FragmentMainWashBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemActBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemBannerBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemColorBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemDressCategoryBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemDressOutfitBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemDressSkinBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemDressSuitBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemFoodToolBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemIapBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemIapPriceBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemPackageToolBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemStoreCategoryContentBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemStoreCategoryTitleBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemSuitBindingImpl;
import com.syvarix.desktop.dress.databinding.ItemWashToolBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutNetworkErrorBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutOutfitEmptyBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutPermissionFloatBottomBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutPermissionFloatBottomHaveBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutPetStatusOutBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutReviveBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutTitleBindingImpl;
import com.syvarix.desktop.dress.databinding.LayoutWhiteTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask this class, alongside the mappers
 * returned by collectDependencies, for bindings of this package's layouts. Three tables must agree
 * with each other: the local-id constants, the tag literals in the switch cases, and the tag keys
 * in InnerLayoutIdLookup. A layout added to one table but not the others either returns null or
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 59 with no gaps, in the same order as the lookup puts below. Zero is
   * never used, because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not one of ours". Each value also picks which switch method handles it, so
   * renumbering moves layouts between the two methods.
   */
  private static final int LAYOUT_ACTIVITYDRESS = 1;

  private static final int LAYOUT_ACTIVITYFLOATPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYGAME = 3;

  private static final int LAYOUT_ACTIVITYIAP = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMIDLOG = 6;

  private static final int LAYOUT_ACTIVITYPET = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSTORE = 10;

  private static final int LAYOUT_ACTIVITYTOOLUSED = 11;

  private static final int LAYOUT_DIALOGACTIONWATING = 12;

  private static final int LAYOUT_DIALOGGAMEEND = 13;

  private static final int LAYOUT_DIALOGIAPSUCCESS = 14;

  private static final int LAYOUT_DIALOGLOADING = 15;

  private static final int LAYOUT_DIALOGOUTFITCONFIRM = 16;

  private static final int LAYOUT_DIALOGPERMISSIONFLOAT = 17;

  private static final int LAYOUT_DIALOGRATE = 18;

  private static final int LAYOUT_DIALOGRECEIVEPACKAGE = 19;

  private static final int LAYOUT_DIALOGRECEIVETOOL = 20;

  private static final int LAYOUT_DIALOGRECEIVETOOLADSTEP = 21;

  private static final int LAYOUT_DIALOGRENAME = 22;

  private static final int LAYOUT_DIALOGREVIVE = 23;

  private static final int LAYOUT_DIALOGSKINLOCK = 24;

  private static final int LAYOUT_DIALOGSUCCESSSUIT = 25;

  private static final int LAYOUT_DIALOGSUITLOCK = 26;

  private static final int LAYOUT_DIALOGTOOLUSED = 27;

  private static final int LAYOUT_FRAGMENTCLOTHING = 28;

  private static final int LAYOUT_FRAGMENTDRESSCATEGORY = 29;

  private static final int LAYOUT_FRAGMENTDRESSCOLORU = 30;

  private static final int LAYOUT_FRAGMENTDRESSMYOUTFIT = 31;

  private static final int LAYOUT_FRAGMENTDRESSSKIN = 32;

  private static final int LAYOUT_FRAGMENTDRESSSUIT = 33;

  private static final int LAYOUT_FRAGMENTITEMS = 34;

  private static final int LAYOUT_FRAGMENTMAINFOOD = 35;

  private static final int LAYOUT_FRAGMENTMAINWASH = 36;

  private static final int LAYOUT_ITEMACT = 37;

  private static final int LAYOUT_ITEMBANNER = 38;

  private static final int LAYOUT_ITEMCOLOR = 39;

  private static final int LAYOUT_ITEMDRESSCATEGORY = 40;

  private static final int LAYOUT_ITEMDRESSOUTFIT = 41;

  private static final int LAYOUT_ITEMDRESSSKIN = 42;

  private static final int LAYOUT_ITEMDRESSSUIT = 43;

  private static final int LAYOUT_ITEMFOODTOOL = 44;

  private static final int LAYOUT_ITEMIAP = 45;

  private static final int LAYOUT_ITEMIAPPRICE = 46;

  private static final int LAYOUT_ITEMPACKAGETOOL = 47;

  private static final int LAYOUT_ITEMSTORECATEGORYCONTENT = 48;

  private static final int LAYOUT_ITEMSTORECATEGORYTITLE = 49;

  private static final int LAYOUT_ITEMSUIT = 50;

  /**
   * Value 51 is the first id past the 50-per-method limit. (51 - 1) / 50 = 1, so this layout and
   * every later one are served by internalGetViewDataBinding1, not internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMWASHTOOL = 51;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 52;

  private static final int LAYOUT_LAYOUTOUTFITEMPTY = 53;

  private static final int LAYOUT_LAYOUTPERMISSIONFLOATBOTTOM = 54;

  private static final int LAYOUT_LAYOUTPERMISSIONFLOATBOTTOMHAVE = 55;

  private static final int LAYOUT_LAYOUTPETSTATUSOUT = 56;

  private static final int LAYOUT_LAYOUTREVIVE = 57;

  private static final int LAYOUT_LAYOUTTITLE = 58;

  /**
   * The highest local id. It matches the initial capacity of 59 given to both lookup tables, so a
   * new layout needs the next number, 60, and a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTWHITETITLE = 59;

  /**
   * Maps each Android resource id from R.layout to its small local id. The capacity is a sizing
   * hint only, so more entries than 59 still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put ties one R.layout id to its local constant. If two resource ids were ever equal,
    // the later put would replace the earlier one and the first layout would lose its binding.
    // Class initialization runs this block once before any method here can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress, LAYOUT_ACTIVITYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_permission, LAYOUT_ACTIVITYFLOATPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mid_log, LAYOUT_ACTIVITYMIDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet, LAYOUT_ACTIVITYPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_used, LAYOUT_ACTIVITYTOOLUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_wating, LAYOUT_DIALOGACTIONWATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_end, LAYOUT_DIALOGGAMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iap_success, LAYOUT_DIALOGIAPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outfit_confirm, LAYOUT_DIALOGOUTFITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_float, LAYOUT_DIALOGPERMISSIONFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_package, LAYOUT_DIALOGRECEIVEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_tool, LAYOUT_DIALOGRECEIVETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_tool_ad_step, LAYOUT_DIALOGRECEIVETOOLADSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_revive, LAYOUT_DIALOGREVIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skin_lock, LAYOUT_DIALOGSKINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_suit, LAYOUT_DIALOGSUCCESSSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suit_lock, LAYOUT_DIALOGSUITLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_used, LAYOUT_DIALOGTOOLUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clothing, LAYOUT_FRAGMENTCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_category, LAYOUT_FRAGMENTDRESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_coloru, LAYOUT_FRAGMENTDRESSCOLORU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_my_outfit, LAYOUT_FRAGMENTDRESSMYOUTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_skin, LAYOUT_FRAGMENTDRESSSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_suit, LAYOUT_FRAGMENTDRESSSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_food, LAYOUT_FRAGMENTMAINFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wash, LAYOUT_FRAGMENTMAINWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act, LAYOUT_ITEMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_category, LAYOUT_ITEMDRESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_outfit, LAYOUT_ITEMDRESSOUTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_skin, LAYOUT_ITEMDRESSSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_suit, LAYOUT_ITEMDRESSSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_tool, LAYOUT_ITEMFOODTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iap, LAYOUT_ITEMIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iap_price, LAYOUT_ITEMIAPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_tool, LAYOUT_ITEMPACKAGETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_category_content, LAYOUT_ITEMSTORECATEGORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_category_title, LAYOUT_ITEMSTORECATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suit, LAYOUT_ITEMSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_tool, LAYOUT_ITEMWASHTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_outfit_empty, LAYOUT_LAYOUTOUTFITEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_float_bottom, LAYOUT_LAYOUTPERMISSIONFLOATBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_float_bottom_have, LAYOUT_LAYOUTPERMISSIONFLOATBOTTOMHAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pet_status_out, LAYOUT_LAYOUTPETSTATUSOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revive, LAYOUT_LAYOUTREVIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_title, LAYOUT_LAYOUTWHITETITLE);
  }

  /**
   * Handles local ids 1 through 50. It returns a new binding when the id has a case and the tag
   * matches that case's literal. It throws IllegalArgumentException when the id has a case but the
   * tag differs, and returns null for any id without a case. The caller has already rejected a
   * null tag, so every tag reaching here is non-null. The component and view are passed unchanged
   * to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDRESS: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout or configuration suffix, simply fails the test and falls through to the
        // throw. For example, the tag "layout/activity_dress_1" would not match and would raise
        // the exception below.
        if ("layout/activity_dress_0".equals(tag)) {
          return new ActivityDressBindingImpl(component, view);
        }
        // The message passes the fixed text and the received tag as the arguments to g_2.l, so a
        // mismatch report shows the tag the view actually carried. Throwing here, instead of
        // returning null, stops the caller from treating a real layout with a wrong tag as an
        // unknown layout.
        throw new IllegalArgumentException(g_2.l("The tag for activity_dress is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYFLOATPERMISSION: {
        if ("layout/activity_float_permission_0".equals(tag)) {
          return new ActivityFloatPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_float_permission is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_game is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYIAP: {
        if ("layout/activity_iap_0".equals(tag)) {
          return new ActivityIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_iap is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_main is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYMIDLOG: {
        if ("layout/activity_mid_log_0".equals(tag)) {
          return new ActivityMidLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_mid_log is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYPET: {
        if ("layout/activity_pet_0".equals(tag)) {
          return new ActivityPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_pet is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_setting is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_store is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTOOLUSED: {
        if ("layout/activity_tool_used_0".equals(tag)) {
          return new ActivityToolUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for activity_tool_used is invalid. Received: ", tag));
      }
      // The layout name as written here, "wating", must match the resource name, the tag literal
      // and the InnerLayoutIdLookup key exactly. Changing the spelling in only one place makes the
      // lookup miss or the tag test fail.
      case  LAYOUT_DIALOGACTIONWATING: {
        if ("layout/dialog_action_wating_0".equals(tag)) {
          return new DialogActionWatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_action_wating is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGGAMEEND: {
        if ("layout/dialog_game_end_0".equals(tag)) {
          return new DialogGameEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_game_end is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGIAPSUCCESS: {
        if ("layout/dialog_iap_success_0".equals(tag)) {
          return new DialogIapSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_iap_success is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGOUTFITCONFIRM: {
        if ("layout/dialog_outfit_confirm_0".equals(tag)) {
          return new DialogOutfitConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_outfit_confirm is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGPERMISSIONFLOAT: {
        if ("layout/dialog_permission_float_0".equals(tag)) {
          return new DialogPermissionFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_permission_float is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGRATE: {
        if ("layout/dialog_rate_0".equals(tag)) {
          return new DialogRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_rate is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGRECEIVEPACKAGE: {
        if ("layout/dialog_receive_package_0".equals(tag)) {
          return new DialogReceivePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_receive_package is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGRECEIVETOOL: {
        if ("layout/dialog_receive_tool_0".equals(tag)) {
          return new DialogReceiveToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_receive_tool is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGRECEIVETOOLADSTEP: {
        if ("layout/dialog_receive_tool_ad_step_0".equals(tag)) {
          return new DialogReceiveToolAdStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_receive_tool_ad_step is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGRENAME: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_rename is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGREVIVE: {
        if ("layout/dialog_revive_0".equals(tag)) {
          return new DialogReviveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_revive is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSKINLOCK: {
        if ("layout/dialog_skin_lock_0".equals(tag)) {
          return new DialogSkinLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_skin_lock is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSUCCESSSUIT: {
        if ("layout/dialog_success_suit_0".equals(tag)) {
          return new DialogSuccessSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_success_suit is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSUITLOCK: {
        if ("layout/dialog_suit_lock_0".equals(tag)) {
          return new DialogSuitLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_suit_lock is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGTOOLUSED: {
        if ("layout/dialog_tool_used_0".equals(tag)) {
          return new DialogToolUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for dialog_tool_used is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCLOTHING: {
        if ("layout/fragment_clothing_0".equals(tag)) {
          return new FragmentClothingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_clothing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDRESSCATEGORY: {
        if ("layout/fragment_dress_category_0".equals(tag)) {
          return new FragmentDressCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_dress_category is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDRESSCOLORU: {
        // "coloru" is kept as spelled, and the same rule holds: the tag literal and the
        // InnerLayoutIdLookup key "layout/fragment_dress_coloru_0" must stay identical, or
        // getLayoutId and getDataBinder stop agreeing.
        if ("layout/fragment_dress_coloru_0".equals(tag)) {
          return new FragmentDressColoruBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_dress_coloru is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDRESSMYOUTFIT: {
        if ("layout/fragment_dress_my_outfit_0".equals(tag)) {
          return new FragmentDressMyOutfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_dress_my_outfit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDRESSSKIN: {
        if ("layout/fragment_dress_skin_0".equals(tag)) {
          return new FragmentDressSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_dress_skin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDRESSSUIT: {
        if ("layout/fragment_dress_suit_0".equals(tag)) {
          return new FragmentDressSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_dress_suit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTITEMS: {
        if ("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_items is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMAINFOOD: {
        if ("layout/fragment_main_food_0".equals(tag)) {
          return new FragmentMainFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_main_food is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMAINWASH: {
        if ("layout/fragment_main_wash_0".equals(tag)) {
          return new FragmentMainWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for fragment_main_wash is invalid. Received: ", tag));
      }
      // The item_* cases follow the same pattern as the activity and dialog cases. Only the tag
      // literal and the class constructed differ, so a new list-item layout needs a case with all
      // three parts: constant, literal and class.
      case  LAYOUT_ITEMACT: {
        if ("layout/item_act_0".equals(tag)) {
          return new ItemActBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_act is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_color is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDRESSCATEGORY: {
        if ("layout/item_dress_category_0".equals(tag)) {
          return new ItemDressCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_dress_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDRESSOUTFIT: {
        if ("layout/item_dress_outfit_0".equals(tag)) {
          return new ItemDressOutfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_dress_outfit is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDRESSSKIN: {
        if ("layout/item_dress_skin_0".equals(tag)) {
          return new ItemDressSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_dress_skin is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDRESSSUIT: {
        if ("layout/item_dress_suit_0".equals(tag)) {
          return new ItemDressSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_dress_suit is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFOODTOOL: {
        if ("layout/item_food_tool_0".equals(tag)) {
          return new ItemFoodToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_food_tool is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIAP: {
        if ("layout/item_iap_0".equals(tag)) {
          return new ItemIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_iap is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIAPPRICE: {
        if ("layout/item_iap_price_0".equals(tag)) {
          return new ItemIapPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_iap_price is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPACKAGETOOL: {
        if ("layout/item_package_tool_0".equals(tag)) {
          return new ItemPackageToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_package_tool is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORECATEGORYCONTENT: {
        if ("layout/item_store_category_content_0".equals(tag)) {
          return new ItemStoreCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_store_category_content is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORECATEGORYTITLE: {
        if ("layout/item_store_category_title_0".equals(tag)) {
          return new ItemStoreCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_store_category_title is invalid. Received: ", tag));
      }
      // Local id 50 is the last id this method accepts. (50 - 1) / 50 = 0, so the caller still
      // routes it here, while 51 moves to the next method.
      case  LAYOUT_ITEMSUIT: {
        if ("layout/item_suit_0".equals(tag)) {
          return new ItemSuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_suit is invalid. Received: ", tag));
      }
    }
    // Reached only for an id with no case above. Through getDataBinder that cannot happen, because
    // ids 1 to 50 all have cases and larger ids go to the other method. A direct call with any
    // other number therefore gets null, not an exception.
    return null;
  }

  /**
   * Handles local ids 51 through 59 with the same tag rules as internalGetViewDataBinding0: a
   * match returns a new binding, a mismatch throws IllegalArgumentException, and an id without a
   * case gives null. A new layout past 59 needs its case added here, as long as its id stays
   * within 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Traced call: getDataBinder with R.layout.item_wash_tool looks up local id 51, computes (51
      // - 1) / 50 = 1, calls this method, and, if the root tag equals "layout/item_wash_tool_0",
      // returns a new ItemWashToolBindingImpl.
      case  LAYOUT_ITEMWASHTOOL: {
        if ("layout/item_wash_tool_0".equals(tag)) {
          return new ItemWashToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for item_wash_tool is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNETWORKERROR: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new LayoutNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_network_error is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTOUTFITEMPTY: {
        if ("layout/layout_outfit_empty_0".equals(tag)) {
          return new LayoutOutfitEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_outfit_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPERMISSIONFLOATBOTTOM: {
        if ("layout/layout_permission_float_bottom_0".equals(tag)) {
          return new LayoutPermissionFloatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_permission_float_bottom is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPERMISSIONFLOATBOTTOMHAVE: {
        if ("layout/layout_permission_float_bottom_have_0".equals(tag)) {
          return new LayoutPermissionFloatBottomHaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_permission_float_bottom_have is invalid. Received: ", tag));
      }
      // Same pattern for the pet status layout. The binding is built only from its exact tag, so a
      // view that was inflated from a different layout file fails here even if its views look the
      // same.
      case  LAYOUT_LAYOUTPETSTATUSOUT: {
        if ("layout/layout_pet_status_out_0".equals(tag)) {
          return new LayoutPetStatusOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_pet_status_out is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREVIVE: {
        if ("layout/layout_revive_0".equals(tag)) {
          return new LayoutReviveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_revive is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_title is invalid. Received: ", tag));
      }
      // The last case, local id 59. An id from 60 up would still compute a method index of 1 but
      // find no case here, and would fall through to return null.
      case  LAYOUT_LAYOUTWHITETITLE: {
        if ("layout/layout_white_title_0".equals(tag)) {
          return new LayoutWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.l("The tag for layout_white_title is invalid. Received: ", tag));
      }
    }
    // Null tells the caller that this mapper has no binding for the id. getDataBinder passes that
    // null straight back.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent. Since no local id is 0, that default
    // safely marks layouts from other modules or layouts without data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check and dispatch happen only for this package's layouts. Any other id goes
    // straight to the null return below, without touching the view.
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout file, and which configuration suffix, produced the
      // view. The switch methods compare it against their literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root carries no tag cannot be checked against its literal, so
        // the call fails loudly here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers local ids 1 to 50. For example, local id 5 gives (5 - 1) / 50 = 0, and
      // local id 50 gives 49 / 50 = 0.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local ids 51 to 100, of which 51 to 59 are in use. Because local ids never
      // exceed 59, no index above 1 occurs.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, which leaves them to any other mapper
    // consulted by the runtime.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other roots in the array are neither checked nor used.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a recognised layout with an untagged first root throws
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag. The null test keeps unboxing from throwing and
    // turns the miss into 0, the same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR integer ids to property names, read by convertBrIdToString. The keys 0 to 21 are
   * dense, so the 22 entries fill the capacity given. A new bindable property needs a new key and
   * name here, in the order the other ids follow.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is paired with "_all". It is the only name here that does not look like a single
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnBg");
      sKeys.put(2, "color");
      sKeys.put(3, "isAct");
      sKeys.put(4, "isEdit");
      sKeys.put(5, "isEmpty");
      sKeys.put(6, "isHavePermission");
      sKeys.put(7, "isLoading");
      sKeys.put(8, "isNetError");
      sKeys.put(9, "isPremium");
      sKeys.put(10, "isSelect");
      sKeys.put(11, "isShow");
      sKeys.put(12, "isShowCount");
      sKeys.put(13, "isShowText");
      sKeys.put(14, "isStore");
      sKeys.put(15, "isVip");
      // Names are stored exactly as they appear, including the one-letter ones. Lookups return
      // them unchanged, so callers match on these exact strings.
      sKeys.put(16, "m");
      sKeys.put(17, "model");
      sKeys.put(18, "score");
      sKeys.put(19, "skinId");
      sKeys.put(20, "suitId");
      sKeys.put(21, "v");
    }
  }

  /**
   * Table from root tag strings to R.layout ids, used only by getLayoutId. It holds the same 59
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the same order. Its keys must stay
   * character-for-character equal to the literals tested in the switch cases, so that getLayoutId
   * and getDataBinder agree on every layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // The fully qualified com.syvarix.desktop.dress.R names the same class as the plain R used
      // in the outer static block, since both are in this package. Both tables therefore hold the
      // same resource ids.
      sKeys.put("layout/activity_dress_0", com.syvarix.desktop.dress.R.layout.activity_dress);
      sKeys.put("layout/activity_float_permission_0", com.syvarix.desktop.dress.R.layout.activity_float_permission);
      sKeys.put("layout/activity_game_0", com.syvarix.desktop.dress.R.layout.activity_game);
      sKeys.put("layout/activity_iap_0", com.syvarix.desktop.dress.R.layout.activity_iap);
      sKeys.put("layout/activity_main_0", com.syvarix.desktop.dress.R.layout.activity_main);
      sKeys.put("layout/activity_mid_log_0", com.syvarix.desktop.dress.R.layout.activity_mid_log);
      sKeys.put("layout/activity_pet_0", com.syvarix.desktop.dress.R.layout.activity_pet);
      sKeys.put("layout/activity_setting_0", com.syvarix.desktop.dress.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.syvarix.desktop.dress.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.syvarix.desktop.dress.R.layout.activity_store);
      sKeys.put("layout/activity_tool_used_0", com.syvarix.desktop.dress.R.layout.activity_tool_used);
      sKeys.put("layout/dialog_action_wating_0", com.syvarix.desktop.dress.R.layout.dialog_action_wating);
      sKeys.put("layout/dialog_game_end_0", com.syvarix.desktop.dress.R.layout.dialog_game_end);
      sKeys.put("layout/dialog_iap_success_0", com.syvarix.desktop.dress.R.layout.dialog_iap_success);
      sKeys.put("layout/dialog_loading_0", com.syvarix.desktop.dress.R.layout.dialog_loading);
      sKeys.put("layout/dialog_outfit_confirm_0", com.syvarix.desktop.dress.R.layout.dialog_outfit_confirm);
      sKeys.put("layout/dialog_permission_float_0", com.syvarix.desktop.dress.R.layout.dialog_permission_float);
      sKeys.put("layout/dialog_rate_0", com.syvarix.desktop.dress.R.layout.dialog_rate);
      sKeys.put("layout/dialog_receive_package_0", com.syvarix.desktop.dress.R.layout.dialog_receive_package);
      sKeys.put("layout/dialog_receive_tool_0", com.syvarix.desktop.dress.R.layout.dialog_receive_tool);
      sKeys.put("layout/dialog_receive_tool_ad_step_0", com.syvarix.desktop.dress.R.layout.dialog_receive_tool_ad_step);
      sKeys.put("layout/dialog_rename_0", com.syvarix.desktop.dress.R.layout.dialog_rename);
      sKeys.put("layout/dialog_revive_0", com.syvarix.desktop.dress.R.layout.dialog_revive);
      sKeys.put("layout/dialog_skin_lock_0", com.syvarix.desktop.dress.R.layout.dialog_skin_lock);
      sKeys.put("layout/dialog_success_suit_0", com.syvarix.desktop.dress.R.layout.dialog_success_suit);
      sKeys.put("layout/dialog_suit_lock_0", com.syvarix.desktop.dress.R.layout.dialog_suit_lock);
      sKeys.put("layout/dialog_tool_used_0", com.syvarix.desktop.dress.R.layout.dialog_tool_used);
      sKeys.put("layout/fragment_clothing_0", com.syvarix.desktop.dress.R.layout.fragment_clothing);
      sKeys.put("layout/fragment_dress_category_0", com.syvarix.desktop.dress.R.layout.fragment_dress_category);
      sKeys.put("layout/fragment_dress_coloru_0", com.syvarix.desktop.dress.R.layout.fragment_dress_coloru);
      sKeys.put("layout/fragment_dress_my_outfit_0", com.syvarix.desktop.dress.R.layout.fragment_dress_my_outfit);
      sKeys.put("layout/fragment_dress_skin_0", com.syvarix.desktop.dress.R.layout.fragment_dress_skin);
      sKeys.put("layout/fragment_dress_suit_0", com.syvarix.desktop.dress.R.layout.fragment_dress_suit);
      sKeys.put("layout/fragment_items_0", com.syvarix.desktop.dress.R.layout.fragment_items);
      sKeys.put("layout/fragment_main_food_0", com.syvarix.desktop.dress.R.layout.fragment_main_food);
      // Each key ends in "_0", the only tag suffix the switch methods accept. A layout reached
      // through a tag with another suffix therefore gets 0 from getLayoutId and an exception from
      // getDataBinder.
      sKeys.put("layout/fragment_main_wash_0", com.syvarix.desktop.dress.R.layout.fragment_main_wash);
      sKeys.put("layout/item_act_0", com.syvarix.desktop.dress.R.layout.item_act);
      sKeys.put("layout/item_banner_0", com.syvarix.desktop.dress.R.layout.item_banner);
      sKeys.put("layout/item_color_0", com.syvarix.desktop.dress.R.layout.item_color);
      sKeys.put("layout/item_dress_category_0", com.syvarix.desktop.dress.R.layout.item_dress_category);
      sKeys.put("layout/item_dress_outfit_0", com.syvarix.desktop.dress.R.layout.item_dress_outfit);
      sKeys.put("layout/item_dress_skin_0", com.syvarix.desktop.dress.R.layout.item_dress_skin);
      sKeys.put("layout/item_dress_suit_0", com.syvarix.desktop.dress.R.layout.item_dress_suit);
      sKeys.put("layout/item_food_tool_0", com.syvarix.desktop.dress.R.layout.item_food_tool);
      sKeys.put("layout/item_iap_0", com.syvarix.desktop.dress.R.layout.item_iap);
      sKeys.put("layout/item_iap_price_0", com.syvarix.desktop.dress.R.layout.item_iap_price);
      sKeys.put("layout/item_package_tool_0", com.syvarix.desktop.dress.R.layout.item_package_tool);
      sKeys.put("layout/item_store_category_content_0", com.syvarix.desktop.dress.R.layout.item_store_category_content);
      sKeys.put("layout/item_store_category_title_0", com.syvarix.desktop.dress.R.layout.item_store_category_title);
      sKeys.put("layout/item_suit_0", com.syvarix.desktop.dress.R.layout.item_suit);
      // From here the entries correspond to local ids 51 to 59, which internalGetViewDataBinding1
      // handles. This table itself has no split, because getLayoutId does a single HashMap lookup
      // regardless of the local id.
      sKeys.put("layout/item_wash_tool_0", com.syvarix.desktop.dress.R.layout.item_wash_tool);
      sKeys.put("layout/layout_network_error_0", com.syvarix.desktop.dress.R.layout.layout_network_error);
      sKeys.put("layout/layout_outfit_empty_0", com.syvarix.desktop.dress.R.layout.layout_outfit_empty);
      sKeys.put("layout/layout_permission_float_bottom_0", com.syvarix.desktop.dress.R.layout.layout_permission_float_bottom);
      sKeys.put("layout/layout_permission_float_bottom_have_0", com.syvarix.desktop.dress.R.layout.layout_permission_float_bottom_have);
      sKeys.put("layout/layout_pet_status_out_0", com.syvarix.desktop.dress.R.layout.layout_pet_status_out);
      sKeys.put("layout/layout_revive_0", com.syvarix.desktop.dress.R.layout.layout_revive);
      sKeys.put("layout/layout_title_0", com.syvarix.desktop.dress.R.layout.layout_title);
      // The last of the 59 entries, for the local id LAYOUT_LAYOUTWHITETITLE. Adding a layout
      // means appending here, to INTERNAL_LAYOUT_ID_LOOKUP and to a switch method, with a matching
      // constant.
      sKeys.put("layout/layout_white_title_0", com.syvarix.desktop.dress.R.layout.layout_white_title);
    }
  }
}
