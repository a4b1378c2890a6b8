// Stand-in for the host IDE's browser (none here) and description providers.
package com.intellij.ide

import com.intellij.openapi.project.Project

object BrowserUtil {
  fun browse(url: String) = println("Opening $url")
}

interface AboutPopupDescriptionProvider {
  fun getDescription(): String?
}

interface FeedbackDescriptionProvider {
  suspend fun getDescription(project: Project?): String?
}
