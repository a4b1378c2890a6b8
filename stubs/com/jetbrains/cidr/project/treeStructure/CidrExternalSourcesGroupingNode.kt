// Stand-in for the host IDE's external sources group node.
package com.jetbrains.cidr.project.treeStructure

import com.intellij.ide.projectView.ProjectViewNode

class CidrExternalSourcesGroupingNode : ProjectViewNode<Unit>(null, null, null)
