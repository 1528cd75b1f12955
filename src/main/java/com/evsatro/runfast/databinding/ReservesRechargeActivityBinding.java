/*
 * Gives typed access to the fourteen views of the reserves_recharge_activity layout, among them an
 * EditText, a NestedScrollView, a RecyclerView and its own back and info ImageButtons. Unlike the
 * sibling bindings, it holds no nested HeadBarLayoutBinding: every field is a plain view found
 * directly by id. Either inflate overload inflates the layout and hands the root to bind. Bind
 * looks up each child in a fixed order and either builds the instance through the private
 * constructor or throws a NullPointerException that names the first missing id. The root is cast
 * to LinearLayoutCompat, the type getRoot returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;

public final class ReservesRechargeActivityBinding implements ViewBinding {
  /**
   * Kept as the cast root from bind so getRoot can return it without another cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This layout's back control is an ImageButton found directly by id, since there is no rl_head
   * nested binding here.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final MaterialCardView cvInput;

  /**
   * Typed as EditText, so callers can read and change its text without casting.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final LinearLayoutCompat llReservesDetail;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a NestedScrollView; it is only required to exist under the root, so bind does not
   * check where recyclerView sits relative to it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with fourteen arguments in the same order that bind finds the views; instances exist
   * only after every lookup has succeeded.
   */
  private ReservesRechargeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnInfo,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialCardView cvInput,
      @NonNull EditText etInput, @NonNull LinearLayoutCompat llContact,
      @NonNull LinearLayoutCompat llInput, @NonNull LinearLayoutCompat llReservesDetail,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBalance, @NonNull TextView tvTeamName, @NonNull TextView tvTel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnRecharge = btnRecharge;
    this.cvInput = cvInput;
    this.etInput = etInput;
    this.llContact = llContact;
    this.llInput = llInput;
    this.llReservesDetail = llReservesDetail;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvTeamName = tvTeamName;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and attaching is done separately by addView below; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.reserves_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Applies the full set of bind checks to the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ReservesRechargeActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // The lookup order is alphabetical by id, and the id is reassigned before each lookup; if
    // et_input and tv_tel are both absent, the exception names et_input and tv_tel is never
    // searched for.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cv_input;
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      // An EditText is required here; a view with this id but a type that is not assignable would
      // fail with a ClassCastException rather than the missing-view message.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayoutCompat llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_reserves_detail;
      LinearLayoutCompat llReservesDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReservesDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return a view; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ReservesRechargeActivityBinding((LinearLayoutCompat) rootView, btnBack, btnInfo,
          btnRecharge, cvInput, etInput, llContact, llInput, llReservesDetail, recyclerView,
          scrollView, tvBalance, tvTeamName, tvTel, tvTitle);
    }
    // Runs only after a break, with the id naming the failed lookup; getResourceName gives the
    // readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
