/*
 * Shows a list of payment options in a RecyclerView and forwards a tap on a row to the DingDialog
 * passed to the constructor. Options are appended through addDingPaymentOptions, and bindView
 * fills each row by branching on the option's dingType. "Mobile" and "Bank" rows start collapsed
 * as an underlined link. The single compressed flag, shared by all rows, is cleared by tapping
 * such a link, after which those rows show a fixed cash-out text and icon and report
 * standardOptionSelected. The "Minutes", "Data" and remaining types show the option's own name and
 * logo and report dingOptionSelected with the whole option.
 */
package com.norbedor.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.DingPaymentOption
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.ItemDingPaymentBinding
import com.norbedor.view.consumer.redeempoints.ding.DingDialog
import com.squareup.picasso.Picasso

class DingPaymentsAdapter(private val dingDialog: DingDialog) :
    RecyclerView.Adapter<DingPaymentsAdapter.ViewHolder>() {

    /**
     * Backing list of the adapter. It only grows, because options are appended here and never
     * removed or replaced.
     */
    private val dingPaymentOptions: ArrayList<DingPaymentOption> = ArrayList()
    /**
     * One flag for the whole adapter, not one per row: while true, every "Mobile" and "Bank" row
     * is drawn as a show-more link. The first tap on any such link sets it to false, and nothing
     * here sets it back to true.
     */
    private var compressed = true

    /**
     * Appends to what is already held, so passing the same list twice shows each option twice.
     * notifyDataSetChanged then redraws every row, not just the new ones.
     */
    fun addDingPaymentOptions(dingPaymentOptions: List<DingPaymentOption>) {

        this.dingPaymentOptions.addAll(dingPaymentOptions)
        this.notifyDataSetChanged()
    }

    // Gets the number of payment options in the list
    override fun getItemCount(): Int {
        return dingPaymentOptions.size
    }

    /**
     * The id is the row's position, so it names a slot in the list, not a particular option.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = d_2.inflate(parent, "parent", R.layout.item_ding_payment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dingPaymentOption = dingPaymentOptions[position]

        bindView(dingPaymentOption, holder, position)
    }

    private fun bindView(
        dingPaymentOption: DingPaymentOption,
        holder: ViewHolder,
        position: Int
    ) {
        val dingType = dingPaymentOption.dingType

        var text: String
        var cashOutStr: String
        // Reset to the expanded layout first. Otherwise a holder recycled from a collapsed
        // "Mobile" or "Bank" row would keep its hidden option and visible link when it shows
        // another type.
        holder.binding.rlDingOption.visibility = View.VISIBLE
        holder.binding.tvShowMore.visibility = View.GONE
        when (dingType) {
            "Mobile" -> {
                if (compressed) {
                    holder.binding.rlDingOption.visibility = View.GONE
                    holder.binding.tvShowMore.visibility = View.VISIBLE
                    val title = holder.context.getString(R.string.transfer_mobile_mobile)
                    val mySpannableString = SpannableString(title)
                    val underlineSpan = UnderlineSpan()
                    // Underlines the whole title, from index 0 to its length, with flags 0.
                    mySpannableString.setSpan(underlineSpan, 0, mySpannableString.length, 0)
                    holder.binding.tvShowMore.text = mySpannableString

                    // Clearing the flag affects every "Mobile" and "Bank" row, but only this row
                    // is rebound here. Any other collapsed row changes only when it is next bound.
                    holder.binding.tvShowMore.setOnClickListener {
                        compressed = false
                        notifyItemChanged(position)
                    }

                } else {
                    holder.binding.rlDingOption.visibility = View.VISIBLE
                    holder.binding.tvShowMore.visibility = View.GONE
                    holder.binding.tvDingName.text =
                        holder.context.getString(R.string.transfer_mobile_mobile)
                    holder.binding.tvImmediate.text =
                        holder.context.getString(R.string.up_to_seven_days)
                    holder.binding.tvImmediate.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    cashOutStr = holder.context.getString(R.string.cash_out)
                    // The cash_out template's XXXX becomes the points and YYYY becomes the amount
                    // and currency joined by a space. For example, points 500, amount 5 and
                    // currency EUR give "500" and "5 EUR".
                    cashOutStr = cashOutStr.replace("XXXX", dingPaymentOption.points.toString())
                    cashOutStr = cashOutStr.replace(
                        "YYYY",
                        "${dingPaymentOption.amount} ${dingPaymentOption.currency}"
                    )

                    holder.binding.tvAmountCurrencyAndPoints.text = cashOutStr
                    // Cancels any Picasso load still pending for this recycled image view from an
                    // earlier row with a logo, so that load cannot replace the local icon set
                    // next.
                    Picasso.get().cancelRequest(holder.binding.ivDingImage)
                    holder.binding.ivDingImage.setImageResource(R.drawable.ic_money_big)
                    // Reports only points, amount and currency, while the "Minutes", "Data" and
                    // fallback branches pass the whole option.
                    holder.binding.rlDing.setOnClickListener {
                        dingDialog.standardOptionSelected(
                            dingPaymentOption.points,
                            dingPaymentOption.amount,
                            dingPaymentOption.currency
                        )
                    }
                }
            }
            "Minutes" -> {
                holder.binding.tvImmediate.text =
                    holder.context.getString(R.string.immediate_airtime_top_up)
                // Same XXXX/YYYY substitution as the cash-out text, but taken from the
                // redeem_airtime template.
                text = holder.context.getString(R.string.redeem_airtime)

                text = text.replace("XXXX", dingPaymentOption.points.toString())
                text = text.replace(
                    "YYYY",
                    "${dingPaymentOption.amount} ${dingPaymentOption.currency}"
                )
                holder.binding.tvAmountCurrencyAndPoints.text = text
                holder.binding.tvDingName.text = dingPaymentOption.name
                Picasso.get().load(dingPaymentOption.logoUrl).into(holder.binding.ivDingImage)
                holder.binding.rlDing.setOnClickListener {
                    dingDialog.dingOptionSelected(dingPaymentOption)
                }
            }
            "Bank" -> {
                // Same collapsed/expanded handling as "Mobile", but with the bank title. It reads
                // and clears the same shared flag.
                if (compressed) {
                    holder.binding.rlDingOption.visibility = View.GONE
                    holder.binding.tvShowMore.visibility = View.VISIBLE
                    val title = holder.context.getString(R.string.transfer_money_bank)
                    val mySpannableString = SpannableString(title)
                    val underlineSpan = UnderlineSpan()
                    mySpannableString.setSpan(underlineSpan, 0, mySpannableString.length, 0)
                    holder.binding.tvShowMore.text = mySpannableString

                    holder.binding.tvShowMore.setOnClickListener {
                        compressed = false
                        notifyItemChanged(position)
                    }

                } else {
                    holder.binding.rlDingOption.visibility = View.VISIBLE
                    holder.binding.tvShowMore.visibility = View.GONE
                    holder.binding.tvDingName.text =
                        holder.context.getString(R.string.transfer_money_bank)
                    holder.binding.tvImmediate.text =
                        holder.context.getString(R.string.up_to_seven_days)
                    holder.binding.tvImmediate.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    cashOutStr = holder.context.getString(R.string.cash_out)
                    cashOutStr = cashOutStr.replace("XXXX", dingPaymentOption.points.toString())
                    cashOutStr = cashOutStr.replace(
                        "YYYY",
                        "${dingPaymentOption.amount} ${dingPaymentOption.currency}"
                    )
                    holder.binding.tvAmountCurrencyAndPoints.text = cashOutStr
                    Picasso.get().cancelRequest(holder.binding.ivDingImage)
                    holder.binding.ivDingImage.setImageResource(R.drawable.ic_money_big)
                    holder.binding.rlDing.setOnClickListener {
                        dingDialog.standardOptionSelected(
                            dingPaymentOption.points,
                            dingPaymentOption.amount,
                            dingPaymentOption.currency
                        )
                    }
                }
            }
            "Data" -> {
                holder.binding.tvImmediate.text =
                    holder.context.getString(R.string.immediate_data_top_up)
                text = holder.context.getString(R.string.redeem_data)

                text = text.replace("XXXX", dingPaymentOption.points.toString())
                // Here YYYY takes the option's description instead of amount and currency. A null
                // description becomes the text "null" through toString.
                text = text.replace("YYYY", dingPaymentOption.description.toString())
                holder.binding.tvAmountCurrencyAndPoints.text = text
                holder.binding.tvDingName.text = dingPaymentOption.name
                Picasso.get().load(dingPaymentOption.logoUrl).into(holder.binding.ivDingImage)
                holder.binding.rlDing.setOnClickListener {
                    dingDialog.dingOptionSelected(dingPaymentOption)
                }
            }
            else -> {
                // The when matches exact strings, so any other dingType, including a different
                // case such as "mobile", lands here. This branch uses the cash_out text together
                // with the option's own name and logo.
                text = holder.context.getString(R.string.cash_out)
                text = text.replace("XXXX", dingPaymentOption.points.toString())
                text = text.replace(
                    "YYYY",
                    "${dingPaymentOption.amount} ${dingPaymentOption.currency}"
                )
                holder.binding.tvAmountCurrencyAndPoints.text = text
                holder.binding.tvDingName.text = dingPaymentOption.name
                Picasso.get().load(dingPaymentOption.logoUrl).into(holder.binding.ivDingImage)
                holder.binding.rlDing.setOnClickListener {
                    dingDialog.dingOptionSelected(dingPaymentOption)
                }
            }
        }
    }

    private companion object

    /**
     * Binds the item layout once per holder and keeps the view's context for string lookups in
     * bindView.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemDingPaymentBinding = ItemDingPaymentBinding.bind(view)
        val context: Context = view.context

    }
}
