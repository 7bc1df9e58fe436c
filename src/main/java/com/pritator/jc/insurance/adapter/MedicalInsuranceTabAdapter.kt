/*
 * Gives a view pager a fixed list of fragments, one page per list entry, and takes each tab title
 * from that fragment's toString().
 */
package com.pritator.jc.insurance.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MedicalInsuranceTabAdapter(fragmentManager: FragmentManager, private var fragments: MutableList<out Fragment>) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].toString()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }


}
