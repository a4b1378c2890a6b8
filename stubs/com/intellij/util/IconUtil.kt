// Stand-in for the host IDE's icon utilities.
package com.intellij.util

import java.awt.Component
import java.awt.Graphics
import java.awt.Graphics2D
import javax.swing.Icon
import kotlin.math.roundToInt

object IconUtil {
  /**
   * The ancestor is ignored here, unlike the IDE's IconUtil, which uses it to find the scale
   * context for painting.
   */
  fun scale(icon: Icon, ancestor: Component?, scale: Float): Icon = object : Icon {
    override fun getIconWidth() = (icon.iconWidth * scale).roundToInt()
    override fun getIconHeight() = (icon.iconHeight * scale).roundToInt()
    override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
      val g2 = g.create(x, y, iconWidth, iconHeight) as Graphics2D
      g2.scale(scale.toDouble(), scale.toDouble())
      icon.paintIcon(c, g2, 0, 0)
      g2.dispose()
    }
  }
}
