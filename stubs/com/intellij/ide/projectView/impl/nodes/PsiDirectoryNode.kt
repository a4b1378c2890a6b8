// Stand-in for the host IDE's directory node.
package com.intellij.ide.projectView.impl.nodes

import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

/**
 * Takes a possibly null file and a parent node, where the IDE's node takes a PSI directory and
 * view settings.
 */
class PsiDirectoryNode(project: Project, directory: VirtualFile?, parent: ProjectViewNode<*>?) :
  ProjectViewNode<VirtualFile>(project, directory, parent)
