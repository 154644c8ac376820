/*
 * Tracks a correct position and a tapped position. reset sets the answer, clears the tap and
 * rebinds every item.
 */
package com.pelralia.home.adapter

import com.drake.brv.BindingAdapter

class FindWordAdapter : BindingAdapter() {
    var rightPos=-1
    var clickPos=-1
    fun reset(rightPos:Int){
        this.rightPos=rightPos
        clickPos=-1
        notifyDataSetChanged()
    }
}
