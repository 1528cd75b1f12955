/*
 * Gives typed access to the child views of the order detail layout, so screen code reads fields
 * instead of calling findViewById again and again. Either inflate overload builds
 * R.layout.order_detail_activity, attaches it to a parent only on request, and hands the root to
 * bind. bind looks up every required id one at a time in a fixed sequence; the first one not found
 * stops the walk and raises a NullPointerException naming that resource. When all are found, the
 * private constructor stores them in final fields, and the head bar under rl_head is wrapped in
 * its own HeadBarLayoutBinding. An instance has no state beyond these references, set once and
 * never changed.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private, and every public
 * field is final. A caller may therefore cache an instance for the life of the view tree it was
 * built from, but a new tree needs a new binding.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * to that type, so the layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnMain;

  @NonNull
  public final MaterialButton btnMiddle;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group holds no views of its own. Setting its visibility applies to every
   * view it references, so this is the single switch for a whole block of fields rather than one
   * view.
   */
  @NonNull
  public final Group groupCourierInfo;

  @NonNull
  public final Group groupDeliveryInfo;

  @NonNull
  public final Group groupOrderNo;

  @NonNull
  public final Group groupOrderNote;

  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final ImageView ivOrderFrom;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only the reference is held here; the binding calls no method on this MapView. Any lifecycle
   * forwarding or map setup is therefore up to the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView rlContent;

  /**
   * Holds a nested binding rather than a View. Its root is the view found under R.id.rl_head, and
   * its own child views are reached through this object's fields.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager. Until the caller
   * supplies both, the list shows nothing.
   */
  @NonNull
  public final RecyclerView rvOrderContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvCourierNameTitle;

  @NonNull
  public final TextView tvCourierTel;

  @NonNull
  public final TextView tvCourierTelTitle;

  @NonNull
  public final TextView tvCustomerAddress;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass. A
   * different view type fails with a ClassCastException when bind assigns the looked-up view.
   */
  @NonNull
  public final TextView tvCustomerIcon;

  @NonNull
  public final TextView tvCustomerNameTel;

  @NonNull
  public final TextView tvDeliveryInfoTitle;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryNameTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetAddress;

  /**
   * Also a TextView by type. The same type rule as tvCustomerIcon applies: a view of another class
   * under this id would fail during bind.
   */
  @NonNull
  public final TextView tvGetIcon;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGoodsInfoTitle;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderCreateTimeTitle;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderMarkSharpe;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvOrderNoteTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvOrderSendTime;

  @NonNull
  public final TextView tvOrderSendTimeTitle;

  @NonNull
  public final TextView tvOrderWeight;

  @NonNull
  public final TextView tvOrderWeightValue;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvPayFeeDetail;

  @NonNull
  public final TextView tvPayFeeTitle;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvPictureProof;

  @NonNull
  public final TextView tvPictureProofValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTimeSubTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final View viewAddressDivider;

  @NonNull
  public final View viewDeliveryInfoDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty1;

  @NonNull
  public final View viewGoodsInfoDivider;

  @NonNull
  public final View viewOrderInfoDivider;

  /**
   * The last field, matching the last lookup in bind and the last constructor parameter. A new
   * view should be added to all three places so that the lists stay aligned.
   */
  @NonNull
  public final View viewStatus;

  private OrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBlock,
      @NonNull MaterialButton btnLeft, @NonNull MaterialButton btnMain,
      @NonNull MaterialButton btnMiddle, @NonNull MaterialButton btnPrint,
      @NonNull ConstraintLayout clContent, @NonNull Group groupCourierInfo,
      @NonNull Group groupDeliveryInfo, @NonNull Group groupOrderNo, @NonNull Group groupOrderNote,
      @NonNull Group groupPhoto, @NonNull ImageView ivOrderFrom, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBottom, @NonNull MapView mapView, @NonNull NestedScrollView rlContent,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull RecyclerView rvOrderContent,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvContact, @NonNull TextView tvCopyOrderNo,
      @NonNull TextView tvCourierName, @NonNull TextView tvCourierNameTitle,
      @NonNull TextView tvCourierTel, @NonNull TextView tvCourierTelTitle,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerIcon,
      @NonNull TextView tvCustomerNameTel, @NonNull TextView tvDeliveryInfoTitle,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryNameTitle,
      @NonNull TextView tvDistance, @NonNull TextView tvGetAddress, @NonNull TextView tvGetIcon,
      @NonNull TextView tvGetName, @NonNull TextView tvGoodsInfoTitle,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderCreateTimeTitle, @NonNull TextView tvOrderInfoTitle,
      @NonNull TextView tvOrderMark, @NonNull TextView tvOrderMarkSharpe,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderNote,
      @NonNull TextView tvOrderNoteTitle, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceTitle, @NonNull TextView tvOrderSendTime,
      @NonNull TextView tvOrderSendTimeTitle, @NonNull TextView tvOrderWeight,
      @NonNull TextView tvOrderWeightValue, @NonNull TextView tvPayFee,
      @NonNull TextView tvPayFeeDetail, @NonNull TextView tvPayFeeTitle,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPhotoCount, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvPictureProof, @NonNull TextView tvPictureProofValue,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull TextView tvTimeSubTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTradeNo, @NonNull TextView tvTradeNoTitle,
      @NonNull View viewAddressDivider, @NonNull View viewDeliveryInfoDivider,
      @NonNull View viewDivider, @NonNull View viewEmpty1, @NonNull View viewGoodsInfoDivider,
      @NonNull View viewOrderInfoDivider, @NonNull View viewStatus) {
    // Plain stores with no copying or validation. The order of these assignments has no effect,
    // because no field is read until construction ends.
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnLeft = btnLeft;
    this.btnMain = btnMain;
    this.btnMiddle = btnMiddle;
    this.btnPrint = btnPrint;
    this.clContent = clContent;
    this.groupCourierInfo = groupCourierInfo;
    this.groupDeliveryInfo = groupDeliveryInfo;
    this.groupOrderNo = groupOrderNo;
    this.groupOrderNote = groupOrderNote;
    this.groupPhoto = groupPhoto;
    this.ivOrderFrom = ivOrderFrom;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.rvOrderContent = rvOrderContent;
    this.rvPhoto = rvPhoto;
    this.tvContact = tvContact;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCourierName = tvCourierName;
    this.tvCourierNameTitle = tvCourierNameTitle;
    this.tvCourierTel = tvCourierTel;
    this.tvCourierTelTitle = tvCourierTelTitle;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerIcon = tvCustomerIcon;
    this.tvCustomerNameTel = tvCustomerNameTel;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryNameTitle = tvDeliveryNameTitle;
    this.tvDistance = tvDistance;
    this.tvGetAddress = tvGetAddress;
    this.tvGetIcon = tvGetIcon;
    this.tvGetName = tvGetName;
    this.tvGoodsInfoTitle = tvGoodsInfoTitle;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderCreateTimeTitle = tvOrderCreateTimeTitle;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderMarkSharpe = tvOrderMarkSharpe;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNoteTitle = tvOrderNoteTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvOrderSendTime = tvOrderSendTime;
    this.tvOrderSendTimeTitle = tvOrderSendTimeTitle;
    this.tvOrderWeight = tvOrderWeight;
    this.tvOrderWeightValue = tvOrderWeightValue;
    this.tvPayFee = tvPayFee;
    this.tvPayFeeDetail = tvPayFeeDetail;
    this.tvPayFeeTitle = tvPayFeeTitle;
    this.tvPayStatus = tvPayStatus;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvPictureProof = tvPictureProof;
    this.tvPictureProofValue = tvPictureProofValue;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTimeSubTime = tvTimeSubTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.viewAddressDivider = viewAddressDivider;
    this.viewDeliveryInfoDivider = viewDeliveryInfoDivider;
    this.viewDivider = viewDivider;
    this.viewEmpty1 = viewEmpty1;
    this.viewGoodsInfoDivider = viewGoodsInfoDivider;
    this.viewOrderInfoDivider = viewOrderInfoDivider;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same object that was passed to bind, with no lookup. With inflate(inflater) this
   * is the view to hand to setContentView, since it is not yet attached anywhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
   * layout params from a parent and is returned detached; the caller decides where it goes.
   */
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params and, when attachToParent is
   * true, to receive it. A null parent with attachToParent true fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, whatever the caller asked for. LayoutInflater then returns the
    // inflated root itself, not the parent, so bind below searches the layout's own tree. Had true
    // been passed, the result would be the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    // Attaching is done here by hand instead of by the inflater. This keeps the returned root as
    // the layout's own top view, as explained above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing id raises the exception with the root already
    // added to the parent. Any caller that catches it must deal with that view.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. Lookups go through
   * ViewBindings.findChildViewById on rootView, and the cast at the end requires a LinearLayout.
   * Passing a view from some other layout most likely stops at the first id it lacks.
   */
  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup and left holding the id that failed. This lets the code after
    // the labelled block report which view was missing without keeping any other record.
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the error code
    // below. The success path returns from inside the block, so control reaches the lines after it
    // only on a failure.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if btn_block is found
      // but btn_left is absent, id holds R.id.btn_left when the break fires, and the exception
      // names btn_left. No later id is checked in that case.
      id = R.id.btn_block;
      MaterialButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_left;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_main;
      MaterialButton btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      MaterialButton btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_courier_info;
      Group groupCourierInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCourierInfo == null) {
        break missingId;
      }

      id = R.id.group_delivery_info;
      Group groupDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.group_order_no;
      Group groupOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderNo == null) {
        break missingId;
      }

      id = R.id.group_order_note;
      Group groupOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderNote == null) {
        break missingId;
      }

      id = R.id.group_photo;
      Group groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.iv_order_from;
      ImageView ivOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFrom == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      NestedScrollView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly. It is only handed to the nested
      // binding below.
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the head bar's children. A miss there throws from
      // HeadBarLayoutBinding before any id after rl_head is tried, and the message names the head
      // bar's missing id, not this one.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rv_order_content;
      RecyclerView rvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderContent == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_courier_name;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tv_courier_name_title;
      TextView tvCourierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_courier_tel;
      TextView tvCourierTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTel == null) {
        break missingId;
      }

      id = R.id.tv_courier_tel_title;
      TextView tvCourierTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_icon;
      TextView tvCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIcon == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_tel;
      TextView tvCustomerNameTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info_title;
      TextView tvDeliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name_title;
      TextView tvDeliveryNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNameTitle == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike most ids here. A search of the layout for the
      // snake-case form will not find it.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_icon;
      TextView tvGetIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_title;
      TextView tvGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time_title;
      TextView tvOrderCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info_title;
      TextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_sharpe;
      TextView tvOrderMarkSharpe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMarkSharpe == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_order_note_title;
      TextView tvOrderNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_title;
      TextView tvOrderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_send_time;
      TextView tvOrderSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSendTime == null) {
        break missingId;
      }

      id = R.id.tv_order_send_time_title;
      TextView tvOrderSendTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSendTimeTitle == null) {
        break missingId;
      }

      // Another camel-case id, as is the next lookup, tvOrderWeightValue. Renaming either in the
      // layout breaks this reference at compile time, through the R class.
      id = R.id.tvOrderWeight;
      TextView tvOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWeight == null) {
        break missingId;
      }

      id = R.id.tvOrderWeightValue;
      TextView tvOrderWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee_detail;
      TextView tvPayFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee_title;
      TextView tvPayFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // tvPictureProof and tvPictureProofValue also use camel-case ids. The field names match the
      // id spelling exactly.
      id = R.id.tvPictureProof;
      TextView tvPictureProof = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureProof == null) {
        break missingId;
      }

      id = R.id.tvPictureProofValue;
      TextView tvPictureProofValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureProofValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // tvTimeSubTime and tvTimeTitle follow the same camel-case id form. The earlier weight and
      // proof lookups do too.
      id = R.id.tvTimeSubTime;
      TextView tvTimeSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_no_title;
      TextView tvTradeNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNoTitle == null) {
        break missingId;
      }

      id = R.id.view_address_divider;
      View viewAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDivider == null) {
        break missingId;
      }

      id = R.id.view_delivery_info_divider;
      View viewDeliveryInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryInfoDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The field drops the underscore before the digit, so the id view_empty_1 maps to
      // viewEmpty1.
      id = R.id.view_empty_1;
      View viewEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty1 == null) {
        break missingId;
      }

      id = R.id.view_goods_info_divider;
      View viewGoodsInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsInfoDivider == null) {
        break missingId;
      }

      id = R.id.view_order_info_divider;
      View viewOrderInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInfoDivider == null) {
        break missingId;
      }

      // The final lookup. Once this passes, every field has a non-null value and construction
      // cannot hit the missing-id path.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore raises a
      // ClassCastException here, not the missing-id error. The arguments must match the
      // constructor's parameter order. Many are TextViews, so swapping two would still compile and
      // silently attach one field to the wrong view.
      return new OrderDetailActivityBinding((LinearLayout) rootView, btnBlock, btnLeft, btnMain,
          btnMiddle, btnPrint, clContent, groupCourierInfo, groupDeliveryInfo, groupOrderNo,
          groupOrderNote, groupPhoto, ivOrderFrom, ivStatus, llBottom, mapView, rlContent,
          binding_rlHead, rvOrderContent, rvPhoto, tvContact, tvCopyOrderNo, tvCourierName,
          tvCourierNameTitle, tvCourierTel, tvCourierTelTitle, tvCustomerAddress, tvCustomerIcon,
          tvCustomerNameTel, tvDeliveryInfoTitle, tvDeliveryName, tvDeliveryNameTitle, tvDistance,
          tvGetAddress, tvGetIcon, tvGetName, tvGoodsInfoTitle, tvOrderContent, tvOrderCreateTime,
          tvOrderCreateTimeTitle, tvOrderInfoTitle, tvOrderMark, tvOrderMarkSharpe, tvOrderNo,
          tvOrderNoTitle, tvOrderNote, tvOrderNoteTitle, tvOrderPrice, tvOrderPriceTitle,
          tvOrderSendTime, tvOrderSendTimeTitle, tvOrderWeight, tvOrderWeightValue, tvPayFee,
          tvPayFeeDetail, tvPayFeeTitle, tvPayStatus, tvPhotoCount, tvPhotoTitle, tvPictureProof,
          tvPictureProofValue, tvStatus, tvStatusDesc, tvTimeSubTime, tvTimeTitle, tvTradeNo,
          tvTradeNoTitle, viewAddressDivider, viewDeliveryInfoDivider, viewDivider, viewEmpty1,
          viewGoodsInfoDivider, viewOrderInfoDivider, viewStatus);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // text form, so the message shows a readable id rather than a number. It would throw
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always surfaces as a NullPointerException carrying the resource name, never
    // as a null field. A binding that is returned therefore always has every view in place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
