// Stand-in for the host IDE's application properties, kept in memory.
package com.intellij.ide.util

object PropertiesComponent {
  private val values = HashMap<String, Boolean>()

  fun getInstance(): PropertiesComponent = this

  fun setValue(name: String, value: Boolean) = values.set(name, value)

  fun getBoolean(name: String, defaultValue: Boolean): Boolean = values[name] ?: defaultValue
}
