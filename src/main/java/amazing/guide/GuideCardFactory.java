/*
 * Builds the list of prompts that currently want to be shown, in a fixed order: security, junk
 * clean, boost, battery, then CPU cooler.
 */
package amazing.guide;

import amazing.feature.BatteryFeature;
import amazing.feature.BoostFeature;
import amazing.feature.CpuCoolerFeature;
import amazing.feature.JunkCleanPrompt;
import amazing.feature.Prompt;
import amazing.feature.SecurityPrompt;

import java.util.ArrayList;
import java.util.List;

public final class GuideCardFactory {
    public static final List<Prompt> createCards() {
        List<Prompt> arrayList = new ArrayList<>();
        // Each prompt is created with the same constructor arguments and kept only if shouldShow
        // returns true. The list is empty when none qualifies.
        SecurityPrompt securityPrompt = new SecurityPrompt(null, null, null, null, 15, null);
        if (securityPrompt.shouldShow()) {
            arrayList.add(securityPrompt);
        }
        JunkCleanPrompt junkCleanPrompt = new JunkCleanPrompt(null, null, null, null, 15, null);
        if (junkCleanPrompt.shouldShow()) {
            arrayList.add(junkCleanPrompt);
        }
        BoostFeature boostFeature = new BoostFeature(null, null, null, null, 15, null);
        if (boostFeature.shouldShow()) {
            arrayList.add(boostFeature);
        }
        BatteryFeature batteryFeature = new BatteryFeature(null, null, null, null, 15, null);
        if (batteryFeature.shouldShow()) {
            arrayList.add(batteryFeature);
        }
        CpuCoolerFeature cpuCoolerFeature = new CpuCoolerFeature(null, null, null, null, 15, null);
        if (cpuCoolerFeature.shouldShow()) {
            arrayList.add(cpuCoolerFeature);
        }
        // The order here is the priority, because GuideCardSelector takes only the first entry.
        return arrayList;
    }
}
