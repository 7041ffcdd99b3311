/*
 * Shows the result of a one-to-one vote between two items. onAttach reads the Versus and the
 * chosen item id from the arguments, and onViewCreated fills in names, photos and category,
 * outlines the chosen item and asks the presenter for the vote details. The presenter then calls
 * back setProgressBarVisibility, showResults or errorRetrievingDetails. showResults draws two
 * percentage bars, wires the share button and embeds a chat fragment. The fragment must be built
 * with newInstance, because onAttach requires both arguments.
 */
package com.norbedor.view.consumer.versus.versusresult

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import com.domain.model.Versus
import com.domain.model.VersusDetails
import com.norbedor.R
import com.norbedor.databinding.VersusResultFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.ShareUtils
import com.squareup.picasso.Picasso
import com.utils.SagaLog
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import org.eazegraph.lib.models.BarModel
import java.util.Locale

class VersusResultFragment : Fragment() {

    /**
     * The presenter keeps this fragment and calls its public methods back when the details request
     * finishes.
     */
    private val versusResultPresenter = VersusResultPresenter(this)
    private lateinit var selectedVersus: Versus
    private lateinit var binding: VersusResultFragmentBinding
    private var selectedId: Int = 0

    companion object {
        /**
         * The two bundle keys must match the keys that onAttach reads.
         */
        fun newInstance(selectedVersus: Versus, selectedId: Int): VersusResultFragment {
            val resultsFragment = VersusResultFragment()

            val bundle = Bundle()
            bundle.putParcelable("SELECTED_VERSUS", selectedVersus)
            bundle.putInt("SELECTED_ID", selectedId)
            resultsFragment.arguments = bundle

            return resultsFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws when no bundle was set, and the trailing !! throws when the
        // Versus is missing or has another type, so a fragment not built by newInstance fails
        // here.
        val args = requireArguments()
        // The class-typed getParcelable overload is only available from API 33
        selectedVersus = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("SELECTED_VERSUS", Versus::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("SELECTED_VERSUS") as? Versus
        }!!
        // getInt returns 0 when the key is absent.
        selectedId = args.getInt("SELECTED_ID")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // binding is assigned only here, so the callback methods below touch views only after
        // checking isAdded.
        binding = VersusResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "1 to 1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvItem1Name.text = selectedVersus.item1name
        binding.tvItem2Name.text = selectedVersus.item2name
        binding.tvCategory.text = selectedVersus.item1Category
        Picasso.get().load(selectedVersus.item1PhotoUrl).into(binding.ivItem1)
        Picasso.get().load(selectedVersus.item2PhotoUrl).into(binding.ivItem2)

        // Any selectedId other than item1id, including the default 0, outlines item 2.
        if (selectedId == selectedVersus.item1id) {
            binding.ivItem1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounder_border_selected_empty,
            )
        } else binding.ivItem2.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounder_border_selected_empty,
        )

        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }

        // getDetails shows the progress bar before it starts the asynchronous load.
        versusResultPresenter.getDetails(selectedVersus.versusId)
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        if (isAdded) binding.pbVersusResult.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Called from inside the presenter's try block, so a null rate that makes !! throw ends up in
     * errorRetrievingDetails instead of crashing.
     */
    fun showResults(versusDetails: VersusDetails) {
        if (!isAdded) return
        val barColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        binding.bcChoose.visibility = View.VISIBLE
        // In a right-to-left locale the bars are added in reverse order, item 2 first. For
        // item1rate 60, the bar is labelled "60%" and has the value 60f.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
            binding.bcChoose.addBar(BarModel("${versusDetails.item1rate}%", versusDetails.item1rate!!.toFloat(), barColor))
            binding.bcChoose.addBar(BarModel("${versusDetails.item2rate}%", versusDetails.item2rate!!.toFloat(), barColor))
        } else {
            binding.bcChoose.addBar(BarModel("${versusDetails.item2rate}%", versusDetails.item2rate!!.toFloat(), barColor))
            binding.bcChoose.addBar(BarModel("${versusDetails.item1rate}%", versusDetails.item1rate!!.toFloat(), barColor))
        }
        binding.ivShare.setOnClickListener {
            SagaLog.log(TagUtils.getTAG(this), "share_versus: ${selectedVersus.versusId}")
            setProgressBarVisibility(true)
            // Posting runs the share after the click handler returns, still on the main thread.
            // The bar is hidden again once shareBitmap returns.
            Handler(Looper.getMainLooper()).post {
                ShareUtils.shareBitmap(
                    getString(R.string.check_out_information), requireContext(),
                    binding.llSharable, getString(R.string.results),
                )
                setProgressBarVisibility(false)
            }
        }
        addChatWidget()
    }

    private fun addChatWidget() {
        if (context == null || !isAdded) return
        // Clearing the container first keeps a repeated call from stacking old views under the new
        // chat fragment.
        binding.chatContainer.removeAllViews()
        binding.chatContainer.visibility = View.VISIBLE
        val chatFragment = ChatFragment.newInstance(
            selectedVersus.versusId.toString(),
            "VS_ID",
            true,
            null,
            "1 to 1",
        )
        val fragmentManager = childFragmentManager
        // commitAllowingStateLoss does not throw when the fragment's state has already been saved,
        // so a late result can still attach the chat.
        fragmentManager.beginTransaction().replace(binding.chatContainer.id, chatFragment).commitAllowingStateLoss()
    }

    fun errorRetrievingDetails() {
        // The dialog cannot be cancelled, so the only way out is retry, which calls getDetails
        // again and shows the progress bar again.
        if (activity == null || !isAdded || requireActivity().isFinishing) return
        CommonHelpers.titledDialogBuilder(requireActivity(), R.string.error)
            .setMessage(getString(R.string.check_your_connection))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                dialog.dismiss()
                versusResultPresenter.getDetails(selectedVersus.versusId)
            }
            .show()
    }
}
