package com.pelralia.home.ui.home.fragment

private class ReadFragmentLayoutType2(
    layout: Int
) : Function2<Any, Int, Int> {

    private val layout = layout
    /**
     * Item and position are ignored, so every row uses one layout.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
