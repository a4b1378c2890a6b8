/*
 * Builds a one-line label naming the active C++ engine, for example "C++ engine: Nova" when the
 * kind is Radler.
 */
package com.intellij.clion.ide.core.diagnostics

import com.intellij.clion.langSwitcher.CLionLanguagePluginKind

internal fun getCurrentEngineDescription() = "C++ engine: ${when (CLionLanguagePluginKind.current()) {
  CLionLanguagePluginKind.Classic -> "Classic"
  CLionLanguagePluginKind.Radler -> "Nova"
}}"
