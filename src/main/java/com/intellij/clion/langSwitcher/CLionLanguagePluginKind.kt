/*
 * current() reads its registry key anew on each call and gives Radler only when that key is true,
 * otherwise Classic.
 */
package com.intellij.clion.langSwitcher

import com.intellij.openapi.util.registry.Registry

enum class CLionLanguagePluginKind {
  Classic,
  Radler;

  companion object {
    fun current(): CLionLanguagePluginKind = if (Registry.`is`("clion.radler.enabled", false)) Radler else Classic
  }
}
