/*
 * Builds a Fragment by reflection from its fully qualified class name and optionally attaches a
 * Bundle. If the class cannot be found, it returns an error fragment that shows the name.
 */
package com.pelralia.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelralia.common.base.fragment.ZKErrorFragment

object FragmentUtils {

    /**
     * 根据Fragment名（子类全路径）获取fragment实例
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getFragment(fragmentName: String, data: Bundle? = null): Fragment {
        // newInstance needs an accessible no-arg constructor. Only ClassNotFoundException is
        // caught; access, instantiation and cast failures reach the caller.
        return try {
            val fragmentClass: Class<*> = Class.forName(fragmentName)
            (fragmentClass.newInstance() as Fragment).apply {
                // With null data, the fragment keeps its default arguments.
                if (data != null) {
                    arguments = data
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            ZKErrorFragment.newInstance("ClassNotFound:\n${fragmentName}")
        }
    }
}
