// Stand-in for the host IDE's dialog background image provider.
package com.intellij.openapi.wm.impl

import java.net.URL

abstract class DialogBackgroundImageProviderBase {
  abstract fun getImageUrl(isDark: Boolean, isIslands: Boolean): URL?
}
