// Stand-in for the host IDE's workspace, set up for its project when created.
package com.jetbrains.cidr.project.workspace

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.nio.file.Path

class CidrWorkspace(val project: Project, val projectPath: Path, val effectiveContentRoot: VirtualFile?) {
  init {
    initialized += this
  }

  companion object {
    private val initialized = mutableListOf<CidrWorkspace>()

    fun getInitializedWorkspaces(project: Project) = initialized.filter { it.project == project }
  }
}
