/*
 * Holds parallel lists of fragments and titles for a ViewPager2 FragmentStateAdapter, and reports
 * each change with notifyDataSetChanged.
 */
package com.garrirex.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are added with their tab titles. Item ids follow the fragment, not the position, so
 * pages added after clearData are new pages.
 */
class BasePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }

    fun replaceFragment(position: Int, fragment: Fragment) {
        // The new fragment has a different hash, so the item id at this position changes and the
        // adapter drops the old page. The title at this position stays as it was, and an index
        // outside the list throws.
        fragments[position] = fragment
        notifyDataSetChanged()
    }

    fun clearData() {
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): String? = titles[position]

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * getItemId and containsItem must agree on the hash so the adapter can tell which fragments
     * are gone. For example, after clearData no id matches, and every old page is removed.
     */
    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
}
