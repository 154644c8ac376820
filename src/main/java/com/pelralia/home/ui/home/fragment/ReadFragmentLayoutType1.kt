package com.pelralia.home.ui.home.fragment

/**
 * Returns the same layout for every item and position.
 */
private class ReadFragmentLayoutType1(layout: Int) : Function2<Any, Int, Int> {
    private val layout = layout
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
