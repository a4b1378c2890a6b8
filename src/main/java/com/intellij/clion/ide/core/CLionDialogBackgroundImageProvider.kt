/*
 * Picks the onboarding gradient background image for dialogs from bundled resources, using the
 * dark flag and then the islands flag.
 */
package com.intellij.clion.ide.core

import com.intellij.openapi.wm.impl.DialogBackgroundImageProviderBase
import java.net.URL

internal class CLionDialogBackgroundImageProvider : DialogBackgroundImageProviderBase() {
  override fun getImageUrl(isDark: Boolean, isIslands: Boolean): URL? {
    // Islands only matters for the dark image; light themes get one image whatever isIslands is.
    return javaClass.getResource(if (isDark) {
                               if (isIslands) "/images/onboardingGradientBackground-islands-dark.svg"
                               else "/images/onboardingGradientBackground-dark.svg"
                             }
                             else "/images/onboardingGradientBackground-light.svg")
  }
}
