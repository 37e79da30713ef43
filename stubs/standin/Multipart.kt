// Part of the stand-in server (see StandInServer.kt): reads the file parts of a multipart body.
package standin

object Multipart {

    /** The first part that carries a filename: its name and bytes. */
    fun firstFile(request: Request): Pair<String, ByteArray>? {
        val boundary = request.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return null
        val body = String(request.body, Charsets.ISO_8859_1)
        for (part in body.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            return name to content.toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}
