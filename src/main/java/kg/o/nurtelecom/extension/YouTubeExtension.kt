package kg.o.nurtelecom.extension

import android.net.Uri
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Loads and plays the video of a YouTube link from its start: the "v" parameter of a watch link,
 * or else the link's last path segment (youtu.be and embed links).
 */
fun YouTubePlayer.loadVideo(videoUrl: String) {
    val uri = Uri.parse(videoUrl)
    val videoId = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: videoUrl
    loadVideo(videoId, 0f)
}
