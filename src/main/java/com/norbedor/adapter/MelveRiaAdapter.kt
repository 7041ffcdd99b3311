/*
 * Shows store cards in a RecyclerView with each store's name, id, distance from the fragment's
 * location and image. Stores arrive through addStores and are appended. onBindViewHolder fills a
 * card and wires its buttons: tapping the image asks MelveRiaFragment to zoom to the store. The
 * details button opens the store's URL after filling its placeholders, and the maps button opens a
 * maps link built from the store's coordinates.
 */
package com.norbedor.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.helpers.CommonHelpers
import com.domain.model.SagaStore
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.StoreCardBinding
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment
import com.squareup.picasso.Picasso
import com.utils.GeoUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import java.util.Locale

/**
 * Store cards. Each card's distance is measured from melveRiaFragment.currentLocation when the
 * row is bound, so it only changes when the row is bound again.
 */
class MelveRiaAdapter(private val melveRiaFragment: MelveRiaFragment) :
    RecyclerView.Adapter<MelveRiaAdapter.StoreViewHolder>() {

    private val mSagaStores: ArrayList<SagaStore>

    init {
        mSagaStores = ArrayList()
    }

    /**
     * New rows are announced starting at the old size. For example, with 5 stores held and 3
     * added, positions 5 to 7 are inserted, and an empty list announces 0 rows.
     */
    fun addStores(sagaStores: List<SagaStore>) {

        val positionStart = this.mSagaStores.size
        this.mSagaStores.addAll(sagaStores)
        notifyItemRangeInserted(positionStart, sagaStores.size)
    }

    // Gets the number of stores in the list
    override fun getItemCount(): Int {
        return mSagaStores.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder created for one
     * position is reused only for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Returns the first store whose name matches exactly. first throws NoSuchElementException when
     * no store matches.
     */
    fun getStoreByName(name: String): SagaStore {
        return mSagaStores.first { it.storeName == name }
    }

    /**
     * Returns the backing list itself under a read-only type, so it reflects later addStores
     * calls.
     */
    val stores: List<SagaStore>
        get() = mSagaStores

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = d_2.inflate(parent, "parent", R.layout.store_card, parent, false)
        return StoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {

        val sagaStore = mSagaStores[position]

        // An empty store name shows the no_name string instead.
        holder.binding.tvStoreName.text =
            if (sagaStore.storeName.isEmpty()) holder.noNameTxt else sagaStore.storeName

        val text = CommonHelpers.concatThreeStrings(holder.txtId, " ", sagaStore.storeId)

        holder.binding.tvStoreId.text = text

        val currentLatitude = melveRiaFragment.getCurrentLocation().latitude
        val currentLongitude = melveRiaFragment.getCurrentLocation().longitude

        val distance = GeoUtils.distance(
            sagaStore.latitude,
            currentLatitude,
            sagaStore.longitude,
            currentLongitude,
            0.0,
            0.0
        )
        // The distance is cut with toInt, not rounded, so 152.9 shows as 152.
        val distanceTxt = holder.distanceTxt + " " + distance.toInt() + " " + holder.txtMeters

        holder.binding.tvDistance.text = distanceTxt
        // Without an image path, the placeholder drawable is shown and the image is made
        // unclickable so it does not respond to taps.
        if (sagaStore.imagePath.isEmpty()) {
            holder.binding.ivStore
            .setImageDrawable(holder.noImageIc)

            holder.binding.ivStore.isClickable = false
        } else {
            holder.binding.ivStore.let {
                Picasso.get().load(sagaStore.imagePath).applyRoundCornersTransform()
                    .into(it)
            }

            holder.binding.ivStore
            .isClickable = true
            holder.binding.ivStore.setOnClickListener {
                melveRiaFragment.zoomStore(sagaStore)
            }
        }

        if (sagaStore.url != null && !sagaStore.url.isNullOrBlank()) {
            holder.binding.btnSeeDetails.visibility = View.VISIBLE
            holder.binding.btnSeeDetails.setOnClickListener {
                // Placeholders are filled at tap time, so the stored AGENT_EMAIL value is read
                // when the button is pressed, not when the row is bound.
                var url = sagaStore.url!!

                url = url.replace("[outlet_id]", sagaStore.storeId)
                url = url.replace("[email]", SharedPref.getString("AGENT_EMAIL"))

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the activity start from the holder's context even when that
                // context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    holder.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can handle the URL, the error is only logged.
                    CommonHelpers.logExceptionMessage(
                        "error ",
                        e,
                        " in btnSeeDetails click",
                        SagaLog,
                        TagUtils.getTAG(this)
                    )
                }
            }
        } else {
            holder.binding.btnSeeDetails.visibility = View.GONE
        }

        holder.binding.btnGoogleMaps.setOnClickListener {
            openMapForStore(sagaStore, holder)
        }

    }

    private fun openMapForStore(store: SagaStore, holder: StoreViewHolder) {

        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals. For
        // example, 51.5 and -0.12 give loc:51.500000,-0.120000.
        val uri = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?q=loc:%f,%f",
            store.latitude,
            store.longitude
        )

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        try {
            holder.context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception from starting the viewer is logged, and the tap has no other effect.
            CommonHelpers.logExceptionMessage(
                "error ",
                e,
                " in openMapForStore()",
                SagaLog,
                TagUtils.getTAG(this)
            )
        }
    }

    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: StoreCardBinding = StoreCardBinding.bind(itemView)

        val noImageIc: Drawable?
        val distanceTxt: String
        val context: Context
        val noNameTxt: String
        val txtId: String
        val txtMeters: String

        /**
         * Strings and the placeholder drawable are looked up once per holder, not on every bind.
         */
        init {

            noImageIc = ContextCompat.getDrawable(itemView.context, R.drawable.ic_no_image)

            distanceTxt = itemView.context.getString(R.string.distance)
            noNameTxt = itemView.resources.getString(R.string.no_name)
            context = itemView.context
            txtId = itemView.context.getString(R.string.id_is)
            txtMeters = itemView.context.getString(R.string.meters)
        }

    }
}
