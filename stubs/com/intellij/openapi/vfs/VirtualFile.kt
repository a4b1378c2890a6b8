// Stand-in for the host IDE's files: one a path on disk.
package com.intellij.openapi.vfs

import java.nio.file.Files
import java.nio.file.Path

data class VirtualFile(val path: Path) {
  val isDirectory get() = Files.isDirectory(path)
}

object LocalFileSystem {
  fun getInstance(): LocalFileSystem = this

  fun findFileByNioFile(file: Path): VirtualFile? = if (Files.exists(file)) VirtualFile(file.toAbsolutePath().normalize()) else null
}
