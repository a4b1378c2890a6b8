// Stand-in for the host IDE's project view nodes.
package com.intellij.ide.projectView

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import javax.swing.Icon

class PresentationData {
  private var icon: Icon? = null
  fun setIcon(icon: Icon?) { this.icon = icon }
  fun getIcon() = icon
}

/**
 * Here the file and parent are passed straight to the constructor, unlike the IDE's node, which is
 * built from a project, a value and view settings.
 */
abstract class ProjectViewNode<T>(val project: Project?, val virtualFile: VirtualFile?, val parent: ProjectViewNode<*>?)

interface ProjectViewNodeDecorator {
  fun decorate(node: ProjectViewNode<*>, data: PresentationData)
}
