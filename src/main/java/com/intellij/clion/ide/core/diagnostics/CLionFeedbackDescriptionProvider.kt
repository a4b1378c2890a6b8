/*
 * Adds the same C++ engine line to feedback descriptions; the project argument is not used.
 */
package com.intellij.clion.ide.core.diagnostics

import com.intellij.ide.FeedbackDescriptionProvider
import com.intellij.openapi.project.Project

class CLionFeedbackDescriptionProvider : FeedbackDescriptionProvider {
  override suspend fun getDescription(project: Project?): String? {
    return getCurrentEngineDescription()
  }
}
