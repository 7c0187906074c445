/*
 * Shows a rating prompt placed at the bottom of the screen, with title and button labels taken
 * from a MutableStateFlow of RatingUiState. Each emission rebinds the texts and both click
 * listeners, which branch on that emission's state. From state 0, either button moves to a
 * follow-up state. In states 1 and 2, clicks dismiss the dialog, and the negative button also
 * routes to an activity or opens a URI. Every click writes the same boolean flag to KvStore before
 * branching.
 */
package com.welsatra.cleaner.ui

import amazing.binding.ViewBindingDelegate
import amazing.codec.ByteStrings
import amazing.navigation.ActivityRouter
import amazing.rating.RatingUiState
import amazing.shared.DialogWindowUtils
import amazing.shared.KvStore
import amazing.util.IntentUtils
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsatra.cleaner.databinding.DialogAppRatingBinding
import com.welsatra.lib.controller.BaseDialog
import com.welsatra.security.R
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppRatingDialog : BaseDialog(R.layout.bi) {

    private val viewBinding by ViewBindingDelegate(DialogAppRatingBinding::class.java)

    // States: 0 initial prompt, 1 after the positive answer, 2 after the negative one
    private val uiState by lazy {
        // Created lazily, so getString runs only on first use in onViewCreated, once the dialog is
        // attached. The title inserts the app name from AppUtils.
        MutableStateFlow(
            RatingUiState(
                0, getString(R.string.bz, AppUtils.getAppName()), getString(R.string.bx),
                getString(R.string.bv)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogWindowUtils.placeAtBottom(this)
        // Listeners are replaced on each emission and capture that emission's it, so a click acts
        // on the state shown when its listener was set.
        uiState.onEach {
            viewBinding.titleView.text = it.title
            viewBinding.negativeButton.text = it.negativeText
            viewBinding.positiveButton.text = it.positiveText
            viewBinding
                .negativeButton.setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                // Set on any negative click, whatever the state.
                KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
                when (it.state) {
                    0 -> {
                        // Setting state 2 re-emits and rebinds, so the next negative click takes
                        // the state 2 branch.
                        uiState.value = RatingUiState(
                            2,
                            getString(R.string.c1), getString(R.string.by), getString(R.string.bw)
                        )
                    }

                    1 -> {
                        // Here routing happens before dismiss. In state 2 the dialog is dismissed
                        // first and the URI is opened afterwards with requireContext().
                        ActivityRouter.startIfResolvable(activity)
                        dismiss()
                    }

                    2 -> {
                        dismiss()
                        IntentUtils.openUriWithDefaults(requireContext(), null, null, 6, null)
                    }
                }
            }
            viewBinding
                .positiveButton.setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                KvStore.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)
                when (it.state) {
                    0 -> {
                        // A positive answer from state 0 moves to state 1, whose negative button
                        // routes to an activity.
                        uiState.value = RatingUiState(
                            1,
                            getString(R.string.c0), getString(R.string.by), getString(R.string.bw)
                        )
                    }

                    // From either follow-up state, the positive button only closes the dialog.
                    1, 2 -> {
                        dismiss()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object Defaults
}
