/*
 * Shows the stores near the user for one survey question, as a card list or as map markers, and
 * keeps the chosen store as the question's answer. newInstance packs the prompt into arguments,
 * onAttach reads them back, and onViewCreated builds the view and asks StorePresenter to load
 * stores for the appearance. The presenter answers through the StoreView callbacks, which fill the
 * adapter, show the empty case or open error dialogs. The answer lives in answerData, written by
 * setResult and read by getAnswer, while several paths also read or write static SurveyPresenter
 * fields and a shared handler drives a 15 second reordering loop.
 */
package com.norbedor.view.collect.widget.store

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.manager.SurveyPresenter
import com.domain.model.SagaStore
import com.domain.model.SimpleDataStore
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import com.norbedor.R
import com.norbedor.adapter.StoreAdapter
import com.norbedor.databinding.StoreWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.RecyclerViewMargin
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import com.utils.TextViewUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.IntegerData
import org.javarosa.form.api.FormEntryPrompt

/**
 * Acts as the presenter's view and as the map's marker click listener, so results from both arrive
 * in this fragment.
 */
class StoreWidget : BaseWidget(), StoreView, GoogleMap.OnMarkerClickListener {

    /**
     * The presenter is given this fragment and reports back through storesRetrieved,
     * storeListError, gpsError and setLoadingBarVisible.
     */
    private val storePresenter = StorePresenter(this)
    private lateinit var questionText: String
    private lateinit var helpText: String
    private lateinit var appearance: String
    /**
     * Holds the saved answer text, which addStores hands to the adapter together with the stores.
     */
    private lateinit var answerText: String
    private lateinit var binding: StoreWidgetBinding

    private var mandatory = false
    /**
     * The x position of the last touch on the question text, kept so onHelpIconClick can tell
     * whether the tap hit the end icon.
     */
    private var lastTouchX = 0f

    /**
     * Assigned only in onMapReady, so setupMarkers, zoomMap and animateCameraUpdate may run only
     * after the map is ready.
     */
    private lateinit var map: GoogleMap
    /**
     * Stays null until setResult is called, and getAnswer returns it as is.
     */
    private var answerData: IAnswerData? = null

    /**
     * Only the reordering loop posts here, so clearing it in onDestroyView and onDestroy does not
     * cancel the delayed load or toast, which use their own Handler instances.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // The bundle keys must match the ones onAttach reads, and the prompt's answer text travels
        // under SELECTED_STORE.
        fun newInstance(questionPrompt: FormEntryPrompt, appearance: String): StoreWidget {
            val widget = StoreWidget()
            val bundle = Bundle()
            bundle.putString("QUESTION_TEXT", questionPrompt.questionText)
            bundle.putString("HELP_TEXT", questionPrompt.helpText)
            bundle.putString("APPEARANCE", appearance)
            bundle.putString("SELECTED_STORE", questionPrompt.answerText)
            bundle.putBoolean("MANDATORY", questionPrompt.isRequired)
            widget.arguments = bundle
            return widget
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty string, so every lateinit string is set before
        // onViewCreated reads it.
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
        answerText = arguments?.getString("SELECTED_STORE") ?: ""
        appearance = arguments?.getString("APPEARANCE") ?: ""
        mandatory = arguments?.getBoolean("MANDATORY") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoreWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank question hides the text view instead of showing empty HTML.
        if (questionText.isBlank()) {
            binding.tvStoreQuestion.visibility = View.GONE
        } else {
            binding.tvStoreQuestion.text = StringBuilderUtils.toHtml(questionText)
        }

        // With help text, an end icon is added and the whole text view becomes clickable;
        // onHelpIconClick then filters clicks by position.
        if (helpText.isNotBlank()) {
            binding.tvStoreQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_question_mark,
                0
            )
            binding.tvStoreQuestion.setOnTouchListener { _, event ->
                lastTouchX = event.x
                // Returning false lets the touch go on to the click listener after its x has been
                // recorded.
                false
            }
            binding.tvStoreQuestion.setOnClickListener { onHelpIconClick(it) }
        }

        // Set recycler view.
        val llManager = LinearLayoutManager(context)
        binding.rvCards.apply {
            layoutManager = llManager
            setHasFixedSize(true)
            adapter = StoreAdapter(this@StoreWidget)
            // Item spacing and the column count both come from resources, so they can vary by
            // device configuration.
            val itemDecoration = RecyclerViewMargin(
                resources.getDimension(R.dimen.distance_between_recycler_view_items).toInt(),
                resources.getInteger(R.integer.outlet_list_column_number)
            )
            addItemDecoration(itemDecoration)
        }

        binding.btnNotInTheList.setOnClickListener { onNotInTheListClick() }

        // Stores are requested 315 ms after the view is created, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { reloadStores() },
            315L
        )

    }

    override fun onResume() {
        super.onResume()
        // Rebinds every card from the adapter's current data when the fragment comes back.
        binding.rvCards.adapter?.notifyDataSetChanged()
    }

    override fun getAnswer(): IAnswerData? {
        return answerData
    }

    override fun storesRetrieved(sagaStores: List<SagaStore>) {
        // An empty result goes to noStoresRetrieved; any store goes to addStores.
        if (sagaStores.isEmpty()) {
            noStoresRetrieved()
        } else {
            addStores(sagaStores)
        }
    }

    override fun storeListError() {
        val activity = activity
        context?.let {
            // The dialog opens only while the fragment is attached and its activity is not
            // finishing; it cannot be cancelled, so the user must retry or cancel.
            if (activity != null && isAdded && !activity.isFinishing) {
                AlertDialog.Builder(it)
                    .setTitle(R.string.warning)
                    .setMessage(getString(R.string.error_retrieving_outlets))
                    .setPositiveButton(
                        getString(R.string.retry)
                    ) { dialogInterface, _ -> retryStoreListLoad(dialogInterface) }
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialogInterface, _ -> dismissStoreListErrorDialog(dialogInterface) }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    override fun setLoadingBarVisible(visible: Boolean) {
        if (isAdded) setProgressBarVisibility(visible)
    }

    override fun gpsError() {
        val context = context
        val activity = activity
        // The retry action reloads stores with the same appearance that the first load used.
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            SagaDialogs.gpsError(
                context,
                TagUtils.getTAG(this),
                getString(R.string.retry),
                true
            ) { storePresenter.loadStoresForLocation(appearance) }
        }
    }

    private fun addStores(storesList: List<SagaStore>) {
        if (isAdded) {
            val storesNumber = storesList.size

            // With four stores or fewer the list wraps its content; for example three stores give
            // a WRAP_CONTENT height, while five keep the layout's own height.
            if (storesNumber <= 4) {
                val params = binding.rvCards.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.rvCards.layoutParams = params
            }

            (binding.rvCards.adapter as StoreAdapter?)?.addStores(
                storesList,
                answerText
            )
            displayStores()
            binding.tabStores.visibility = View.VISIBLE
            // The list and map tabs are wired only once stores exist, so switching views cannot
            // happen before data arrives.
            binding.tvList.setOnClickListener { displayStoresList() }
            binding.tvMap.setOnClickListener { displayStoresMap() }
            // Scrolls back to the first card after the adapter has been filled.
            binding.rvCards.scrollToPosition(0)
            // Starts the 15 second reordering loop on the shared handler, which onDestroyView and
            // onDestroy clear.
            setupTimer()
        }
    }

    private fun displayStores() {
        binding.rvCards.visibility = View.VISIBLE
        // The "not in the list" button shows for the recensus appearance or when
        // SurveyPresenter.outletWithButton is set.
        if (appearance == "recensus" || SurveyPresenter.outletWithButton) {
            binding.btnNotInTheList.visibility = View.VISIBLE
        }
    }

    private fun displayStoresList() {
        // Acts only once addStores has made the tab bar visible.
        if (binding.tabStores.visibility == View.VISIBLE) {
            displayStores()
            // Show list and hide map
            binding.llMapFragment.visibility = View.GONE
            binding.mapTab.visibility = View.GONE
            binding.listTab.visibility = View.VISIBLE
            context?.let { context ->
                with(TextViewUtils) {
                    binding.tvList.setColor(context, R.color.colorPrimary)
                    binding.tvMap.setColor(context, R.color.textColorSecondary)
                }
            }
        }
    }

    private fun displayStoresMap() {
        // Acts only while the list tab is shown, so tapping the map tab while the map is showing
        // does not rebuild the map.
        if (binding.listTab.visibility == View.VISIBLE) {
            // Hide list and show map
            binding.rvCards.visibility = View.GONE
            binding.btnNotInTheList.visibility = View.GONE
            binding.mapTab.visibility = View.VISIBLE
            binding.listTab.visibility = View.GONE
            context?.let { context ->
                with(TextViewUtils) {
                    binding.tvMap.setColor(context, R.color.colorPrimary)
                    binding.tvList.setColor(context, R.color.textColorSecondary)
                }
            }

            // Each switch to the map rebuilds its markers from the adapter's current stores.
            setupMap()
        }
    }

    private fun noStoresRetrieved() {
        if (isAdded) {
            // Recensus answers on its own with createdOutletId and moves on; otherwise the message
            // shows, plus the button when outletWithButton is set.
            if (appearance == "recensus") {
                val id = SurveyPresenter.createdOutletId
                // Records the created outlet as the visited store before the answer is set.
                SurveyPresenter.visitedStore = SimpleDataStore(id.toString())
                SagaLog.log(TagUtils.getTAG(this), "store_selected: No stores retrieved in recensus, automatic next")
                setResult(IntegerData(id))

                mainNavigator?.continueSurvey()
            } else if (SurveyPresenter.outletWithButton) {
                binding.rvCards.visibility = View.GONE
                binding.tvNoOutlets.visibility = View.VISIBLE
                binding.tvNoOutlets.text = getString(R.string.no_outlets_available)
                binding.btnNotInTheList.visibility = View.VISIBLE
            } else {
                binding.rvCards.visibility = View.GONE
                binding.tvNoOutlets.visibility = View.VISIBLE
                binding.tvNoOutlets.text = getString(R.string.no_outlets_available)
            }
        }
    }

    private fun notInTheList() {
        when {
            // With the button mode the answer is -1; otherwise the answer is createdOutletId and
            // visitedStore is updated, and both paths continue the survey.
            SurveyPresenter.outletWithButton -> {
                SagaLog.log(TagUtils.getTAG(this), "store_selected: Not in the list in outlet with button")
                setResult(IntegerData(-1))
                mainNavigator?.continueSurvey()
            }
            else -> {
                val id = SurveyPresenter.createdOutletId
                SurveyPresenter.visitedStore = SimpleDataStore(id.toString())
                SagaLog.log(TagUtils.getTAG(this), "store_selected: Not in the list in outlet without button")
                setResult(IntegerData(id))
                mainNavigator?.continueSurvey()
            }
        }
    }

    private fun showPressNextToast() {
        // Checked when the delayed toast fires, since the fragment may have been detached or
        // hidden during the delay.
        if (isAdded && isVisible) {
            Toast.makeText(
                context,
                getString(R.string.press_next_after_selecting_store),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onHelpIconClick(view: View) {
        // Index 2 of the relative drawables is the end drawable set in onViewCreated.
        val drawable = binding.tvStoreQuestion.compoundDrawablesRelative[2]
        // For example, with a 600 px wide view, 16 px right padding and a 48 px icon, only touches
        // at x of 536 or more open the help dialog.
        if (drawable != null) {
            // Show the help text only when the last touch lies on the help icon
            if (lastTouchX >= (binding.tvStoreQuestion.width - binding.tvStoreQuestion.paddingRight -
                        drawable.intrinsicWidth)
            ) {
                context?.apply {
                    AlertDialog.Builder(this).setMessage(helpText)
                        .setPositiveButton(
                            android.R.string.ok
                        ) { dialogInterface, _ -> dismissHelpDialog(dialogInterface) }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * Dismiss helpText dialog when action positive button is clicked.
     */
    private fun dismissHelpDialog(di: DialogInterface) = di.dismiss()

    /**
     * Launched when user clicks "Not in the list" button
     */
    private fun onNotInTheListClick() {
        notInTheList()
    }

    private fun reloadStores() {
        // Used by the delayed start in onViewCreated.
        storePresenter.loadStoresForLocation(appearance)
    }

    private fun setupMap() {
        binding.llMapFragment.visibility = View.VISIBLE
        // Reuses the map fragment if one already exists and creates it only on the first map
        // display.
        var supportMapFragment =
            childFragmentManager.findFragmentById(R.id.storeMap) as SupportMapFragment?
        if (supportMapFragment == null) {
            supportMapFragment = SupportMapFragment.newInstance()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.storeMap, supportMapFragment)
            fragmentTransaction.commit()
        }
        // The map arrives asynchronously, so markers are placed later in onMapReady.
        supportMapFragment.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Clears old markers, since the map is set up again on every switch to the map tab.
        map.clear()
        // Setup markers
        setupMarkers()
    }

    private fun setupMarkers() {
        try {
            map.setOnMarkerClickListener(this)
            // Turning on the location layer throws a SecurityException without location
            // permission, and the catch below absorbs it.
            map.isMyLocationEnabled = true

            val adapter = binding.rvCards.adapter as StoreAdapter
            val sagaStores = adapter.getStores()
            for (sagaStore: SagaStore in sagaStores) {
                val marker = MarkerOptions()
                    .position(LatLng(sagaStore.latitude, sagaStore.longitude))
                    .title(sagaStore.storeName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_store))
                // The tag keeps the store object so onMarkerClick can hand it to the adapter.
                map.addMarker(marker)?.tag = sagaStore
            }
            zoomMap(sagaStores)
        } catch (ex: Exception) {
            // Any failure is logged, and it is also reported to Crashlytics only in release
            // builds.
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            SagaLog.log(TagUtils.getTAG(this), "error ${ex.message} in setupMarkers()")
        }
    }

    private fun setupTimer() {
        // Reorders the adapter's stores and posts itself again, so it repeats every 15000 ms until
        // the handler is cleared.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val adapter = binding.rvCards.adapter as StoreAdapter?
                adapter?.reorderStores()
                handler.postDelayed(this, 15000)
            }
        }
        handler.postDelayed(runnable, 15000)
    }

    override fun onDestroyView() {
        // Stops the reordering loop with the view; it starts again once stores load for a new view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the handler a second time in case the fragment is destroyed without going through
        // onDestroyView.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Selects the store by the marker title and passes the tagged store, or null when the tag
        // is not a SagaStore.
        marker.title?.let {
            val adapter = binding.rvCards.adapter as StoreAdapter?
            adapter?.selectStoreByName(it, marker.tag as? SagaStore)
        }
        // Returning false keeps the map's default marker behaviour, which centres the marker and
        // opens its info window.
        return false
    }

    private fun retryStoreListLoad(dialogInterface: DialogInterface) {
        // Starts a new load before closing the dialog, with the same appearance as the first load.
        storePresenter.loadStoresForLocation(appearance)
        dialogInterface.dismiss()
    }

    private fun dismissStoreListErrorDialog(dialogInterface: DialogInterface) =
        dialogInterface.dismiss()

    private fun zoomMap(sagaStores: List<SagaStore>) {
        // Without a current location the camera is left unchanged.
        val userLocation = currentLocation
        if (userLocation != null) {
            // The bounds cover the user's position and every store, so all of them fit on screen.
            val boundsBuilder = LatLngBounds.Builder()
            boundsBuilder.include(
                LatLng(
                    userLocation.latitude,
                    userLocation.longitude
                )
            ) // include the current location
            for (sagaStore: SagaStore in sagaStores) {
                boundsBuilder.include(LatLng(sagaStore.latitude, sagaStore.longitude))
            }
            // Tablets get no padding; other devices get 250 px around the bounds.
            val padding = if (resources.getBoolean(R.bool.isTablet)) {
                0
            } else {
                250
            }
            val bounds = boundsBuilder.build()
            try {
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                // The update is applied only after the map has loaded, because this bounds form
                // needs the map's laid out size.
                map.setOnMapLoadedCallback { animateCameraUpdate(cu) }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error ${e.message} in zoomMap()")
            }
        }
    }

    private fun animateCameraUpdate(cameraUpdate: CameraUpdate) {
        try {
            // Camera failures are logged under the zoomMap label rather than this method's name.
            map.animateCamera(cameraUpdate)
        } catch (ex: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            SagaLog.log(TagUtils.getTAG(this), "error ${ex.message} in zoomMap()")
        }
    }

    private fun dismissZoomDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    fun scrollListToBottom() {
        val parent = parentFragment
        // Scrolls only when the parent is a SingleQuestionFragment; any other parent is ignored.
        if (parent != null && parent is SingleQuestionFragment) {
            parent.scrollBottom()
        }
    }

    /**
     * Opens a cancelable dialog showing the store's image, but only while the fragment is
     * attached.
     */
    fun zoomStore(sagaStore: SagaStore) {
        context?.let { context ->
            if (activity != null && isAdded) {
                val builder = AlertDialog.Builder(context)
                val mainView = LayoutInflater.from(context)
                    .inflate(R.layout.store_zoom_layout, null)
                val image = mainView.findViewById<ImageView>(R.id.ivStoreZoom)
                builder.setView(mainView)
                // Picasso loads the image from imagePath into the dialog's ImageView in the
                // background.
                Picasso.get().load(sagaStore.imagePath).into(image)
                builder.setCancelable(true)
                builder.setPositiveButton(
                    android.R.string.ok
                ) { dialog, _ -> dismissZoomDialog(dialog) }
                builder.show()
            }
        }
    }

    fun setResult(answerData: IAnswerData?) {
        // Replaces any earlier answer; passing null clears it.
        this.answerData = answerData
    }

    /**
     * Reminds the user to press next a few seconds after a store is selected.
     */
    fun notifyStoreSelected() {
        // The reminder fires 5000 ms later and only shows if the fragment is still added and
        // visible.
        Handler(Looper.getMainLooper()).postDelayed(
            { showPressNextToast() },
            5000L
        )
    }
}
