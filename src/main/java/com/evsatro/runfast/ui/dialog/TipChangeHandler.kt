/*
 * Applies a tip chosen in the add-money dialog. A positive amount inserts or updates the fee row
 * of type "-1" in the view model's money list, while zero or less removes it. In both cases the
 * list is redrawn and the fee text is refreshed from the selected delivery. Cancelling only closes
 * the dialog.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.PayFeeDetail

internal class TipChangeHandler(
    private val orderDialog: SendOrderDialog,
) : (Int, Boolean, AddMoneyDialog) -> Unit {
    override fun invoke(money: Int, bool: Boolean, dialog: AddMoneyDialog) {
        if (bool) {
            orderDialog.viewModel.tips = money
            if (money > 0) {
                // Reuses an existing tip row so repeated changes update it instead of adding a
                // duplicate. For example, tips of 5 and then 8 leave one row whose money is "8".
                var payFeeDetail: PayFeeDetail? = null
                for (item in orderDialog.viewModel.moneyList) {
                    if (item.type == "-1") {
                        payFeeDetail = item
                        break
                    }
                }
                if (payFeeDetail == null) {
                    payFeeDetail = PayFeeDetail()
                    payFeeDetail.type = "-1"
                    payFeeDetail.type_desc = "小费"
                    orderDialog.viewModel.moneyList.add(payFeeDetail)
                }
                payFeeDetail.money = money.toString()
                orderDialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                // The fee text refreshes only when a delivery is selected and has a fee.
                val delivery: Delivery? = orderDialog.viewModel.selectDelivery.value
                if (delivery != null){
                    delivery.fee?.let {
                        orderDialog.setTvFeeText(it)
                    }
                }
            } else {
                // Removes every tip row, using the same type "-1" test as the search above.
                orderDialog.viewModel.moneyList.removeAll(PayFeeTipMatcher)
                orderDialog.binding.rvMoney.adapter?.notifyDataSetChanged()
                val delivery: Delivery? = orderDialog.viewModel.selectDelivery.value
                if (delivery != null){
                    delivery.fee?.let {
                        orderDialog.setTvFeeText(it)
                    }
                }
            }

        }
        dialog.dismiss()
    }
}
