// Stand-in for the host IDE's welcome screen promoters.
package com.intellij.openapi.wm

import javax.swing.*

interface StartPagePromoter {
  fun getPriorityLevel(): Int
  fun canCreatePromo(isEmptyState: Boolean): Boolean
  fun getPromotion(isEmptyState: Boolean): JComponent

  companion object { const val PRIORITY_LEVEL_HIGH = 100 }
}

abstract class BannerStartPagePromoter : StartPagePromoter {
  abstract fun getHeaderLabel(): String
  abstract fun getActionLabel(): String
  abstract fun getDescription(): String
  abstract fun getPromoImage(): Icon
  abstract fun runAction()
  open val closeAction: ((JPanel) -> Unit)? = null

  /**
   * This stub only puts the header with its image, the description, the action button and, when a
   * close action is set, an x button into a plain JPanel; the IDE's banner lays these out and
   * styles them.
   */
  override fun getPromotion(isEmptyState: Boolean): JComponent {
    val panel = JPanel()
    panel.add(JLabel(getHeaderLabel(), getPromoImage(), JLabel.LEFT))
    panel.add(JLabel(getDescription()))
    panel.add(JButton(getActionLabel()).apply { addActionListener { runAction() } })
    closeAction?.let { close -> panel.add(JButton("x").apply { addActionListener { close(panel) } }) }
    return panel
  }
}
