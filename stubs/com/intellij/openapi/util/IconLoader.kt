// Stand-in for the host IDE's icon loader.
package com.intellij.openapi.util

import javax.swing.Icon
import javax.swing.ImageIcon

object IconLoader {
  fun getIcon(path: String, aClass: Class<*>): Icon = ImageIcon(aClass.classLoader.getResource(path))
}
