/*
 * Provides the base splash screen, which shows one of two layouts inside ActivitySplashBinding. On
 * first run, onCreate shows the first layout with a pulsing start button and a privacy link.
 * Pressing the button switches to the second layout, tells the view model the splash is finished
 * and starts the progress flow. On later runs the second layout appears at once, an app-open ad is
 * loaded and progress starts. When the progress flow completes, an app-open ad is shown if
 * allowed, and otherwise TabMainActivity opens. Subclasses fill in both layouts and react through
 * onSplashReady.
 */
package com.welsatra.cleaner.ui

import amazing.adcap.AdFrequency
import amazing.adcap.AdListener
import amazing.appopen.AppOpenManager
import amazing.codec.ByteStrings
import amazing.shared.ActivityNavigator
import amazing.shared.ViewClickUtils
import amazing.util.AnimationUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsatra.cleaner.databinding.ActivitySplashBinding
import com.welsatra.cleaner.databinding.LayoutSplashFirstBinding
import com.welsatra.cleaner.databinding.LayoutSplashSecondBinding
import com.welsatra.lib.controller.BaseActivity
import com.welsatra.lib.controller.WebViewActivity
import com.welsatra.security.R
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

abstract class AbsSplashActivity : BaseActivity() {

    companion object {
        init {
            // The decoded value is discarded; the call runs once, when the class is initialised.
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
    }

    // Inflates the binding through its static factory and sets it as the content view.
    val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
            .also {
                // The lifecycle owner is set only when the generated binding is a data-binding
                // class; a plain view binding skips this step.
                val viewBinding: ViewBinding = it
                if (viewBinding is ViewDataBinding) {
                    viewBinding.lifecycleOwner = this
                }
            }
    }

    val viewModel: AbsSplashViewModel by viewModels {
        // The extra defaults to false when the launching intent lacks it.
        AbsSplashViewModelFactory(intent.getBooleanExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false))
    }

    private val splashText: String by lazy {
        getString(R.string.bu).let {
            getString(R.string.ko, it)
        }
    }
    private fun openMainActivity() {
        ActivityNavigator.startActivityWithExtras(
            this,
            TabMainActivity::class.java,
            null,
            true
        )
    }

    /**
     * Holds the progress-collection job so that onBackPressed can tell whether progress is still
     * running.
     */
    private var updateJob: Job? = null

    open fun onBeforeSetup() {}

    private fun setupNextButton() {
        // The order matters: the layouts are swapped before the view model is notified, progress
        // starts collecting, and the subclass hook runs last.
        fun action() {
            binding.splashSecond.root.visibility = View.VISIBLE
            binding.splashFirst.root.visibility = View.GONE
            viewModel.onSplashFinished(this)
            updateProgress()
            onSplashReady()
        }
        binding.splashFirst.startButton.setOnClickListener {
            Tracker.onClick(it)
            action()
        }
    }

    open fun setupPrivacyLink(binding: LayoutSplashFirstBinding) {
        fun onClick(v: View) {
            Tracker.onClick(v)
            // Only binding.message opens the web page; any other view passed in is tracked and
            // otherwise ignored.
            when (v) {
                binding.message -> {
                    val title = getString(R.string.jt)
                    WebViewActivity.start(this, ByteStrings.decode(byteArrayOf(), byteArrayOf()), title)
                }
            }
        }
        ViewClickUtils.setClickListeners(
            binding,
            arrayOf(binding.message)
        ) {
            onClick(it)
        }
    }

    abstract fun onSplashReady()
    abstract fun setupFirstLayout(binding: LayoutSplashFirstBinding)
    abstract fun setupSecondLayout(binding: LayoutSplashSecondBinding)

    private fun startAnimation(binding: LayoutSplashFirstBinding) {
        AnimationUtils.pulse(binding.startButton).start()
    }

    open fun setupStatusBar() {
        ImmersionBar
            .with(this)
            .apply {
                transparentStatusBar()
                statusBarDarkFont(true)
                init()
            }
    }

    private fun showAd(): Boolean {
        return AppOpenManager.INSTANCE.show(
            this,
            null,
            null,
            object : AdListener {
                override fun onAdShow() {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                    // After the ad closes, a cold start just finishes this activity, while any
                    // other start opens TabMainActivity.
                    if (viewModel.coldStart) {
                        finish()
                    } else {
                        openMainActivity()
                    }
                }
            }
        )
    }

    private fun updateProgress() {
        val binding = binding.splashSecond
        val view = binding.progressBar
        val flow1 = viewModel.progressFlow()
        val flow2 = flow1
            .onEach {
                // The animated setProgress(int, boolean) overload exists only from API 24, so
                // older devices set the progress property without animation.
                if (Build.VERSION.SDK_INT >= 24) {
                    view.setProgress(it, true)
                } else {
                    view.progress = it
                }
            }
            .onStart { }
        // The completion handler runs when the flow ends, so navigation follows the last progress
        // update.
        val flow3 = flow2.onCompletion {
            // Short-circuiting means showAd is called only when AdFrequency allows an ad; if no ad
            // is allowed or showAd returns false, the main screen opens directly.
            if (!AdFrequency.canShowAny()
                || !showAd()
            ) {
                openMainActivity()
            }
        }
        // Collection is tied to lifecycleScope, so the job is cancelled when the activity is
        // destroyed.
        updateJob = flow3.launchIn(lifecycleScope)
    }

    override fun onBackPressed() {
        // Back presses are ignored while collection is active; with no job yet, or a finished one,
        // default back handling runs.
        if (updateJob?.isActive != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first-run mark is applied before either layout branch is chosen.
        viewModel.ensureFirstRunMarked()
        setupStatusBar()
        onBeforeSetup()
        if (!viewModel.firstSplashDone) {
            binding.splashFirst.root.visibility = View.VISIBLE
            setupNextButton()
            binding.splashFirst.let {
                setupPrivacyLink(it)
                setupFirstLayout(it)
                startAnimation(it)
            }
        } else {
            binding.splashSecond.root.visibility = View.VISIBLE
            binding.splashSecond.let {
                setupSecondLayout(it)
                // Loading the ad before progress starts gives it the length of the progress flow
                // to become ready before completion tries to show it.
                AppOpenManager.INSTANCE.load(this)
                updateProgress()
            }
        }
    }
}
