/*
 * Shows a non-cancelable dialog with HTML text from Config and a countdown whose length is a
 * Config value in milliseconds. At zero it fires dismissCallback and closes itself; the close
 * button starts hidden.
 */
package com.welsatra.module.result

import amazing.binding.ViewBindingDelegate
import amazing.config.Config
import amazing.codec.ByteStrings
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welsatra.lib.controller.BaseDialog
import com.welsatra.module.R
import com.welsatra.module.databinding.DialogDelayAdsShowBinding
import kotlinx.coroutines.delay

class DelayAdsDialog : BaseDialog(R.layout.dialog_delay_ads_show) {
    private val binding: DialogDelayAdsShowBinding by ViewBindingDelegate(DialogDelayAdsShowBinding::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches can't close the dialog.
        isCancelable = false
        super.onViewCreated(view, savedInstanceState)
        val value = Config.getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // Integer division truncates, so 4500 ms gives 4 and the counter shows 4 down to 0.
        val countDown = (Config.getLong(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toInt() / 1000)
        binding.secondaryText.text = Html.fromHtml(value)
        binding.button.isVisible = false
        // Counts down once per second; at zero the dialog closes itself.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (i in countDown downTo 0) {
                binding.primaryText.text = "$i"
                // Zero is displayed before the dialog closes.
                if (i == 0) {
                    dismissCallback.invoke(this@DelayAdsDialog)
                    dismiss()
                }
                delay(1000)
            }
        }
        binding.button.setOnClickListener {
            dismiss()
            // Dismisses first, then reports the cancel.
            cancelCallback.invoke(this)
        }
    }
}
