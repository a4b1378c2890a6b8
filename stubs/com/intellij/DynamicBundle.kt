// Stand-in for the host IDE's message bundle.
package com.intellij

import java.text.MessageFormat
import java.util.Locale
import java.util.ResourceBundle
import java.util.function.Supplier

class DynamicBundle(bundleClass: Class<*>, pathToBundle: String) {
  /**
   * This stub loads only the default-locale bundle through the given class's loader, unlike the
   * IDE's bundle, which can also take translations from installed language packs.
   */
  private val bundle = ResourceBundle.getBundle(pathToBundle, Locale.getDefault(), bundleClass.classLoader)

  fun getMessage(key: String, vararg params: Any): String = MessageFormat.format(bundle.getString(key), *params)

  fun getLazyMessage(key: String, vararg params: Any): Supplier<String> = Supplier { getMessage(key, *params) }
}
