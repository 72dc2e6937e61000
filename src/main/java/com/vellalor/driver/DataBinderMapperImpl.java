/*
 * Translates between three kinds of keys used by Android data binding: layout resource ids from
 * R.layout, the string tags set on a layout's root view, and numeric binding-variable ids.
 * getDataBinder turns a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the one string that layout expects and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names a variable id through InnerBrLookup. All
 * tables are static, filled once in static initializers and only read afterwards;
 * collectDependencies hands back one further mapper from the library alongside this one.
 */
package com.vellalor.driver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.databinding.ActivityAccountBindingImpl;
import com.vellalor.driver.databinding.ActivityAddGoldCardBindingImpl;
import com.vellalor.driver.databinding.ActivityCancelOrderReasonBindingImpl;
import com.vellalor.driver.databinding.ActivityCreateOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityCrownBindingImpl;
import com.vellalor.driver.databinding.ActivityDriverRenewBindingImpl;
import com.vellalor.driver.databinding.ActivityFaceEntryBindingImpl;
import com.vellalor.driver.databinding.ActivityFaceentryLeadBindingImpl;
import com.vellalor.driver.databinding.ActivityFinishOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityFinishOrderDetailsBindingImpl;
import com.vellalor.driver.databinding.ActivityGoToCustomerLocationBindingImpl;
import com.vellalor.driver.databinding.ActivityGoldCardListBindingImpl;
import com.vellalor.driver.databinding.ActivityInServiceBindingImpl;
import com.vellalor.driver.databinding.ActivityInServiceBlendBindingImpl;
import com.vellalor.driver.databinding.ActivityInServiceBlendOldBindingImpl;
import com.vellalor.driver.databinding.ActivityLoginBindingImpl;
import com.vellalor.driver.databinding.ActivityMineBindingImpl;
import com.vellalor.driver.databinding.ActivityOrderPointBindingImpl;
import com.vellalor.driver.databinding.ActivityOtherChargesBindingImpl;
import com.vellalor.driver.databinding.ActivityOtherInformationBindingImpl;
import com.vellalor.driver.databinding.ActivityPromotionBindingImpl;
import com.vellalor.driver.databinding.ActivityQrcodeOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityRealTimeOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityRealTimeShareOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityReceiptBindingImpl;
import com.vellalor.driver.databinding.ActivityRechargeBindingImpl;
import com.vellalor.driver.databinding.ActivityReportedOrderBindingImpl;
import com.vellalor.driver.databinding.ActivityReportedOrderBlendBindingImpl;
import com.vellalor.driver.databinding.ActivitySelectEndPointBindingImpl;
import com.vellalor.driver.databinding.ActivitySettingBindingImpl;
import com.vellalor.driver.databinding.ActivitySystemCheckBindingImpl;
import com.vellalor.driver.databinding.ActivityWithDrawBindingImpl;
import com.vellalor.driver.databinding.AdapterAppointmentBindingImpl;
import com.vellalor.driver.databinding.AdapterBillingDetailBindingImpl;
import com.vellalor.driver.databinding.AdapterCurrentBindingImpl;
import com.vellalor.driver.databinding.AdapterGoldCardBindingImpl;
import com.vellalor.driver.databinding.AdapterMyOrderBindingImpl;
import com.vellalor.driver.databinding.AdapterNearDriverBindingImpl;
import com.vellalor.driver.databinding.AdapterNoticeBindingImpl;
import com.vellalor.driver.databinding.AdapterReportOrderDetailBindingImpl;
import com.vellalor.driver.databinding.AdapterSelectEndpointBindingImpl;
import com.vellalor.driver.databinding.AdapterUnpaidBindingImpl;
import com.vellalor.driver.databinding.AdapterWithdrawDetailBindingImpl;
import com.vellalor.driver.databinding.FragmentHomeNearBindingImpl;
import com.vellalor.driver.databinding.FragmentHomePageBindingImpl;
import com.vellalor.driver.databinding.FragmentMainBindingImpl;
import com.vellalor.driver.databinding.FragmentReportDetailBindingImpl;
import com.vellalor.driver.databinding.FragmentReportInfoBindingImpl;
import com.vellalor.driver.databinding.ItemOrderPricelistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this class reads is static and written only inside static initializers, which Java
 * runs once during class initialization, so each table is complete before any method can read it
 * and all instances see the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 to 49 with no gaps and no duplicates. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that to tell an
   * unknown layout from a known one. A new layout needs an unused positive number here, a put in
   * the static block, a case in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDGOLDCARD = 2;

  private static final int LAYOUT_ACTIVITYCANCELORDERREASON = 3;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 4;

  private static final int LAYOUT_ACTIVITYCROWN = 5;

  private static final int LAYOUT_ACTIVITYDRIVERRENEW = 6;

  private static final int LAYOUT_ACTIVITYFACEENTRY = 7;

  private static final int LAYOUT_ACTIVITYFACEENTRYLEAD = 8;

  private static final int LAYOUT_ACTIVITYFINISHORDER = 9;

  private static final int LAYOUT_ACTIVITYFINISHORDERDETAILS = 10;

  private static final int LAYOUT_ACTIVITYGOTOCUSTOMERLOCATION = 11;

  private static final int LAYOUT_ACTIVITYGOLDCARDLIST = 12;

  private static final int LAYOUT_ACTIVITYINSERVICE = 13;

  private static final int LAYOUT_ACTIVITYINSERVICEBLEND = 14;

  private static final int LAYOUT_ACTIVITYINSERVICEBLENDOLD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMINE = 17;

  private static final int LAYOUT_ACTIVITYORDERPOINT = 18;

  private static final int LAYOUT_ACTIVITYOTHERCHARGES = 19;

  private static final int LAYOUT_ACTIVITYOTHERINFORMATION = 20;

  private static final int LAYOUT_ACTIVITYPROMOTION = 21;

  private static final int LAYOUT_ACTIVITYQRCODEORDER = 22;

  private static final int LAYOUT_ACTIVITYREALTIMEORDER = 23;

  private static final int LAYOUT_ACTIVITYREALTIMESHAREORDER = 24;

  private static final int LAYOUT_ACTIVITYRECEIPT = 25;

  private static final int LAYOUT_ACTIVITYRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYREPORTEDORDER = 27;

  private static final int LAYOUT_ACTIVITYREPORTEDORDERBLEND = 28;

  private static final int LAYOUT_ACTIVITYSELECTENDPOINT = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSYSTEMCHECK = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 32;

  private static final int LAYOUT_ADAPTERAPPOINTMENT = 33;

  private static final int LAYOUT_ADAPTERBILLINGDETAIL = 34;

  private static final int LAYOUT_ADAPTERCURRENT = 35;

  private static final int LAYOUT_ADAPTERGOLDCARD = 36;

  private static final int LAYOUT_ADAPTERMYORDER = 37;

  private static final int LAYOUT_ADAPTERNEARDRIVER = 38;

  private static final int LAYOUT_ADAPTERNOTICE = 39;

  private static final int LAYOUT_ADAPTERREPORTORDERDETAIL = 40;

  private static final int LAYOUT_ADAPTERSELECTENDPOINT = 41;

  private static final int LAYOUT_ADAPTERUNPAID = 42;

  private static final int LAYOUT_ADAPTERWITHDRAWDETAIL = 43;

  private static final int LAYOUT_FRAGMENTHOMENEAR = 44;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 45;

  private static final int LAYOUT_FRAGMENTMAIN = 46;

  private static final int LAYOUT_FRAGMENTREPORTDETAIL = 47;

  private static final int LAYOUT_FRAGMENTREPORTINFO = 48;

  /**
   * Highest local number; 49 is also the count of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_ITEMORDERPRICELIST = 49;

  /**
   * Forward table from R.layout id to local number; the initial capacity of 49 matches the 49 puts
   * below, and the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each R.layout id must appear once here; a second put for the same id would overwrite the
    // first mapping and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gold_card, LAYOUT_ACTIVITYADDGOLDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order_reason, LAYOUT_ACTIVITYCANCELORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crown, LAYOUT_ACTIVITYCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_renew, LAYOUT_ACTIVITYDRIVERRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_entry, LAYOUT_ACTIVITYFACEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceentry_lead, LAYOUT_ACTIVITYFACEENTRYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_order, LAYOUT_ACTIVITYFINISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_order_details, LAYOUT_ACTIVITYFINISHORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_to_customer_location, LAYOUT_ACTIVITYGOTOCUSTOMERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_card_list, LAYOUT_ACTIVITYGOLDCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_service, LAYOUT_ACTIVITYINSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_service_blend, LAYOUT_ACTIVITYINSERVICEBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_service_blend_old, LAYOUT_ACTIVITYINSERVICEBLENDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_point, LAYOUT_ACTIVITYORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_charges, LAYOUT_ACTIVITYOTHERCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_information, LAYOUT_ACTIVITYOTHERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_order, LAYOUT_ACTIVITYQRCODEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_order, LAYOUT_ACTIVITYREALTIMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_share_order, LAYOUT_ACTIVITYREALTIMESHAREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reported_order, LAYOUT_ACTIVITYREPORTEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reported_order_blend, LAYOUT_ACTIVITYREPORTEDORDERBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_end_point, LAYOUT_ACTIVITYSELECTENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_check, LAYOUT_ACTIVITYSYSTEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment, LAYOUT_ADAPTERAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_billing_detail, LAYOUT_ADAPTERBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_current, LAYOUT_ADAPTERCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gold_card, LAYOUT_ADAPTERGOLDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_order, LAYOUT_ADAPTERMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_near_driver, LAYOUT_ADAPTERNEARDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notice, LAYOUT_ADAPTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_order_detail, LAYOUT_ADAPTERREPORTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_endpoint, LAYOUT_ADAPTERSELECTENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unpaid, LAYOUT_ADAPTERUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_withdraw_detail, LAYOUT_ADAPTERWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_near, LAYOUT_FRAGMENTHOMENEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_info, LAYOUT_FRAGMENTREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pricelist, LAYOUT_ITEMORDERPRICELIST);
  }

  /**
   * Called with the layout id the view was inflated from; the component argument is not examined
   * here, only forwarded to the chosen binding's constructor, and nothing is cached, so every
   * successful call creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 16, which is positive, so the tag check runs and the
    // switch picks LAYOUT_ACTIVITYLOGIN. A layout id not in the table gives 0, the whole block is
    // skipped and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read; no child view is inspected.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException instead of returning null, so a known layout id
      // paired with an untagged view is reported as an error rather than treated as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0. Any other
      // tag for a known layout, including another layout's tag, ends in IllegalArgumentException
      // naming the expected layout and printing the tag received. There is no default branch;
      // every value the table can yield, 1 to 49, has a case.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_account maps to 1; a view tagged layout/activity_account_0
        // yields a new ActivityAccountBindingImpl built from the component and that view, while a
        // view tagged layout/activity_mine_0 throws with Received: layout/activity_mine_0.
        case  LAYOUT_ACTIVITYACCOUNT: {
          // equals is called on the literal, so a tag object that is not a String fails the
          // comparison and reaches the exception instead of throwing ClassCastException.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGOLDCARD: {
          if ("layout/activity_add_gold_card_0".equals(tag)) {
            return new ActivityAddGoldCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_gold_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDERREASON: {
          if ("layout/activity_cancel_order_reason_0".equals(tag)) {
            return new ActivityCancelOrderReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROWN: {
          if ("layout/activity_crown_0".equals(tag)) {
            return new ActivityCrownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERRENEW: {
          if ("layout/activity_driver_renew_0".equals(tag)) {
            return new ActivityDriverRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEENTRY: {
          if ("layout/activity_face_entry_0".equals(tag)) {
            return new ActivityFaceEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEENTRYLEAD: {
          if ("layout/activity_faceentry_lead_0".equals(tag)) {
            return new ActivityFaceentryLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faceentry_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHORDER: {
          if ("layout/activity_finish_order_0".equals(tag)) {
            return new ActivityFinishOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHORDERDETAILS: {
          if ("layout/activity_finish_order_details_0".equals(tag)) {
            return new ActivityFinishOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOTOCUSTOMERLOCATION: {
          if ("layout/activity_go_to_customer_location_0".equals(tag)) {
            return new ActivityGoToCustomerLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_to_customer_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDCARDLIST: {
          if ("layout/activity_gold_card_list_0".equals(tag)) {
            return new ActivityGoldCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERVICE: {
          if ("layout/activity_in_service_0".equals(tag)) {
            return new ActivityInServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_service is invalid. Received: " + tag);
        }
        // activity_in_service_blend and activity_in_service_blend_old share a prefix, but the
        // equals check is exact, so the blend_old tag is rejected here and accepted only under
        // case 15.
        case  LAYOUT_ACTIVITYINSERVICEBLEND: {
          if ("layout/activity_in_service_blend_0".equals(tag)) {
            return new ActivityInServiceBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_service_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERVICEBLENDOLD: {
          if ("layout/activity_in_service_blend_old_0".equals(tag)) {
            return new ActivityInServiceBlendOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_service_blend_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPOINT: {
          if ("layout/activity_order_point_0".equals(tag)) {
            return new ActivityOrderPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERCHARGES: {
          if ("layout/activity_other_charges_0".equals(tag)) {
            return new ActivityOtherChargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_charges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERINFORMATION: {
          if ("layout/activity_other_information_0".equals(tag)) {
            return new ActivityOtherInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEORDER: {
          if ("layout/activity_qrcode_order_0".equals(tag)) {
            return new ActivityQrcodeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIMEORDER: {
          if ("layout/activity_real_time_order_0".equals(tag)) {
            return new ActivityRealTimeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIMESHAREORDER: {
          if ("layout/activity_real_time_share_order_0".equals(tag)) {
            return new ActivityRealTimeShareOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_time_share_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTEDORDER: {
          if ("layout/activity_reported_order_0".equals(tag)) {
            return new ActivityReportedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reported_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTEDORDERBLEND: {
          if ("layout/activity_reported_order_blend_0".equals(tag)) {
            return new ActivityReportedOrderBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reported_order_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTENDPOINT: {
          if ("layout/activity_select_end_point_0".equals(tag)) {
            return new ActivitySelectEndPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_end_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMCHECK: {
          if ("layout/activity_system_check_0".equals(tag)) {
            return new ActivitySystemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_check is invalid. Received: " + tag);
        }
        // Constant and class spell this layout WithDraw while the resource is activity_with_draw;
        // the tag string follows the resource name, underscore included.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPOINTMENT: {
          if ("layout/adapter_appointment_0".equals(tag)) {
            return new AdapterAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBILLINGDETAIL: {
          if ("layout/adapter_billing_detail_0".equals(tag)) {
            return new AdapterBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_billing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCURRENT: {
          if ("layout/adapter_current_0".equals(tag)) {
            return new AdapterCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_current is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOLDCARD: {
          if ("layout/adapter_gold_card_0".equals(tag)) {
            return new AdapterGoldCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gold_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYORDER: {
          if ("layout/adapter_my_order_0".equals(tag)) {
            return new AdapterMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARDRIVER: {
          if ("layout/adapter_near_driver_0".equals(tag)) {
            return new AdapterNearDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_near_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTICE: {
          if ("layout/adapter_notice_0".equals(tag)) {
            return new AdapterNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTORDERDETAIL: {
          if ("layout/adapter_report_order_detail_0".equals(tag)) {
            return new AdapterReportOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTENDPOINT: {
          if ("layout/adapter_select_endpoint_0".equals(tag)) {
            return new AdapterSelectEndpointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_endpoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUNPAID: {
          if ("layout/adapter_unpaid_0".equals(tag)) {
            return new AdapterUnpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWITHDRAWDETAIL: {
          if ("layout/adapter_withdraw_detail_0".equals(tag)) {
            return new AdapterWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_withdraw_detail is invalid. Received: " + tag);
        }
        // Fragment layouts, 44 to 48, are matched the same way; the order of cases has no effect
        // on the result since every local number is distinct.
        case  LAYOUT_FRAGMENTHOMENEAR: {
          if ("layout/fragment_home_near_0".equals(tag)) {
            return new FragmentHomeNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_near is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTDETAIL: {
          if ("layout/fragment_report_detail_0".equals(tag)) {
            return new FragmentReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTINFO: {
          if ("layout/fragment_report_info_0".equals(tag)) {
            return new FragmentReportInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_info is invalid. Received: " + tag);
        }
        // Case 49 is the highest number the table can return, so every positive value reaching the
        // switch finds its case.
        case  LAYOUT_ITEMORDERPRICELIST: {
          if ("layout/item_order_pricelist_0".equals(tag)) {
            return new ItemOrderPricelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pricelist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper; a known layout either returns a
    // binding or throws inside the switch, so null here never stands for a bad tag.
    return null;
  }

  /**
   * Form that receives the layout's views as an array; it is looked up with the same layout ids as
   * the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view method; an unknown layout id skips the tag check and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read. A known
      // layout with an untagged first view throws, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check no binding is created from the array, so this method returns null for
    // every layout in the table whenever it does not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag into the R.layout id it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map lookup; 0 is also the result for an
    // unrecognised tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized on this first read, not when the outer class loads.
    // Example: layout/activity_login_0 gives R.layout.activity_login, while
    // layout/activity_login_1 or any unlisted string gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids outside 0 to 24 come back as
    // null rather than throwing. Example: 19 gives viewModel, 25 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding one fresh mapper is built on every call; nothing is cached, so changes
    // a caller makes to the list do not reach later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's name, so an
    // import would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names; as a nested static class it is initialized only when sKeys is
   * first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 names at keys 0 to 24 with no gaps; after _all the keys follow the names in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is _all, the data binding library's id for a change to every property at once rather
      // than to one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "billingAmount");
      sKeys.put(2, "billingBalance");
      sKeys.put(3, "billingTime");
      sKeys.put(4, "billingType");
      sKeys.put(5, "cardBean");
      sKeys.put(6, "cardMoney");
      sKeys.put(7, "currentBean");
      sKeys.put(8, "detailBean");
      sKeys.put(9, "driverInfoBean");
      sKeys.put(10, "endPointBean");
      sKeys.put(11, "myOrderBean");
      sKeys.put(12, "nearDriverDistance");
      sKeys.put(13, "noticeBean");
      sKeys.put(14, "noticeTime");
      sKeys.put(15, "orderTime");
      sKeys.put(16, "orderType");
      sKeys.put(17, "overlay");
      sKeys.put(18, "unpaidBean");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "withDrawAmount");
      sKeys.put(21, "withDrawBalance");
      sKeys.put(22, "withDrawStatus");
      sKeys.put(23, "withDrawTime");
      sKeys.put(24, "withDrawType");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, holding the same 49 tags that the switch in
   * getDataBinder accepts; a tag accepted there without an entry here would still bind but map
   * back to 0 in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys must match the switch strings character for character, including the _0 suffix; a key
      // differing by one character leaves that layout unreachable through getLayoutId.
      sKeys.put("layout/activity_account_0", com.vellalor.driver.R.layout.activity_account);
      sKeys.put("layout/activity_add_gold_card_0", com.vellalor.driver.R.layout.activity_add_gold_card);
      sKeys.put("layout/activity_cancel_order_reason_0", com.vellalor.driver.R.layout.activity_cancel_order_reason);
      sKeys.put("layout/activity_create_order_0", com.vellalor.driver.R.layout.activity_create_order);
      sKeys.put("layout/activity_crown_0", com.vellalor.driver.R.layout.activity_crown);
      sKeys.put("layout/activity_driver_renew_0", com.vellalor.driver.R.layout.activity_driver_renew);
      sKeys.put("layout/activity_face_entry_0", com.vellalor.driver.R.layout.activity_face_entry);
      sKeys.put("layout/activity_faceentry_lead_0", com.vellalor.driver.R.layout.activity_faceentry_lead);
      sKeys.put("layout/activity_finish_order_0", com.vellalor.driver.R.layout.activity_finish_order);
      sKeys.put("layout/activity_finish_order_details_0", com.vellalor.driver.R.layout.activity_finish_order_details);
      sKeys.put("layout/activity_go_to_customer_location_0", com.vellalor.driver.R.layout.activity_go_to_customer_location);
      sKeys.put("layout/activity_gold_card_list_0", com.vellalor.driver.R.layout.activity_gold_card_list);
      sKeys.put("layout/activity_in_service_0", com.vellalor.driver.R.layout.activity_in_service);
      sKeys.put("layout/activity_in_service_blend_0", com.vellalor.driver.R.layout.activity_in_service_blend);
      sKeys.put("layout/activity_in_service_blend_old_0", com.vellalor.driver.R.layout.activity_in_service_blend_old);
      sKeys.put("layout/activity_login_0", com.vellalor.driver.R.layout.activity_login);
      sKeys.put("layout/activity_mine_0", com.vellalor.driver.R.layout.activity_mine);
      sKeys.put("layout/activity_order_point_0", com.vellalor.driver.R.layout.activity_order_point);
      sKeys.put("layout/activity_other_charges_0", com.vellalor.driver.R.layout.activity_other_charges);
      sKeys.put("layout/activity_other_information_0", com.vellalor.driver.R.layout.activity_other_information);
      sKeys.put("layout/activity_promotion_0", com.vellalor.driver.R.layout.activity_promotion);
      sKeys.put("layout/activity_qrcode_order_0", com.vellalor.driver.R.layout.activity_qrcode_order);
      sKeys.put("layout/activity_real_time_order_0", com.vellalor.driver.R.layout.activity_real_time_order);
      sKeys.put("layout/activity_real_time_share_order_0", com.vellalor.driver.R.layout.activity_real_time_share_order);
      sKeys.put("layout/activity_receipt_0", com.vellalor.driver.R.layout.activity_receipt);
      sKeys.put("layout/activity_recharge_0", com.vellalor.driver.R.layout.activity_recharge);
      sKeys.put("layout/activity_reported_order_0", com.vellalor.driver.R.layout.activity_reported_order);
      sKeys.put("layout/activity_reported_order_blend_0", com.vellalor.driver.R.layout.activity_reported_order_blend);
      sKeys.put("layout/activity_select_end_point_0", com.vellalor.driver.R.layout.activity_select_end_point);
      sKeys.put("layout/activity_setting_0", com.vellalor.driver.R.layout.activity_setting);
      sKeys.put("layout/activity_system_check_0", com.vellalor.driver.R.layout.activity_system_check);
      // This key keeps the resource spelling with_draw, the same string case 32 accepts.
      sKeys.put("layout/activity_with_draw_0", com.vellalor.driver.R.layout.activity_with_draw);
      sKeys.put("layout/adapter_appointment_0", com.vellalor.driver.R.layout.adapter_appointment);
      sKeys.put("layout/adapter_billing_detail_0", com.vellalor.driver.R.layout.adapter_billing_detail);
      sKeys.put("layout/adapter_current_0", com.vellalor.driver.R.layout.adapter_current);
      sKeys.put("layout/adapter_gold_card_0", com.vellalor.driver.R.layout.adapter_gold_card);
      sKeys.put("layout/adapter_my_order_0", com.vellalor.driver.R.layout.adapter_my_order);
      sKeys.put("layout/adapter_near_driver_0", com.vellalor.driver.R.layout.adapter_near_driver);
      sKeys.put("layout/adapter_notice_0", com.vellalor.driver.R.layout.adapter_notice);
      sKeys.put("layout/adapter_report_order_detail_0", com.vellalor.driver.R.layout.adapter_report_order_detail);
      sKeys.put("layout/adapter_select_endpoint_0", com.vellalor.driver.R.layout.adapter_select_endpoint);
      sKeys.put("layout/adapter_unpaid_0", com.vellalor.driver.R.layout.adapter_unpaid);
      sKeys.put("layout/adapter_withdraw_detail_0", com.vellalor.driver.R.layout.adapter_withdraw_detail);
      sKeys.put("layout/fragment_home_near_0", com.vellalor.driver.R.layout.fragment_home_near);
      sKeys.put("layout/fragment_home_page_0", com.vellalor.driver.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_main_0", com.vellalor.driver.R.layout.fragment_main);
      sKeys.put("layout/fragment_report_detail_0", com.vellalor.driver.R.layout.fragment_report_detail);
      sKeys.put("layout/fragment_report_info_0", com.vellalor.driver.R.layout.fragment_report_info);
      // Last of the 49 entries. Each tag here maps to a layout whose case in getDataBinder accepts
      // that same tag, so a getLayoutId result passed on to getDataBinder with a view carrying
      // that tag builds a binding.
      sKeys.put("layout/item_order_pricelist_0", com.vellalor.driver.R.layout.item_order_pricelist);
    }
  }
}
