package com.pelralia.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelralia.common.R

/**
 * Stands in for a fragment that could not be created and shows why (layout fragment_error).
 */
class ZKErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_error, container, false).apply {
            requireViewById<TextView>(R.id.reason).text = arguments?.getString(KEY_MESSAGE)
            // Reloading can't bring back a missing fragment class.
            requireViewById<View>(R.id.btn_reload).visibility = View.GONE
        }

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): Fragment =
            ZKErrorFragment().apply { arguments = Bundle().apply { putString(KEY_MESSAGE, message) } }
    }
}
