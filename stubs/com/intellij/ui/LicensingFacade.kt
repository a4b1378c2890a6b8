// Stand-in for the host IDE's licensing: no licence can be had here.
package com.intellij.ui

class LicensingFacade private constructor(val isEvaluationLicense: Boolean) {
  companion object {
    fun getInstance(): LicensingFacade? = null
  }
}
