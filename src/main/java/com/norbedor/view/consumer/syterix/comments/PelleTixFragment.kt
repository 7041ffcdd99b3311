/*
 * Shows one nearby outlet passed in through the fragment arguments: its name, average score,
 * photo, type and distance, plus a map button, an embedded chat and a rating bar for the user's
 * own vote. The outlet is read in onAttach, so the fragment must be built with newInstance before
 * it is attached; onViewCreated then fills every view from it. Votes go to PelleTixPresenter,
 * which is handed this fragment. The public methods voteSent, voteStoreError and
 * setProgressBarVisibility update the screen with a vote's outcome, drawing the score spread as
 * bars on a scale of 100 after success.
 */
package com.norbedor.view.consumer.syterix.comments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.domain.model.NearbyOutlet
import com.domain.model.RatingScore
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.SecondLevelStoresFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.Picasso
import com.taufiqrahman.reviewratings.BarLabels
import com.utils.DecimalUtils
import com.utils.SagaLog
import com.utils.ScoreUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import java.util.Locale

class PelleTixFragment : Fragment() {
    /**
     * The presenter is created along with the fragment and holds a reference to it for the
     * fragment's whole life.
     */
    private val pelleTixPresenter =
        PelleTixPresenter(this)
    private lateinit var binding: SecondLevelStoresFragmentBinding

    /**
     * Set only in onAttach, so any view or click code that reads it runs after attachment.
     */
    private lateinit var nearbyOutlet: NearbyOutlet

    companion object {
        /**
         * The key "NEARBY_OUTLET" must match the one read back in onAttach.
         */
        fun newInstance(nearbyOutlet: NearbyOutlet): PelleTixFragment =
            PelleTixFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("NEARBY_OUTLET", nearbyOutlet)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("NEARBY_OUTLET", NearbyOutlet::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("NEARBY_OUTLET") as? NearbyOutlet
        }
        // Throws if the arguments lack the outlet; on older APIs a value of another type also
        // becomes null through the as? cast and throws here.
        nearbyOutlet = parcelable!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SecondLevelStoresFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Store Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvStoreName.text = nearbyOutlet.outletName

        // A null average score hides both the number and the stars rather than showing zero.
        nearbyOutlet.avgScore?.let {
            val score = it.toDouble()
            binding.rbOverallRating.rating = score.toFloat()
            binding.tvOverallRating.text = DecimalUtils.transformDoubleToUIString(score)
            binding.tvOverallRating.visibility = View.VISIBLE
            binding.rbOverallRating.visibility = View.VISIBLE
        } ?: run {
            binding.tvOverallRating.visibility = View.GONE
            binding.rbOverallRating.visibility = View.GONE
        }

        if (nearbyOutlet.photoUrl.isEmpty()) {
            binding.ivStore.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_image
                )
            )
        } else {
            Picasso.get().load(nearbyOutlet.photoUrl).applyRoundCornersTransform()
                .into(binding.ivStore)
        }

        if (nearbyOutlet.outletType.isNullOrBlank()) {
            binding.tvOutletType.visibility = View.GONE
        } else {
            binding.tvOutletType.text = nearbyOutlet.outletType
            binding.tvOutletType.visibility = View.VISIBLE
        }

        // The distance is cut down to whole meters by toInt, so 152.8 becomes 152, giving text
        // like "<distance label> 152 <meters label>".
        binding.tvDistance.text = String.format(
            "%s %s %s",
            getString(R.string.distance),
            nearbyOutlet.distance.toInt(),
            getString(R.string.meters)
        )

        binding.ivBack.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }

        binding.btnGoogleMaps.setOnClickListener {
            openMapForStore(nearbyOutlet)
        }

        // Only a user who has not rated yet can vote. The fromUser check ignores changes made in
        // code, and locking the bar right after the vote allows one vote at a time.
        if (nearbyOutlet.userRating == null) {
            binding.rbProductRatingsVote.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    pelleTixPresenter.postStoreRatingVote(
                        nearbyOutlet.outletId,
                        rating.toInt()
                    )
                    binding.rbProductRatingsVote.setIsIndicator(true)
                }
            }
        } else {
            // An earlier rating is shown read-only.
            binding.rbProductRatingsVote.rating = nearbyOutlet.userRating!!.toFloat()
            binding.rbProductRatingsVote.setIsIndicator(true)
        }
        addChatWidget()
    }


    private fun addChatWidget() {
        // The guard skips the chat when the fragment is detached, where childFragmentManager could
        // not be used.
        if (context != null && isAdded) {
            binding.chatContainer.removeAllViews()
            binding.chatContainer.visibility = View.VISIBLE
            // commitAllowingStateLoss lets the replace go through even after state has been saved;
            // the transaction may then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.chatContainer.id,
                    ChatFragment.newInstance(
                        nearbyOutlet.outletId,
                        "OUTLET_ID",
                        false,
                        null,
                        "Store Ratings"
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    fun voteSent(storeRatingScore: RatingScore) {
        context?.let {
            val primaryColor = ContextCompat.getColor(it, R.color.colorAccent)
            // The counts run from very high to very low, and the bar array below keeps that order.
            val votesList = listOf(
                storeRatingScore.veryHighScore,
                storeRatingScore.highScore,
                storeRatingScore.middleScore,
                storeRatingScore.lowScore,
                storeRatingScore.veryLowScore
            )
            // Each converted value is cut to an Int by toInt, so 42.7 becomes 42 before it reaches
            // the bars, whose maximum is passed as 100.
            val votesNumQuotient = ScoreUtils.convertToMax100(votesList)
            val votesNumArray = intArrayOf(
                votesNumQuotient[0].toInt(),
                votesNumQuotient[1].toInt(), votesNumQuotient[2]
                    .toInt(), votesNumQuotient[3].toInt(), votesNumQuotient[4]
                    .toInt()
            )
            binding.tvWhatOthersThink.visibility = View.VISIBLE
            binding.rrSyteRixResult.visibility = View.VISIBLE
            binding.rrSyteRixResult.createRatingBars(
                100,
                BarLabels.STYPE3, primaryColor, votesNumArray
            )
        }
    }

    /**
     * Retry sends the same outlet and score again and keeps the bar locked. Cancel unlocks it so
     * the user can pick again. With setCancelable(false), the dialog can only be closed with one
     * of these two buttons.
     */
    fun voteStoreError(outletId: String, score: Int) {
        context?.let {
            if (activity != null && isAdded) {
                d_2.alertDialogWithTitle(it, R.string.warning)
                    .setMessage(getString(R.string.check_your_connection))
                    .setPositiveButton(
                        getString(R.string.retry)
                    ) { dialog: DialogInterface, _ ->
                        pelleTixPresenter.postStoreRatingVote(outletId, score)
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog: DialogInterface, _ ->
                        binding.rbProductRatingsVote.setIsIndicator(false)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // Skips the update when the fragment is no longer added to its activity.
        if (isAdded) {
            binding.pbSecondLevelStores.isVisible = isVisible
        }
    }

    private fun openMapForStore(nearbyOutlet: NearbyOutlet) {
        // Locale.ENGLISH keeps a dot as the decimal mark; a comma would clash with the comma
        // between the coordinates. %f gives six decimals, so 41.5 becomes 41.500000.
        val uri = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?q=loc:%f,%f",
            nearbyOutlet.latitude,
            nearbyOutlet.longitude
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // If no app can open the map link, for example when no activity matches, the exception is
        // logged and the click does nothing else.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            CommonHelpers.logExceptionMessage(
                "error ",
                e,
                " in openMapForStore()",
                SagaLog,
                TagUtils.getTAG(this)
            )
        }
    }
}
