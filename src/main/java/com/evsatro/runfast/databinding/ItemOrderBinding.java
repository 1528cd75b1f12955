/*
 * Wraps one inflated item_order layout and gives typed, non-null references to twenty-seven of its
 * child views, so callers can fill them without doing their own lookups. Control runs from
 * inflate, which builds the view tree and may add it to a parent, to bind. bind finds every
 * required child by id and then either calls the private constructor with all of them or throws,
 * naming the first id it could not find. An instance holds only view references and no data, so
 * the same binding can be kept and its views rewritten whenever new content arrives.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Every public field is final and set once in the constructor, and instances come only from bind.
 * So any binding that exists has all its views.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException before a
   * binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0, btn1 and btn2 are looked up first in bind, in that order, ahead of every other view. A
   * layout missing one of them reports that id before any other missing id.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final TextView tvAbnormalLabel;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrimaryMerchantPayFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own. It relies on bind
   * having already confirmed that every argument is non-null.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2,
      @NonNull FrameLayout flSelect, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull ImageView ivSelect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llPhotos,
      @NonNull TextView tvAbnormalLabel, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDistance, @NonNull TextView tvGetAddress, @NonNull TextView tvGetName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderFrom, @NonNull TextView tvOrderMark,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPrimaryMerchantPayFee, @NonNull TextView tvStatus,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flSelect = flSelect;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.llDistance = llDistance;
    this.llPhotos = llPhotos;
    this.tvAbnormalLabel = tvAbnormalLabel;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDistance = tvDistance;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvNum = tvNum;
    this.tvOrderFrom = tvOrderFrom;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrimaryMerchantPayFee = tvPrimaryMerchantPayFee;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater makes no layout params for the root, and the root is
   * attached nowhere. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that parent's type, even
   * when attachToParent is false. When attachToParent is true, parent must be non-null, because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the new item root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Attaching is done by hand after inflation, so attachToParent still takes effect without
    // changing what root refers to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree. If a required id is missing, it throws here even though the
    // view may already have been added to parent in the step above.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // value just tried. For example, if tv_pay_type is the first missing view, id equals
    // R.id.tv_pay_type when control falls out below.
    missingId: {
      // Lookups run in a fixed order from btn_0 to tv_timer, and only the first miss is reported.
      // A layout missing both tv_status and tv_timer produces a message naming tv_status alone.
      id = R.id.btn_0;
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_label;
      TextView tvAbnormalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalLabel == null) {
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

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_primary_merchant_pay_fee;
      TextView tvPrimaryMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The arguments must stay in the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new ItemOrderBinding((LinearLayout) rootView, btn0, btn1, btn2, flSelect, ivPhoto1,
          ivPhoto2, ivPhoto3, ivSelect, llContent, llDistance, llPhotos, tvAbnormalLabel,
          tvCustomerAddress, tvCustomerName, tvDeliveryFee, tvDistance, tvGetAddress, tvGetName,
          tvNum, tvOrderFrom, tvOrderMark, tvOrderPrice, tvPayStatus, tvPayType,
          tvPrimaryMerchantPayFee, tvStatus, tvTimer);
    }
    // Reached only through a break. It turns the numeric id into its resource name, for example
    // "com.evsatro.runfast:id/tv_timer", so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so nothing forces callers to
    // handle it. getResourceName itself throws Resources.NotFoundException if id has no resource
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
