/*
 * Shows a welcome-screen banner that asks evaluation-license users for onboarding feedback.
 * canCreatePromo gates it on two persisted flags, a registry key and the license type. Closing the
 * banner sets one flag and opening the survey sets the other, so after either the banner is not
 * offered again. getPromotion keeps the created panel so runAction can hide it at once.
 */
package com.intellij.clion.ide.core.feedback

import com.intellij.clion.ide.core.CLionIDECoreBundle
import com.intellij.ide.BrowserUtil
import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.util.IconLoader
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.wm.BannerStartPagePromoter
import com.intellij.openapi.wm.StartPagePromoter
import com.intellij.ui.LicensingFacade
import com.intellij.util.IconUtil
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel

/**
 * While this registry key is on, the banner is never offered; it counts as on if the key is unset.
 */
private const val PROMO_HIDDEN_REGISTRY_KEY = "clion.hide.welcome.screen.onboarding.feedback.promo"

private const val PROMO_WAS_CLOSED_KEY = "clion.closed.welcome.screen.onboarding.feedback.promo"

private const val FEEDBACK_WAS_DONE_KEY = "clion.welcome.screen.onboarding.feedback.done.promo"

internal class OnboardingFeedbackPromoter: BannerStartPagePromoter() {
    val icon: Icon = IconLoader.getIcon("images/promoFeedback.png", OnboardingFeedbackPromoter::class.java)

    override fun getHeaderLabel(): String =
      CLionIDECoreBundle.message("welcome.screen.promo.onboarding.feedback.title")

    override fun getActionLabel(): String =
      CLionIDECoreBundle.message("welcome.screen.promo.onboarding.feedback.button.label")

    override fun getDescription(): String =
      CLionIDECoreBundle.message("welcome.screen.promo.onboarding.feedback.description")

    override fun getPromoImage(): Icon = getScaledIcon(icon)

    /**
     * Revalidating after hiding lets the surrounding layout reclaim the banner's space.
     */
    override val closeAction: (JPanel) -> Unit = { promoPanel ->
      PropertiesComponent.getInstance().setValue(PROMO_WAS_CLOSED_KEY, true)
      promoPanel.isVisible = false
      promoPanel.revalidate()
    }

    private var promoPanel: JComponent? = null

    private fun getDefaultFontSize(): Float {
      val label = JLabel()
      return label.getFontMetrics(label.font).font.size2D
    }

    private fun getScaledIcon(icon: Icon): Icon {
      // Scales the image so its height becomes seven times the default font size; for example, a
      // 13pt font and a 91px image give a factor of 1.0.
      return IconUtil.scale(icon, null, getDefaultFontSize() * 7 / icon.iconHeight)
    }

    override fun getPromotion(isEmptyState: Boolean): JComponent {
      return super.getPromotion(isEmptyState).also { promoPanel = it }
    }

    override fun canCreatePromo(isEmptyState: Boolean): Boolean {
      val properties = PropertiesComponent.getInstance()
      // Either persisted flag hides the banner for good.
      if (properties.getBoolean(PROMO_WAS_CLOSED_KEY, false) || properties.getBoolean(FEEDBACK_WAS_DONE_KEY, false)) return false

      // A missing LicensingFacade counts as not being on an evaluation license.
      return !Registry.`is`(PROMO_HIDDEN_REGISTRY_KEY, true) && (LicensingFacade.getInstance()?.isEvaluationLicense ?: false)
    }

    /**
     * Ranks just below high-priority promoters.
     */
    override fun getPriorityLevel(): Int = StartPagePromoter.PRIORITY_LEVEL_HIGH - 10

    override fun runAction() {
      BrowserUtil.browse("https://jb.gg/clion-onboarding-survey")
      PropertiesComponent.getInstance().setValue(FEEDBACK_WAS_DONE_KEY, true)
      // If getPromotion was never called, promoPanel is null and nothing is hidden.
      promoPanel?.isVisible = false
      promoPanel?.revalidate()
    }
  }
