/*
 * Adds the current C++ engine line to the About popup description.
 */
package com.intellij.clion.ide.core.diagnostics

import com.intellij.ide.AboutPopupDescriptionProvider

class CLionAboutPopupDescriptionProvider : AboutPopupDescriptionProvider {
  override fun getDescription(): String {
    return getCurrentEngineDescription()
  }
}
