/*
 * Lists nearby outlets for SyteRixFragment, with each row showing the name, distance, photo,
 * average rating and type. addStores replaces the whole list. A row's button opens a yes/no dialog
 * when the store is close enough and still needs details, leading to the add-details screen or the
 * store's details screen. Otherwise the details screen opens directly, and tapping a photo asks
 * the fragment to zoom the store.
 */
package com.norbedor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.NearbyOutlet
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.SyteRixItemBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG

class SyteRixAdapter(private val syteRixFragment: SyteRixFragment) : RecyclerView.Adapter<SyteRixAdapter.NearbyOutletsHolder>() {
    private val nearbyOutlets: MutableList<NearbyOutlet> = mutableListOf()
    override fun getItemCount(): Int = nearbyOutlets.size
    fun getOutlets(): List<NearbyOutlet> = nearbyOutlets

    /**
     * Returns the first outlet whose name matches exactly. With no match, first throws
     * NoSuchElementException.
     */
    fun getStoreByName(name: String) = nearbyOutlets.first { outlet -> outlet.outletName == name }

    /**
     * The placeholder icon and the localized labels are loaded once per holder and reused across
     * binds.
     */
    inner class NearbyOutletsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SyteRixItemBinding = SyteRixItemBinding.bind(itemView)
        private val context: Context = itemView.context
        val noImageIc = ContextCompat.getDrawable(itemView.context, R.drawable.ic_no_image)
        val distanceTxt: String = itemView.context.getString(R.string.distance)
        val noNameTxt = itemView.resources.getString(R.string.no_name)
        val txtMeters = context.getString(R.string.meters)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyOutletsHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.store_ratings_item, parent, false)
        return NearbyOutletsHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyOutletsHolder, position: Int) {
        val outlet: NearbyOutlet = nearbyOutlets[position]

        with(holder.binding) {
            // An empty outlet name is shown as the no-name label.
            tvStoreName.text = outlet.outletName.ifEmpty { holder.noNameTxt }
            // The distance is truncated to whole meters, so 152.9 is shown as 152.
            tvDistance.text = "${holder.distanceTxt} ${outlet.distance.toInt()} ${holder.txtMeters}"

            if (outlet.photoUrl.isEmpty()) {
                // Cancelling first stops a load started for the outlet previously bound to this
                // recycled view from later replacing the placeholder.
                Picasso.get().cancelRequest(ivStore)
                ivStore.setImageDrawable(holder.noImageIc)
                ivStore.isClickable = false
            } else {
                Picasso.get().load(outlet.photoUrl).applyRoundCornersTransform().into(ivStore)
                ivStore.isClickable = true
                ivStore.setOnClickListener { syteRixFragment.zoomStore(outlet) }
            }

            // Both branches set visibility, because a recycled row may still show the rating of
            // the outlet it held before.
            outlet.avgScore?.let {
                val score = it.toDouble()
                rbOverallRating.rating = score.toFloat()
                tvOverallRating.text = DecimalUtils.transformDoubleToUIString(score)
                tvOverallRating.visibility = View.VISIBLE
                rbOverallRating.visibility = View.VISIBLE
            } ?: run {
                tvOverallRating.visibility = View.GONE
                rbOverallRating.visibility = View.GONE
            }

            if (outlet.outletType.isNullOrBlank()) {
                tvOutletType.visibility = View.GONE
            } else {
                tvOutletType.text = outlet.outletType
                tvOutletType.visibility = View.VISIBLE
            }

            btnView.setOnClickListener {
                // Offer to collect missing details only when the user is close enough to the store
                if (outlet.distance <= FirebaseRemoteConfig.getInstance().getLong("store_ratings_ask_details_distance") && detailsRequired(outlet)) {
                    displayAddDetailsDialog(outlet)
                } else {
                    openShowDetails(outlet)
                }
            }
        }
    }

    /**
     * Replaces the list entirely and redraws every row, unlike the appending used by the other
     * adapters.
     */
    fun addStores(nearbyOutlets: List<NearbyOutlet>) {
        this.nearbyOutlets.clear()
        this.nearbyOutlets.addAll(nearbyOutlets)
        notifyDataSetChanged()
    }

    /**
     * True when any one of the four required flags is set.
     */
    private fun detailsRequired(outlet: NearbyOutlet) =
        with(outlet) { outsidePhotoRequired || categoryRequired || outletTypeRequired || nameRequired }

    private fun displayAddDetailsDialog(outlet: NearbyOutlet) {
        // Returns without showing anything when the fragment is detached or has no context, since
        // the dialog needs a live context.
        if (!syteRixFragment.isAdded) return
        val context: Context = syteRixFragment.context ?: return

        // The dialog cannot be cancelled, so the user must choose, and either answer opens a
        // screen for the outlet.
        AlertDialog
            .Builder(context)
            .setTitle("Collaborate")
            .setMessage("Would you like to add details about this store?")
            .setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->
                openAskDetails(outlet)
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                openShowDetails(outlet)
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun openAskDetails(outlet: NearbyOutlet) {
        // Logs the click, then pushes the add-details screen with the outlet and the fragment's
        // current latitude and longitude. If the activity is null, nothing opens.
        SagaLog.log(TAG, "click_view_ask_details")
        (syteRixFragment.activity as MainActivity?)?.openFragmentAddBackStack(
            AlleZaDetailsFragment.newInstance(
                outlet,
                syteRixFragment.location.latitude,
                syteRixFragment.location.longitude
            )
        )
    }

    private fun openShowDetails(outlet: NearbyOutlet) {
        // Logs the click, then pushes PelleTixFragment for the outlet onto the back stack. If the
        // activity is null, nothing opens.
        SagaLog.log(TAG, "click_view_store_details")
        (syteRixFragment.activity as MainActivity?)?.openFragmentAddBackStack(
            PelleTixFragment.newInstance(outlet)
        )
    }
}
