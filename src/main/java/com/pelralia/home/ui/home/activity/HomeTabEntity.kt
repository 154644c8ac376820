/*
 * Describes one icon-only home tab for the tab layout library, holding its selected and unselected
 * icon resource ids.
 */
package com.pelralia.home.ui.home.activity

import com.flyco.tablayout.listener.CustomTabEntity

class HomeTabEntity(val selectIcon: Int, val unSelectIcon: Int) : CustomTabEntity {

    override fun getTabTitle(): String {
        // Every tab gets an empty title, so tabs differ only by their icons.
        return ""
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectIcon
    }
}
