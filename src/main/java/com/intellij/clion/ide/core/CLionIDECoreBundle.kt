/*
 * Resolves localized CLion core strings from the messages.CLionIDECoreBundle resource bundle,
 * either immediately or as a Supplier for later use.
 */
package com.intellij.clion.ide.core

import com.intellij.DynamicBundle
import org.jetbrains.annotations.Nls
import org.jetbrains.annotations.NonNls
import org.jetbrains.annotations.PropertyKey
import java.util.function.Supplier

object CLionIDECoreBundle {
  @NonNls
  private const val PATH_TO_BUNDLE = "messages.CLionIDECoreBundle"
  /**
   * Loaded once when the object is first used and shared by both lookup methods.
   */
  private val myInstance = DynamicBundle(CLionIDECoreBundle::class.java, PATH_TO_BUNDLE)

  @Nls
  @JvmStatic
  fun message(@PropertyKey(resourceBundle = PATH_TO_BUNDLE) key: String, vararg params: Any): String =
    myInstance.getMessage(key, *params)

  /**
   * The lookup is deferred until the Supplier's get() is called.
   */
  @JvmStatic
  fun messagePointer(@PropertyKey(resourceBundle = PATH_TO_BUNDLE) key: String, vararg params: Any): Supplier<String> =
    myInstance.getLazyMessage(key, *params)
}
