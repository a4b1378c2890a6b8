// Stands in for the host IDE: calls each extension in the module's descriptor.
package example

import com.intellij.ide.*
import com.intellij.ide.projectView.*
import com.intellij.ide.projectView.impl.nodes.PsiDirectoryNode
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.LocalFileSystem
import com.intellij.openapi.wm.StartPagePromoter
import com.intellij.openapi.wm.impl.DialogBackgroundImageProviderBase
import com.jetbrains.cidr.project.treeStructure.CidrExternalSourcesGroupingNode
import com.jetbrains.cidr.project.workspace.CidrWorkspace
import java.nio.file.Path
import kotlin.coroutines.*

fun main(args: Array<String>) {
  val descriptor = Project::class.java.getResource("/META-INF/plugin.xml")!!.readText()
  // Extension classes come from a regex over the descriptor text, matching implementation and
  // Implementation attributes in file order, and each is built through its no-argument
  // constructor; the IDE instead parses the descriptor as XML and creates extensions through its
  // extension points.
  for (name in Regex("[iI]mplementation=\"(.+?)\"").findAll(descriptor).map { it.groupValues[1] }) {
    when (val extension = Class.forName(name).getDeclaredConstructor().newInstance()) {
      is StartPagePromoter -> println("Banner shown: ${extension.canCreatePromo(true)}")
      is DialogBackgroundImageProviderBase -> println("Images: ${extension.getImageUrl(false, true)} ${extension.getImageUrl(true, false)} ${extension.getImageUrl(true, true)}")
      is ProjectViewNodeDecorator -> {
        val project = Project()
        // One workspace is registered per decorator, with the first argument as project path and
        // no content root, before any node is decorated.
        CidrWorkspace(project, Path.of(args[0]), null)
        for (arg in args.drop(1)) {
          val data = PresentationData()
          val file = LocalFileSystem.getInstance().findFileByNioFile(Path.of(arg.removePrefix("ext:")))
          extension.decorate(PsiDirectoryNode(project, file, CidrExternalSourcesGroupingNode().takeIf { arg.startsWith("ext:") }), data)
          println("$arg: icon ${data.getIcon() != null}")
        }
      }
      is AboutPopupDescriptionProvider -> println("About: ${extension.getDescription()}")
      is FeedbackDescriptionProvider ->
        suspend { extension.getDescription(null) }.startCoroutine(Continuation(EmptyCoroutineContext) { println("Feedback: ${it.getOrThrow()}") })
    }
  }
}
