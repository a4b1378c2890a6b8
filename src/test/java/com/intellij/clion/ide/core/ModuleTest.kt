/*
 * Runs the example host's main over a temporary directory and file, checking its output line by
 * line, with one registry key set as a system property for a single call at a time. Also checks
 * the feedback banner's texts, priority, image size and the flags its close and survey actions
 * leave, and that a message pointer looks up its key only when read.
 */
package com.intellij.clion.ide.core

import com.intellij.clion.ide.core.feedback.OnboardingFeedbackPromoter
import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.wm.StartPagePromoter
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.*
import java.net.URL
import java.nio.file.*
import java.util.MissingResourceException
import javax.swing.*

class ModuleTest {
  // What block prints while the registry key is set.
  private fun printed(key: String = "none", value: String = "", block: () -> Unit): String {
    val out = ByteArrayOutputStream()
    val stdout = System.out
    // The key is set before output is captured and cleared only after System.out is restored, so
    // it is visible just while block runs, even if block throws.
    System.setProperty(key, value)
    System.setOut(PrintStream(out))
    try {
      block()
    }
    finally {
      System.setOut(stdout)
      System.clearProperty(key)
    }
    return out.toString()
  }

  @Test
  fun `the host runs each extension`(@TempDir dir: Path) {
    val sub = Files.createDirectory(dir.resolve("src"))
    val file = Files.createFile(dir.resolve("a.c"))
    // The first argument becomes the workspace path; the rest are decorated in order, and an ext:
    // prefix gives the node an external sources group as parent.
    val args = arrayOf("$dir", "$dir", "$sub", "ext:$sub", "ext:$file")
    val lines = printed { example.main(args) }.lines()
    // Only the workspace directory and the grouped subdirectory get an icon; the plain
    // subdirectory and the grouped file do not.
    assertEquals(listOf("Banner shown: false", "$dir: icon true", "$sub: icon false", "ext:$sub: icon true", "ext:$file: icon false",
                        "About: C++ engine: Classic", "Feedback: C++ engine: Classic"), lines.take(7))
    // The eighth line holds three URLs, and all three must differ.
    val images = lines[7].removePrefix("Images: ").split(" ").toSet()
    assertEquals(3, images.size)
    images.forEach { URL(it).openStream().close() }
    assertTrue(printed("clion.radler.enabled", "true") { example.main(args) }.contains("About: C++ engine: Nova\nFeedback: C++ engine: Nova"))
    assertFalse(printed("clion.workspace.model.roots.builder", "false") { example.main(args) }.contains("icon true"))
  }

  @Test
  fun `the feedback banner`() {
    val promoter = OnboardingFeedbackPromoter()
    printed("clion.hide.welcome.screen.onboarding.feedback.promo", "false") { assertFalse(promoter.canCreatePromo(true)) }
    assertEquals(listOf("How is it going?", "Tell us in a short survey.", "Take the survey"),
                 listOf(promoter.getHeaderLabel(), promoter.getDescription(), promoter.getActionLabel()))
    assertEquals(StartPagePromoter.PRIORITY_LEVEL_HIGH - 10, promoter.getPriorityLevel())
    assertEquals(JLabel().font.size * 7, promoter.getPromoImage().iconHeight)

    val panel = promoter.getPromotion(true) as JPanel
    // The flags live in one in-memory PropertiesComponent shared by every test in the run, so
    // their values carry over between tests.
    val flags = { listOf("closed.welcome.screen.onboarding.feedback.promo", "welcome.screen.onboarding.feedback.done.promo")
      .map { PropertiesComponent.getInstance().getBoolean("clion.$it", false) } + panel.isVisible }
    promoter.closeAction(panel)
    assertEquals(listOf(true, false, false), flags())
    panel.isVisible = true
    assertEquals("Opening https://jb.gg/clion-onboarding-survey\n", printed { promoter.runAction() })
    assertEquals(listOf(true, true, false), flags())
  }

  @Test
  fun `a message pointer resolves on get`() {
    // Creating the pointer for a missing key succeeds; the failure comes only from get.
    val pointer = CLionIDECoreBundle.messagePointer("no.such.key")
    assertThrows(MissingResourceException::class.java) { pointer.get() }
    assertEquals("Take the survey", CLionIDECoreBundle.messagePointer("welcome.screen.promo.onboarding.feedback.button.label").get())
  }
}
