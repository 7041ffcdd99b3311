/*
 * Supplies three rating-history pages to a ViewPager2: your ratings, most scanned and most rated.
 * The page count comes from fragmentList, and createFragment builds each page's fragment when the
 * pager asks for it.
 */
package com.norbedor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings.MostRatedRatingsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings.MostScannedRatingsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragmentList: List<Fragment>
    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 map directly to their fragments; 2 and any other value give
        // MostRatedRatingsFragment.
        return when (position) {
            0 -> YourRatingsFragment.newInstance()
            1 -> MostScannedRatingsFragment.newInstance()
            else -> MostRatedRatingsFragment.newInstance()
        }
    }

    /**
     * The list holds three entries, so the pager uses positions 0 to 2, each handled by
     * createFragment.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Fragments are built once here to set the page count, and createFragment returns a new
     * instance per call.
     */
    init {
        fragmentList = listOf(
            YourRatingsFragment.newInstance(),
            MostScannedRatingsFragment.newInstance(),
            MostRatedRatingsFragment.newInstance()
        )
    }
}
