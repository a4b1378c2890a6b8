/*
 * Gives the module icon to project-view directory nodes that are the root of an initialized CIDR
 * workspace, or that sit directly under an external-sources grouping node. It does nothing unless
 * the workspace-model roots builder is enabled; any other node keeps its presentation unchanged.
 */
package com.intellij.clion.ide.core

import com.intellij.clion.ide.CLionWorkspaceModelRootsBuilder
import com.intellij.icons.AllIcons
import com.intellij.ide.projectView.PresentationData
import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.ide.projectView.ProjectViewNodeDecorator
import com.intellij.ide.projectView.impl.nodes.PsiDirectoryNode
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.LocalFileSystem
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.cidr.project.treeStructure.CidrExternalSourcesGroupingNode
import com.jetbrains.cidr.project.workspace.CidrWorkspace

/** Decorates all the workspace content roots and directories under external sources grouping nodes as modules. */
class CLionProjectViewDecorator : ProjectViewNodeDecorator {
  override fun decorate(node: ProjectViewNode<*>, data: PresentationData) {
    if (node !is PsiDirectoryNode) return
    if (!CLionWorkspaceModelRootsBuilder.isEnabled) return

    val project = node.project ?: return
    val workspaces = CidrWorkspace.getInitializedWorkspaces(project)
    if (workspaces.isEmpty()) return

    val file = node.virtualFile ?: return
    // A workspace without an effective content root falls back to the directory at its project
    // path; if that is not found, the null entry simply never matches.
    val contentRoots = workspaces.map {
      it.effectiveContentRoot ?: LocalFileSystem.getInstance().findFileByNioFile(it.projectPath)
    }

    // Only the direct parent is checked, so deeper directories below a grouping node keep their
    // usual icon.
    if (file in contentRoots || (node.parent is CidrExternalSourcesGroupingNode && file.isDirectory)) {
      data.setIcon(AllIcons.Nodes.Module)
    }
  }
}
