/*
 * onBindViewHolder fills each row from its Order and wires every click to IOrderItem. IOrderItem
 * must be set before any row is tapped, because the listeners call it without a null check.
 * Visibility and the two action buttons follow the status code, team_id, pick type and delivery
 * flags. Batch selection reads MainActivityViewModel's isBatch and selected ids at bind time, so
 * rows must be rebound when either changes. Search mode colours the keyword in the order mark,
 * name, phone and address.
 */
package com.evsatro.runfast.ui.orderList;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseViewHolder;
import com.evsatro.runfast.databinding.OrderItemBinding;
import com.evsatro.runfast.model.Order;
import com.evsatro.runfast.ui.main.MainActivityViewModel;

import java.util.List;

/**
 * Rows of orders; each row offers the actions its order's state allows and hands them to IOrderItem.
 */
public class OrderAdapter extends RecyclerView.Adapter<BaseViewHolder<OrderItemBinding>> {

    /**
     * Every action a row can raise; the adapter only chooses which to offer and leaves the work to
     * the implementer.
     */
    public interface IOrderItem {
        void addTip(Order order);
        void selfPickFinish(Order order);
        void ignoreDelivery(Order order);
        void cancelDelivery(Order order);
        void sendDelivery(Order order);
        void reSendDelivery(Order order);
        void addDelivery(Order order);
        void selfPickSendDelivery(Order order);
        void contactCourier(Order order);
        void showAbnormal(Order order);
        void showSendFail(Order order);
        void showOrderLog(Order order);
        void merchantDeliveryFinish(Order order);
        void againSendDelivery(Order order);
        void goToDetail(Order order);
        void orderMap(Order order);
        void print(Order order);
    }

    private final Activity activity;
    private final MainActivityViewModel viewModel;
    /**
     * Held by reference, not copied; changes to it show only after the adapter is notified.
     */
    private final List<Order> orders;
    private IOrderItem iOrderItem;
    /**
     * searchType is only stored and returned; searchKeyword is what drives mark().
     */
    private String searchType;
    private String searchKeyword;

    public OrderAdapter(Activity activity, MainActivityViewModel viewModel, List<Order> orders) {
        // Without a keyword, mark() sets every text unchanged.
        this(activity, viewModel, orders, null, null);
    }

    public OrderAdapter(Activity activity, MainActivityViewModel viewModel, List<Order> orders, String searchType, String searchKeyword) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.orders = orders;
        this.searchType = searchType;
        this.searchKeyword = searchKeyword;
    }

    public IOrderItem getIOrderItem() {
        return iOrderItem;
    }

    public void setIOrderItem(IOrderItem iOrderItem) {
        this.iOrderItem = iOrderItem;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @NonNull
    @Override
    public BaseViewHolder<OrderItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached; RecyclerView attaches the view
        // itself.
        return new BaseViewHolder<>(OrderItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<OrderItemBinding> holder, int position) {
        OrderItemBinding b = holder.getBinding();
        Order order = orders.get(position);
        String status = order.getStatus();
        // The mark is shown with a leading #, e.g. 12 becomes "#12", and a keyword match is
        // coloured within it.
        mark(b.tvOrderMark, "#" + order.getOrder_mark());
        b.tvGetName.setText(order.getGet_name());
        mark(b.tvCustomerName, order.getCustomer_name());
        mark(b.tvCustomerTel, order.getCustomer_tel());
        mark(b.tvCustomerAddress, order.getCustomer_address());
        b.tvNote.setText(order.getOrder_note());
        b.tvOrderState.setText(stateText(order));
        b.tvOrderTimeState.setText(order.getSend_time_desc());
        // Pick type "2" marks a self-pick order, which also changes the action buttons below.
        b.tvSelfPick.setVisibility("2".equals(order.getOrder_pick_type()) ? View.VISIBLE : View.GONE);
        // Any abnormal log object, even an empty one, shows the abnormal group.
        boolean abnormal = order.getOrder_abnormal_log() != null;
        b.groupAbnormal.setVisibility(abnormal ? View.VISIBLE : View.GONE);
        b.tvAbnormal.setVisibility(abnormal ? View.VISIBLE : View.GONE);
        // Send failure shows only for a status "1" order with team_id "0" whose is_send_fail is
        // not "0"; a null is_send_fail counts as failed.
        boolean sendFail = !"0".equals(order.is_send_fail()) && "1".equals(status) && "0".equals(order.getTeam_id());
        b.groupSendFail.setVisibility(sendFail ? View.VISIBLE : View.GONE);
        b.tvSendFail.setVisibility(sendFail ? View.VISIBLE : View.GONE);
        // A substring test: any status from "1" to "5" shows the map button, while "10" is not in
        // "12345", so status-10 orders get no map button.
        b.btLocation.setVisibility("12345".contains(status) ? View.VISIBLE : View.GONE);
        b.btCallTel.setVisibility(order.getCourier() != null ? View.VISIBLE : View.GONE);
        // The spare button serves as the print button, shown for statuses 1 to 7.
        b.btMoveText.setText("打印");
        b.btMoveText.setVisibility("1234567".contains(status) ? View.VISIBLE : View.GONE);
        // Selection boxes appear only in batch mode and only on the status "1", team_id "0" orders
        // that also get the send buttons below.
        boolean batch = Boolean.TRUE.equals(viewModel.isBatch().getValue()) && "1".equals(status) && "0".equals(order.getTeam_id());
        List<String> selected = viewModel.getSelectedIds().getValue();
        // checked is captured at bind time and the tap toggles from that value, so the row must be
        // rebound before a second tap can toggle it back.
        boolean checked = selected != null && selected.contains(order.getOrder_id());
        b.ivSelect.setVisibility(batch ? View.VISIBLE : View.GONE);
        b.ivSelect.setImageResource(checked ? R.drawable.select_on : R.drawable.select_off);
        b.ivSelect.setOnClickListener(v -> {
            if (checked) viewModel.removeSelectedId(order.getOrder_id());
            else viewModel.addSelectedId(order.getOrder_id());
        });
        // Every listener captures this bind's order and is replaced on each bind, so a recycled
        // view never acts on an earlier order.
        b.cvContent.setOnClickListener(v -> iOrderItem.goToDetail(order));
        b.viewOrderLog.setOnClickListener(v -> iOrderItem.showOrderLog(order));
        b.tvOrderLog.setOnClickListener(v -> iOrderItem.showOrderLog(order));
        b.tvAbnormal.setOnClickListener(v -> iOrderItem.showAbnormal(order));
        b.tvSendFail.setOnClickListener(v -> iOrderItem.showSendFail(order));
        b.btLocation.setOnClickListener(v -> iOrderItem.orderMap(order));
        b.btCallTel.setOnClickListener(v -> iOrderItem.contactCourier(order));
        b.btMoveText.setOnClickListener(v -> iOrderItem.print(order));
        b.tvSelfPick.setOnClickListener(v -> iOrderItem.selfPickFinish(order));
        // A row has at most two actions, and a null text hides its button. Branches are tried in
        // order, so self delivery takes precedence over status.
        Runnable primary = null, secondary = null;
        String primaryText = null, secondaryText = null;
        boolean pick = "2".equals(order.getOrder_pick_type());
        // An order the merchant delivers itself, unless finished (6) or cancelled (7), can be
        // finished or cancelled whatever its status.
        if ("1".equals(order.is_self_delivery()) && !"6".equals(status) && !"7".equals(status)) {
            primaryText = "完成配送"; primary = () -> iOrderItem.merchantDeliveryFinish(order);
            secondaryText = "取消配送"; secondary = () -> iOrderItem.cancelDelivery(order);
        } else if ("1".equals(status) && "0".equals(order.getTeam_id())) {
            secondaryText = "忽略配送"; secondary = () -> iOrderItem.ignoreDelivery(order);
            if (pick) {
                primaryText = "发往配送"; primary = () -> iOrderItem.selfPickSendDelivery(order);
            } else if ("8".equals(order.is_send_fail())) {
                primaryText = "重新发单"; primary = () -> iOrderItem.reSendDelivery(order);
            } else {
                primaryText = "发往配送"; primary = () -> iOrderItem.sendDelivery(order);
            }
        } else if ("123".contains(status)) {
            primaryText = "追加小费"; primary = () -> iOrderItem.addTip(order);
            if (pick) {
                secondaryText = "取消配送"; secondary = () -> iOrderItem.cancelDelivery(order);
            } else {
                secondaryText = "追加配送"; secondary = () -> iOrderItem.addDelivery(order);
            }
        } else if ("4".equals(status) || "5".equals(status) || "10".equals(status)) {
            primaryText = "联系骑手"; primary = () -> iOrderItem.contactCourier(order);
            if ("3".equals(order.getOrder_pick_type())) {
                secondaryText = "完成配送"; secondary = () -> iOrderItem.merchantDeliveryFinish(order);
            } else {
                secondaryText = "取消配送"; secondary = () -> iOrderItem.cancelDelivery(order);
            }
        } else if (("6".equals(status) || "7".equals(status)) && "0".equals(order.is_again_delivery())) {
            primaryText = "再次配送"; primary = () -> iOrderItem.againSendDelivery(order);
        }
        button(b.btnPrimary, primaryText, primary);
        button(b.btnSecondary, secondaryText, secondary);
    }

    /**
     * The listener is set even on a hidden button, but a GONE view receives no clicks, so a null
     * action is never run.
     */
    private static void button(TextView button, String text, Runnable action) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
    }

    /**
     * Status "1" reads as new only when team_id is "0"; unknown codes give an empty label.
     */
    private static String stateText(Order order) {
        switch (order.getStatus()) {
            case "1": return "0".equals(order.getTeam_id()) ? "新订单" : "待接单";
            case "2": case "3": return "待接单";
            case "4": return "已接单";
            case "5": case "10": return "配送中";
            case "6": return "已完成";
            case "7": return "已取消";
            default: return "";
        }
    }

    /** In search mode the keyword is highlighted where it occurs. */
    private void mark(TextView view, String text) {
        // Null text, an empty keyword or no match set the plain text; only the first occurrence is
        // coloured.
        if (text == null || searchKeyword == null || searchKeyword.isEmpty() || !text.contains(searchKeyword)) {
            view.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        // For example, keyword "138" in "13800001111" colours indexes 0 to 2, because the span end
        // of 3 is exclusive.
        int start = text.indexOf(searchKeyword);
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_text)), start, start + searchKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
