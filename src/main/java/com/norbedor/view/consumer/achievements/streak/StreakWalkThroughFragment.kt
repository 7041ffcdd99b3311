/*
 * Shows a paged walkthrough of the streak feature. WalkAdapter supplies one image per page, a dot
 * indicator follows the pager, and a page listener swaps the heading and subheading for the
 * selected page. The arrow button steps forward one page. On the last page the arrow is hidden and
 * the start button appears; that button stores a flag in shared preferences and pops this fragment
 * off the back stack.
 */
package com.norbedor.view.consumer.achievements.streak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norbedor.R
import com.norbedor.databinding.WalkthroughActivityBinding
import com.squareup.picasso.Picasso
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils

class StreakWalkThroughFragment : Fragment() {

    private lateinit var binding: WalkthroughActivityBinding

    companion object {
        fun newInstance(): StreakWalkThroughFragment {
            return StreakWalkThroughFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalkthroughActivityBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vpWalkThrough.adapter = WalkAdapter()
        binding.dots.attachViewPager(binding.vpWalkThrough)
        binding.dots.setDotDrawable(R.drawable.bg_color_primary, R.drawable.bg_black_dot)
        // Both arrays are read by page index, so each one needs an entry for every page the
        // adapter reports.
        val headings = resources.getStringArray(R.array.walk_streak_titles)
        val subHeadings = resources.getStringArray(R.array.walk_streak_texts)
        binding.vpWalkThrough.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvHeading.text = headings[position]
                binding.tvSubHeading.text = subHeadings[position]
                // Index 10 is the last of the adapter's 11 pages, so only there is the arrow
                // swapped for the start button. This number has to change if pages are added or
                // removed.
                if (position == 10) {
                    binding.btnGetStarted.visibility = View.VISIBLE
                    binding.ibArrowRight.visibility = View.GONE
                } else {
                    binding.btnGetStarted.visibility = View.GONE
                    binding.ibArrowRight.visibility = View.VISIBLE
                }
            }
            override fun onPageScrollStateChanged(position: Int) {
            }

        })
        // The listener runs only when the page changes, so the texts for the first page are set
        // here.
        binding.tvHeading.text = headings[0]
        binding.tvSubHeading.text = subHeadings[0]
        binding.ibArrowRight.setOnClickListener { onNextClick() }
        binding.btnGetStarted.text = getString(R.string.cool_start_now)
        binding.btnGetStarted.setOnClickListener { onGetStartedClick() }
    }
    private fun onNextClick() {
        // Moves one page forward with a smooth scroll. The arrow is hidden on the last page, so it
        // is only pressed on earlier pages.
        binding.vpWalkThrough.setCurrentItem(binding.vpWalkThrough.currentItem + 1, true)
    }
    private fun onGetStartedClick() {
        // Records completion in shared preferences, then pops this fragment off the back stack to
        // return to the previous screen.
        SharedPref.put("FROM_STREAK_TUTORIAL" to true)
        SagaLog.log(TagUtils.getTAG(this), "streak_walkthrough_completed")
        parentFragmentManager.popBackStack()
    }

    inner class WalkAdapter : PagerAdapter() {
        /**
         * Page images in display order. The size of this array sets the number of pages, currently
         * 11, and the last page reuses the first image.
         */
        private val mImg = intArrayOf(
                R.drawable.walk_streak_1, R.drawable.walk_streak_2, R.drawable.walk_streak_3,
                R.drawable.walk_streak_4, R.drawable.walk_streak_5, R.drawable.walk_streak_6,
                R.drawable.walk_streak_7, R.drawable.walk_streak_8, R.drawable.walk_streak_9,
                R.drawable.walk_streak_10, R.drawable.walk_streak_1)

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return mImg.size
        }

        override fun instantiateItem(group: ViewGroup, position: Int): Any { // Inflate a 'View' from 'layout' and attach it to 'group'
            val inflatedLayout = LayoutInflater.from(group.context).inflate(R.layout.walk, group, false)
            val imageView = inflatedLayout.findViewById<View>(R.id.imgWalk) as AppCompatImageView
            // Picasso loads the drawable resource, scales it to the view's size and centre-crops
            // it.
            Picasso.get().load(mImg[position]).fit().centerCrop().into(imageView)
            group.addView(inflatedLayout)
            return inflatedLayout
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Pages are identified by the inflated view itself, which is the object
            // instantiateItem returns.
            return view === obj
        }
    }
}
