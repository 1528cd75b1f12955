/*
 * Binds the send_image_order_fragment layout, whose LinearLayout root must contain 27 children
 * with fixed ids: a MaterialButton, four EditTexts, nine LinearLayouts, a RelativeLayout, a
 * RecyclerView, a TagFlowLayout and ten TextViews. inflate builds the tree and hands its root to
 * bind. bind looks the children up one by one in alphabetical id order and gives them to the
 * private constructor only after every lookup succeeds. The first missing id ends bind with a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.FlowLayout.TagFlowLayout;

public final class SendImageOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendOrder;

  @NonNull
  public final EditText etDeliveryFee;

  @NonNull
  public final EditText etOrderMark;

  @NonNull
  public final EditText etOrderNote;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llGetInfo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderMark;

  @NonNull
  public final LinearLayout llOrderNote;

  @NonNull
  public final LinearLayout llOverTime;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final RelativeLayout rlCalcRule;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TagFlowLayout tfPlatform;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTel;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Purely positional, with runs of same-typed parameters such as the nine LinearLayouts and ten
   * TextViews, so the argument order in bind must match this list exactly; the compiler cannot
   * catch two swapped views of one type.
   */
  private SendImageOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendOrder, @NonNull EditText etDeliveryFee,
      @NonNull EditText etOrderMark, @NonNull EditText etOrderNote, @NonNull EditText etTip,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCustomerInfo, @NonNull LinearLayout llGetInfo,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderMark,
      @NonNull LinearLayout llOrderNote, @NonNull LinearLayout llOverTime,
      @NonNull LinearLayout llTakePhoto, @NonNull RelativeLayout rlCalcRule,
      @NonNull RecyclerView rvPic, @NonNull TagFlowLayout tfPlatform, @NonNull TextView tvBalance,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerTel, @NonNull TextView tvGetAddress, @NonNull TextView tvGetName,
      @NonNull TextView tvGetTel, @NonNull TextView tvOverTime, @NonNull TextView tvPayType,
      @NonNull TextView tvRecharge) {
    // Every field is final and set once here, so the view references stay fixed for the binding's
    // lifetime.
    this.rootView = rootView;
    this.btnSendOrder = btnSendOrder;
    this.etDeliveryFee = etDeliveryFee;
    this.etOrderMark = etOrderMark;
    this.etOrderNote = etOrderNote;
    this.etTip = etTip;
    this.llAlbum = llAlbum;
    this.llBalance = llBalance;
    this.llCustomerInfo = llCustomerInfo;
    this.llGetInfo = llGetInfo;
    this.llOrderInfo = llOrderInfo;
    this.llOrderMark = llOrderMark;
    this.llOrderNote = llOrderNote;
    this.llOverTime = llOverTime;
    this.llTakePhoto = llTakePhoto;
    this.rlCalcRule = rlCalcRule;
    this.rvPic = rvPic;
    this.tfPlatform = tfPlatform;
    this.tvBalance = tvBalance;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvGetTel = tvGetTel;
    this.tvOverTime = tvOverTime;
    this.tvPayType = tvPayType;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; after inflate with attachToParent true it is already a child
    // of that parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing resolves the root's layout_ attributes and the returned
   * view is detached until a caller adds it somewhere.
   */
  @NonNull
  public static SendImageOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendImageOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than parent, letting
    // bind receive the LinearLayout itself.
    View root = inflater.inflate(R.layout.send_image_order_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SendImageOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing child can be reported by name.
    int id;
    // Each miss jumps to the throw after this block and the views found before it are discarded;
    // the return inside runs only after all 27 lookups pass.
    missingId: {
      id = R.id.btn_send_order;
      // findChildViewById searches rootView's descendants and is generic, so this assignment casts
      // the found view; if btn_send_order has another type in the layout, this line throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btnSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrder == null) {
        break missingId;
      }

      id = R.id.et_delivery_fee;
      EditText etDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryFee == null) {
        break missingId;
      }

      id = R.id.et_order_mark;
      EditText etOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderMark == null) {
        break missingId;
      }

      id = R.id.et_order_note;
      EditText etOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNote == null) {
        break missingId;
      }

      // Because lookups follow id order, a layout missing both et_tip and tv_recharge reports
      // et_tip, and tv_recharge is never looked up.
      id = R.id.et_tip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_customer_info;
      LinearLayout llCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.ll_get_info;
      LinearLayout llGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGetInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_mark;
      LinearLayout llOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMark == null) {
        break missingId;
      }

      id = R.id.ll_order_note;
      LinearLayout llOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNote == null) {
        break missingId;
      }

      id = R.id.ll_over_time;
      LinearLayout llOverTime = ViewBindings.findChildViewById(rootView, id);
      if (llOverTime == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_calc_rule;
      RelativeLayout rlCalcRule = ViewBindings.findChildViewById(rootView, id);
      if (rlCalcRule == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The view with id tf_platform must be a TagFlowLayout or a subclass of it for this
      // assignment's cast to succeed.
      id = R.id.tf_platform;
      TagFlowLayout tfPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tfPlatform == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_get_tel;
      TextView tvGetTel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTel == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Last lookup: passing it means all 27 ids were found and control reaches the return below.
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout; the arguments follow the
      // constructor's parameter order one for one.
      return new SendImageOrderFragmentBinding((LinearLayout) rootView, btnSendOrder, etDeliveryFee,
          etOrderMark, etOrderNote, etTip, llAlbum, llBalance, llCustomerInfo, llGetInfo,
          llOrderInfo, llOrderMark, llOrderNote, llOverTime, llTakePhoto, rlCalcRule, rvPic,
          tfPlatform, tvBalance, tvCustomerAddress, tvCustomerName, tvCustomerTel, tvGetAddress,
          tvGetName, tvGetTel, tvOverTime, tvPayType, tvRecharge);
    }
    // getResourceName turns the int id back into its full package:id/entry name, so a missing
    // tv_over_time yields a message ending in id/tv_over_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
