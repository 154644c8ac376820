/*
 * Layout chooser that returns the same layout id for every item and position.
 */
package com.pelralia.home.ui.home.fragment

private class ReadFragmentLayoutType(
    private val layout: Int
) : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
