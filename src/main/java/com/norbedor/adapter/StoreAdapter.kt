/*
 * Shows a list of stores as cards with their distance from the widget's current location, and lets
 * the user pick one as the widget's answer. addStores fills the list and may preselect a store by
 * id, reorderStores sorts it nearest first, and every change ends in notifyDataSetChanged so the
 * cards are redrawn. A card tap goes through selectCard and a lookup by name goes through
 * selectStoreByName. In release mode both check GPS accuracy and the maximum distance before
 * selectStore toggles the store. The selection lives in each SagaStore's isSelected flag, and the
 * chosen id is pushed to StoreWidget and SurveyPresenter.
 */
package com.norbedor.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.helpers.CommonHelpers as Helpers

import com.domain.manager.SurveyPresenter
import com.domain.model.SagaStore
import com.domain.model.SimpleDataStore
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.databinding.StoreCardBinding
import com.norbedor.view.collect.widget.store.StoreWidget
import com.squareup.picasso.Picasso
import com.utils.GeoUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils

import java.util.Locale

import org.javarosa.core.model.data.StringData

class StoreAdapter(private val storeWidget: StoreWidget) :
    RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    /**
     * Backing list in display order; getStores hands out this same list, not a copy.
     */
    private val mSagaStores: MutableList<SagaStore> = ArrayList()

    // falls back to 100 when the remote value is not set
    private val maxDistance: Long
        get() {
            // Remote config is queried on every read, with no caching; a configured 0 is treated
            // like an unset value.
            var dist = FirebaseRemoteConfig.getInstance().getLong("max_distance")
            if (dist == 0L) {
                dist = 100L
            }
            return dist
        }

    /**
     * Locale.ENGLISH keeps the decimal point a dot in the coordinates (52.5, not 52,5 under a
     * German locale). A failure to start the activity is logged and swallowed.
     */
    private fun openMapForStore(store: SagaStore, holder: StoreViewHolder) {
        val uri =
            String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", store.latitude, store.longitude)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            holder.context.startActivity(intent)
        } catch (e: Exception) {
            Helpers.logExceptionMessage("error ", e, " in openMapForStore()", SagaLog, TagUtils.getTAG(this))
        }
    }

    /**
     * The distance passed in is the one computed when the card was bound, not recomputed here. The
     * accuracy check runs before the distance check, and outside release mode both are skipped and
     * the tap always toggles selection. If the location has become null since binding, the tap
     * does nothing.
     */
    private fun selectCard(holder: StoreViewHolder, store: SagaStore, distance: Double) {
        // Read once so the comparison and the dialog text use the same limit.
        val maxDistance = maxDistance
        val location = storeWidget.currentLocation
        if (location != null) {
            if (location.accuracy > SurveyPresenter.surveyAccuracy && ReleaseUtils.isReleaseMode()) {
                SagaLog.log(
                    TagUtils.getTAG(this), "accuracy_error accuracy: " + location.accuracy.toString()
                )
                AlertDialog.Builder(holder.context)
                    .setMessage(
                        holder.txtCurrentAccuracyIs + " " + location.accuracy
                                + holder.txtSmallerThan + " " + SurveyPresenter.surveyAccuracy + " " + holder.txtToContinue
                    )
                    .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
            } else if (distance > maxDistance && ReleaseUtils.isReleaseMode()) {
                AlertDialog.Builder(holder.context)
                    .setMessage(
                        holder.txtCurrentPositionFarAway.replace("50", maxDistance.toString())
                    )
                    .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
            } else { // select or deselect store
                selectStore(store)
            }
        }
    }

    /**
     * Toggles the store. Deselecting clears the widget result. Selecting clears every other
     * store's flag, sets the result and notifies the widget.
     */
    private fun selectStore(store: SagaStore) {
        if (store.isSelected) {
            SagaLog.log(TagUtils.getTAG(this), "store unselected")
            storeWidget.setResult(null)
        }

        // everytime we click on a card it should toggle selection
        store.isSelected = !store.isSelected
        // After the toggle, true means this call selected it.
        if (store.isSelected) {
            mSagaStores
                .filter { it != store }
                .forEach { it.isSelected = false }

            val currentStoreId = store.storeId
            SagaLog.log(TagUtils.getTAG(this), "store selected manually: $currentStoreId")
            storeWidget.setResult(StringData(currentStoreId))
            storeWidget.notifyStoreSelected()
            SurveyPresenter.visitedStore = SimpleDataStore(currentStoreId)
        }
        // A full refresh so every card's background matches its flag.
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list. Unlike a manual pick, a preselection sets only the result, without
     * notifyStoreSelected or visitedStore.
     */
    fun addStores(sagaStores: List<SagaStore>, selectedStore: String?) {
        mSagaStores.clear()
        mSagaStores.addAll(sagaStores)

        // if we have access to a store, we pre select that in list of stores.
        if (selectedStore != null) {
            // Every store whose id matches is flagged. With duplicate ids, several cards show as
            // selected. With no match, nothing is selected and the result is left as it was.
            for (selectableStore in mSagaStores) {
                if (selectableStore.storeId == selectedStore) {
                    selectableStore.isSelected = true
                    SagaLog.log(TagUtils.getTAG(this), "store_selected automatically: " + selectableStore.storeId)
                    storeWidget.setResult(StringData(selectedStore))
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mSagaStores.size

    /**
     * Ids equal positions, so they follow the position and not the store after a reorder.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getStores(): List<SagaStore> = mSagaStores

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = d_2.inflate(parent, "parent", R.layout.store_card, parent, false)
        return StoreViewHolder(view)
    }

    /**
     * Sorts ascending by distance; sortedWith is stable, so stores at equal distance keep their
     * order. With no location the list is left unchanged.
     */
    fun reorderStores() {
        val latitude = storeWidget.currentLocation?.latitude
        val longitude = storeWidget.currentLocation?.longitude
        if (latitude != null && longitude != null) {
            val selection = mSagaStores.sortedWith(
                compareBy { GeoUtils.distance(it.latitude, latitude, it.longitude, longitude, 0.0, 0.0) }
            )
            mSagaStores.clear()
            mSagaStores.addAll(selection)
            notifyDataSetChanged()
        }
    }

    fun selectStoreByName(sagaStoreName: String, taggedStore: SagaStore? = null) {
        // With no location fix this returns silently.
        val location = storeWidget.currentLocation ?: return
        val latitude = location.latitude
        val longitude = location.longitude
        // Takes the marker's own store, else the first store with that exact name. selectStore
        // toggles, so a store already selected gets deselected.
        val store = mSagaStores.firstOrNull { it === taggedStore }
            ?: mSagaStores.firstOrNull { sagaStoreName == it.storeName } ?: return
        val distance = GeoUtils.distance(
            store.latitude,
            latitude,
            store.longitude,
            longitude,
            0.0,
            0.0
        )
        // Inclusive limits. With surveyAccuracy 20 and a limit of 100, accuracy 15 and distance 80
        // pass, but accuracy 25 fails. A failure shows no dialog and simply does nothing in
        // release mode.
        val condition = location.accuracy <= SurveyPresenter.surveyAccuracy && distance <= maxDistance

        if (condition || !ReleaseUtils.isReleaseMode()) {
            selectStore(store)
        }
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = mSagaStores[position]
        // An empty name shows the no-name text.
        holder.binding.tvStoreName.text = store.storeName.takeIf { it.isNotEmpty() } ?: holder.noNameTxt
        val storeId = Helpers.concatThreeStrings(holder.txtId, " ", store.storeId)
        holder.binding.tvStoreId.text = storeId

        val lat = storeWidget.currentLocation?.latitude
        val lng = storeWidget.currentLocation?.longitude

        // With no fix this call attaches no click listener, so tapping the card does not select it
        // until it is bound with a location.
        if (lat == null || lng == null) {
            holder.binding.tvDistance.text = holder.txtDistanceNotPrepared
        } else {
            val distance = GeoUtils.distance(store.latitude, lat, store.longitude, lng, 0.0, 0.0)
            // The distance is truncated, e.g. 87.9 shows as 87.
            holder.binding.tvDistance.text = "${holder.distanceTxt} ${distance.toInt()} ${holder.txtMeters}"
            holder.binding.llItem.setOnClickListener { selectCard(holder, store, distance) }
        }

        // With no image path a placeholder is shown and tapping the image is disabled. Otherwise
        // Picasso loads the image asynchronously and a tap asks the widget to zoom.
        if (store.imagePath.isEmpty()) {
            holder.binding.ivStore.setImageDrawable(holder.noImageIc)
            holder.binding.ivStore.isClickable = false
        } else {
            Picasso.get().load(store.imagePath).applyRoundCornersTransform()
                .into(holder.binding.ivStore)
            holder.binding.ivStore.isClickable = true
            holder.binding.ivStore.setOnClickListener { storeWidget.zoomStore(store) }
        }

        // Rerun on every refresh, so the background follows isSelected after selectStore.
        holder.binding.llItem.background =
            if (store.isSelected) holder.selectedBackground
            else holder.nonSelectedBackground

        holder.binding.btnGoogleMaps.setOnClickListener { openMapForStore(store, holder) }

        // Binding the eleventh card asks the widget to scroll its list to the bottom.
        if (position == 10) {
            storeWidget.scrollListToBottom()
        }
    }

    companion object

    /**
     * Resolves strings and drawables once per holder, so binding does no resource lookups.
     */
    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: StoreCardBinding = StoreCardBinding.bind(itemView)

        val noImageIc = ContextCompat.getDrawable(itemView.context, R.drawable.ic_no_image)
        val distanceTxt = itemView.context.getString(R.string.distance)
        val noNameTxt = itemView.resources.getString(R.string.no_name)
        val context = itemView.context
        val txtCurrentPositionFarAway = itemView.context.getString(R.string.current_position_far_away)
        val txtCurrentAccuracyIs = itemView.context.getString(R.string.your_gps_accuracy_is)
        val txtSmallerThan = itemView.context.getString(R.string.it_has_to_be_smaller_than)
        val txtToContinue = itemView.context.getString(R.string.to_continue)

        val txtDistanceNotPrepared = itemView.context.getString(R.string.distance_not_ready)
        val txtId = itemView.context.getString(R.string.id_is)
        val txtMeters = itemView.context.getString(R.string.meters)


        val selectedBackground =
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounder_border_selected_empty)
        val nonSelectedBackground =
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_border)

    }
}
