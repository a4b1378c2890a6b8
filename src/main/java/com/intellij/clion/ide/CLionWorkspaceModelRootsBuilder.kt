/*
 * Reads one registry switch on each access; it is true while the key is unset.
 */
package com.intellij.clion.ide

import com.intellij.openapi.util.registry.Registry

object CLionWorkspaceModelRootsBuilder {
  val isEnabled: Boolean
    get() = Registry.`is`("clion.workspace.model.roots.builder", true)
}
