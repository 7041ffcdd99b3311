/*
 * Builds the consumer menu's home screen: carousels of surveys, tasks and trainings, slots for
 * child widget fragments, and buttons that open other screens through the parent MenuFragment.
 * Work is handed to MenuContainerPresenter, which holds this fragment and calls back into the
 * public display, setPending, setBadge, noSurveys and getSurveysError methods. Loading starts in
 * onViewCreated with getSurveysCount, and displayProductRatings can go on to request the nearby
 * outlets count. The view binding is set in onCreateView and must exist before any callback
 * touches it. Most callbacks check isAdded first, since presenter results can arrive after the
 * fragment has been detached.
 */
package com.norbedor.view.consumer.menu.maincontainer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.manager.PollUserManager
import com.domain.model.ProductRatingsStats
import com.domain.model.Survey
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.adapter.SurveysAdapter
import com.norbedor.databinding.MenuMainContainerBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.conversations.ConversationsFragment
import com.norbedor.view.consumer.melveria.widget.MelveRiaWidget
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.MenuProgress
import com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget
import com.norbedor.view.consumer.ratings.RatingsFragment
import com.norbedor.view.consumer.syterix.widget.SyteRixWidget
import com.norbedor.view.consumer.surveys.SurveysFragment
import com.norbedor.view.consumer.versus.VersusFragment
import com.norbedor.view.consumer.announcements.AnnouncementsFragment
import com.norbedor.view.consumer.socialmedia.SocialMediaFragment
import com.utils.ReleaseUtils
import com.utils.SurveyLayoutManager
import com.utils.SurveyType
import me.leolin.shortcutbadger.ShortcutBadger

class MenuContainerFragment : Fragment(), SurveysAdapter.SurveysView {

    /**
     * Created with the fragment itself, before any view exists, so the presenter's callbacks
     * depend on the isAdded checks and on binding having been set.
     */
    private val menuContainerPresenter = MenuContainerPresenter(this)
    /**
     * The cast runs on first use (the first button click), not at construction, and throws
     * ClassCastException if this fragment is not hosted inside a MenuFragment.
     */
    private val menuFragment: MenuFragment by lazy { parentFragment as MenuFragment }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MenuMainContainerBinding

    /**
     * Re-checked on every read, and requireContext throws when detached, so it is only read inside
     * an isAdded block.
     */
    private val locationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    companion object {

        fun newInstance(): MenuContainerFragment {
            return MenuContainerFragment()
        }
    }

    /**
     * The widget methods all follow the same steps: show the section title, empty the container,
     * then replace its child fragment. commitAllowingStateLoss lets a late callback commit after
     * onSaveInstanceState without an IllegalStateException, though the transaction may then be
     * lost when state is restored.
     */
    private fun displayMelveRiaWidget() {
        if (isAdded) {
            binding.tvMelveRia.visibility = View.VISIBLE
            binding.flMelveRia.removeAllViews()
            binding.flMelveRia.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    binding.flMelveRia.id,
                    MelveRiaWidget.newInstance()
                )
                .commitAllowingStateLoss()
        }
    }

    fun displayProductRatings(productRatingsStats: ProductRatingsStats) {
        if (isAdded) {
            binding.tvProductRatings.visibility = View.VISIBLE
            binding.flProductRatings.removeAllViews()
            binding.flProductRatings.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    binding.flProductRatings.id,
                    ProductRatingsWidget.newInstance(productRatingsStats)
                )
                .commitAllowingStateLoss()
            // Product ratings are the trigger for the other widgets, so the explorer-only widget
            // and the outlets lookup appear only after ratings stats arrive.
            if (PollUserManager.isExplorer())
                displayMelveRiaWidget()
            // Both the remote flag and an already granted fine location permission are required;
            // no permission is requested here, so without it the outlets count is never asked for.
            if (FirebaseRemoteConfig.getInstance().getBoolean("store_ratings_enabled") &&
                locationPermissionGranted
            ) menuContainerPresenter.getNearbyOutletsCount()
        }
    }

    fun displaySyteRixWidget(nearbyOutlets: Int) {
        if (isAdded) {
            binding.tvSyteRix.visibility = View.VISIBLE
            binding.flSyteRix.removeAllViews()
            binding.flSyteRix.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    binding.flSyteRix.id,
                    SyteRixWidget.newInstance(nearbyOutlets)
                )
                .commitAllowingStateLoss()
        }
    }

    fun displaySurveys(surveys: List<Survey>) {
        if (isAdded) {
            // The last argument is true only when there is more than one item, for example 3
            // surveys gives true and 1 gives false.
            binding.rvSurveys.layoutManager = SurveyLayoutManager(
                context, RecyclerView.HORIZONTAL, false, surveys.size > 1
            )
            // A single item gets start and end padding of spacing_standard. The padding is not
            // cleared if a later call passes more items.
            if (surveys.size == 1) {
                val margin = resources.getDimension(R.dimen.spacing_standard).toInt()
                binding.rvSurveys.setPaddingRelative(margin, 0, margin, 0)
            }
            binding.rvSurveys.visibility = View.VISIBLE
            binding.tvNoSurveysAvailable.visibility = View.GONE
            // A new adapter is set on every call, so clearList runs on an empty adapter. The
            // adapter is then read back through a nullable cast to fill it.
            binding.rvSurveys.adapter = SurveysAdapter(this, SurveyType.SURVEY)
            val adapter = binding.rvSurveys.adapter as SurveysAdapter?
            adapter?.clearList()
            adapter?.addSurveys(surveys)
        }
    }

    /**
     * Same steps as displaySurveys, except there is no empty-state label to hide.
     */
    fun displayTasks(tasks: List<Survey>) {
        if (isAdded) {
            binding.rvTasks.layoutManager = SurveyLayoutManager(
                context, RecyclerView.HORIZONTAL, false, tasks.size > 1
            )
            if (tasks.size == 1) {
                val margin = resources.getDimension(R.dimen.spacing_standard).toInt()
                binding.rvTasks.setPaddingRelative(margin, 0, margin, 0)
            }
            binding.rvTasks.visibility = View.VISIBLE
            binding.rvTasks.adapter = SurveysAdapter(this, SurveyType.TASK)
            val adapter = binding.rvTasks.adapter as SurveysAdapter?
            adapter?.clearList()
            adapter?.addSurveys(tasks)
        }
    }

    fun displayTrainings(trainings: List<Survey>) {
        if (isAdded) {
            binding.rvTrainings.layoutManager = SurveyLayoutManager(
                context, RecyclerView.HORIZONTAL, false, trainings.size > 1
            )
            if (trainings.size == 1) {
                val margin = resources.getDimension(R.dimen.spacing_standard).toInt()
                binding.rvTrainings.setPaddingRelative(margin, 0, margin, 0)
            }
            binding.rvTrainings.visibility = View.VISIBLE
            binding.rvTrainings.adapter = SurveysAdapter(this, SurveyType.TRAINING)
            val adapter = binding.rvTrainings.adapter as SurveysAdapter?
            adapter?.clearList()
            adapter?.addSurveys(trainings)
        }
    }

    /**
     * The dialog cannot be cancelled, so its only way out is Retry, which reruns getSurveysCount.
     * Each error callback shows another dialog.
     */
    fun getSurveysError() {
        if (isAdded) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.error)
                .setMessage(getString(R.string.error_retrieving_surveys))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { _, _ ->
                    menuContainerPresenter.getSurveysCount()
                }
                .show()
        }
    }

    /**
     * Unlike the other callbacks there is no isAdded check, so calling this before onCreateView
     * fails on the binding.
     */
    fun noSurveys() {
        binding.rvSurveys.visibility = View.GONE
        binding.tvNoSurveysAvailable.visibility = View.VISIBLE
        binding.tvSurveysSeeMore.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = MenuMainContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain commit is used here because onViewCreated runs before the state is saved.
        childFragmentManager.beginTransaction().replace(R.id.llSocialButtons, SocialMediaFragment()).commit()
        binding.btnRatings.setOnClickListener {
            menuFragment.addWidget(RatingsFragment.newInstance())
        }
        binding.btnOneToOne.setOnClickListener {
            menuFragment.addWidget(VersusFragment.newInstance())
        }
        binding.btnConversations.setOnClickListener {
            menuFragment.addWidget(ConversationsFragment.newInstance())
        }
        binding.btnNews.setOnClickListener {
            menuFragment.addWidget(AnnouncementsFragment.newInstance())
            // Each tap logs a click_news event carrying the user's gender id.
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "click_news",
                Bundle().also {
                    it.putString("gender_id", PollUserManager.getGenderId())
                }
            )
        }
        binding.tvSurveysSeeMore.setOnClickListener {
            menuFragment.addWidget(SurveysFragment.newInstance(SurveyType.SURVEY))
        }
        binding.tvTasksSeeMore.setOnClickListener {
            menuFragment.addWidget(SurveysFragment.newInstance(SurveyType.TASK))
        }
        binding.tvTrainingsSeeMore.setOnClickListener {
            menuFragment.addWidget(SurveysFragment.newInstance(SurveyType.TRAINING))
        }
        // Called after all listeners are set, so results can arrive while the view is ready and
        // clickable.
        menuContainerPresenter.getSurveysCount()
        // The button is only ever made visible here. When the flag is false it keeps whatever
        // visibility the layout gives it.
        if (FirebaseRemoteConfig.getInstance().getBoolean("versus_enabled"))
            binding.btnOneToOne.visibility = View.VISIBLE
        // Outside release mode the background changes colour, which tells debug builds apart on
        // screen.
        if (!ReleaseUtils.isReleaseMode())
            binding.rlMenuContainer.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorBackgroundDebug)
            )
    }

    /**
     * Sets the launcher icon badge count. A count of zero or below removes the badge.
     */
    fun setBadge(count: Int) {
        if (isAdded) {
            context?.let {
                if (count > 0) {
                    ShortcutBadger.applyCount(it, count)
                } else {
                    ShortcutBadger.removeCount(it)
                }
            }
        }
    }

    fun setPendingSurveys(pendingSurveys: Int) {
        if (isAdded) {
            // Appends to the label's current text instead of replacing it, so two calls with 3
            // turn "X" into "X (3) (3)".
            binding.tvSurveys.text = binding.tvSurveys.text.toString().plus(" ($pendingSurveys)")
        }
    }

    fun setPendingTasks(pendingTasks: Int) {
        if (isAdded) {
            // The tasks section becomes visible only once a pending count arrives. Trainings below
            // work the same way.
            binding.rlTasks.visibility = View.VISIBLE
            binding.tvTasks.text = binding.tvTasks.text.toString().plus(" ($pendingTasks)")
        }
    }

    fun setPendingTrainings(pendingTrainings: Int) {
        if (isAdded) {
            binding.rlTrainings.visibility = View.VISIBLE
            binding.tvTrainings.text = binding.tvTrainings.text.toString().plus(
                " ($pendingTrainings)"
            )
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean, menuContainerProgress: MenuProgress) {
        if (isAdded) {
            (parentFragment as MenuFragment).apply {
                setProgressBarVisibility(isVisible, menuContainerProgress)
                // The social section is revealed once the parent reports that no progress is
                // running, and it is never hidden again here.
                if (!isProgressBarRunning()) {
                    binding.tvSocial.visibility = View.VISIBLE
                    binding.llSocialButtons.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Forwards the adapter's selection to the host activity. The nullable cast skips the call when
     * there is no activity, but it throws if the activity is not a MainActivity.
     */
    override fun surveySelected(survey: Survey, surveyType: SurveyType) {
        if (isAdded)
            (activity as MainActivity?)?.surveySelected(survey, surveyType)
    }
}
