/*
 * Shows a six-page swipeable tutorial and, once it is finished, records completion and moves on to
 * another screen. WalkAdapter supplies one image page per drawable. onViewCreated links the pager
 * to the dot indicator and keeps the heading, the subheading and the arrow/button pair in step
 * with the selected page. The arrow advances one page. btnGetStarted is visible only on the last
 * page and calls endTutorial, which stores the done flag, logs the event and opens AboutFragment
 * or LoginFragment according to the flag given to newInstance.
 */
package com.norbedor.view.consumer.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.databinding.WalkthroughActivityBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.about.AboutFragment
import com.norbedor.view.consumer.login.LoginFragment
import com.squareup.picasso.Picasso
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils

class WalkThroughFragment : Fragment() {

    /**
     * True makes endTutorial open AboutFragment; false makes it open LoginFragment.
     */
    private var fromAbout: Boolean = false
    private var startingTime: Long = 0L
    private lateinit var binding: WalkthroughActivityBinding


    companion object {

        fun newInstance(fromAbout: Boolean): WalkThroughFragment {

            val frag = WalkThroughFragment()

            frag.fromAbout = fromAbout

            return frag
        }

    }

    val isFromAbout get() = fromAbout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalkthroughActivityBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startingTime = System.currentTimeMillis()

        // Both arrays are indexed by page position, so each needs at least six entries or
        // onPageSelected throws.
        val mHeading = resources.getStringArray(R.array.walk_titles)
        val mSubHeading = resources.getStringArray(R.array.walk_texts)

        val adapter = WalkAdapter()
        binding.vpWalkThrough.adapter = adapter
        binding.dots.attachViewPager(binding.vpWalkThrough)
        binding.dots.setDotDrawable(
            R.drawable.bg_color_primary,
            R.drawable.bg_black_dot
        )

        binding.vpWalkThrough.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvHeading.text = mHeading[position]
                binding.tvSubHeading.text = mSubHeading[position]
                // Index 5 is the last of the six pages, so only there the arrow gives way to
                // btnGetStarted; swiping back to page 4 swaps them again.
                if (position == 5) {
                    binding.btnGetStarted.visibility = View.VISIBLE
                    binding.ibArrowRight.visibility = View.GONE
                } else {
                    binding.btnGetStarted.visibility = View.GONE
                    binding.ibArrowRight.visibility = View.VISIBLE
                }
            }

        })

        binding.ibArrowRight.setOnClickListener {
            // Advances one page with animation; onPageSelected then updates the texts and hides
            // this arrow on the last page.
            binding.vpWalkThrough.setCurrentItem(binding.vpWalkThrough.currentItem + 1, true)
        }
        // The listener reacts only to page changes, so the texts for the first page are set here
        // by hand.
        binding.tvHeading.text = mHeading[0]
        binding.tvSubHeading.text = mSubHeading[0]
        binding.btnGetStarted.setOnClickListener {
            endTutorial()
        }
    }

    /**
     * Marks the walkthrough as done in the shared preferences and opens
     * the about screen or the login screen
     */
    private fun endTutorial() {
        SharedPref.put("WALK_THROUGH_DONE" to true)

        val TAG = com.utils.TagUtils.getTAG(this)
        SagaLog.log(TAG, "walkthrough_completed")
        // requireContext throws if the fragment is detached; the same event name goes to SagaLog
        // and, without parameters, to Firebase Analytics.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("walkthrough_completed", null)
        // Navigation is skipped when there is no activity; otherwise the host is cast to
        // MainActivity, which throws for any other host.
        if (fromAbout) {
            if (activity != null)
                (activity as MainActivity).openFragment(
                    AboutFragment.newInstance()
                )
        } else if (activity != null) {
            (activity as MainActivity).openFragment(LoginFragment.newInstance())
        }


    }

    inner class WalkAdapter : PagerAdapter() {

        /**
         * Array order is page order, and the array size, six, is the page count returned by
         * getCount.
         */
        private val mImg = intArrayOf(
            R.drawable.walk_1,
            R.drawable.walk_2,
            R.drawable.walk_3,
            R.drawable.walk_4,
            R.drawable.walk_5,
            R.drawable.walk_6

        )

        // returns the number of images
        override fun getCount(): Int {
            return mImg.size
        }

        // inflates (creates) the layout for each image
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated unattached and then added by hand, since the pager expects instantiateItem
            // to add the page itself.
            val myImageLayout =
                LayoutInflater.from(container.context).inflate(R.layout.walk, container, false)
            val myImage = myImageLayout.findViewById<View>(R.id.imgWalk) as AppCompatImageView
            // fit waits until the view is measured and scales the image to its bounds; centerCrop
            // fills those bounds, cropping any overflow.
            Picasso.get().load(mImg[position]).fit().centerCrop().into(myImage)

            container.addView(myImageLayout)
            // The view itself is the page key, so isViewFromObject compares by identity and
            // destroyItem casts the key back to View.
            return myImageLayout
        }


        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }


}
