/*
 * start puts the list, the index and a save flag into the intent. onCreate reads the list and the
 * index back, loads that one entry with Glide, and closes the page on a tap. An index outside the
 * list leaves the page without a picture.
 */
package com.dorraria.comm.feature.imageViewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import ralranex.PhotoViewerBinding

/**
 * Shows one picture of a list, the one at the given index, in a zoomable view.
 */
class ImageViewerActivity : AppCompatActivity() {

    companion object {
        private const val KEY_IMAGES = "images"
        private const val KEY_INDEX = "index"
        private const val KEY_SAVE = "save"

        @JvmStatic
        fun start(context: Context, images: List<String>, index: Int, save: Boolean) {
            val intent = Intent(context, ImageViewerActivity::class.java)
                .putStringArrayListExtra(KEY_IMAGES, ArrayList(images))
                .putExtra(KEY_INDEX, index)
                .putExtra(KEY_SAVE, save)
            // A context that is not an Activity, such as the application, needs a new task to
            // start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The overlay is hidden outright, so only the picture shows.
        binding.overlay.root.visibility = View.GONE
        val images = intent.getStringArrayListExtra(KEY_IMAGES).orEmpty()
        val image = images.getOrNull(intent.getIntExtra(KEY_INDEX, 0)) ?: return
        Glide.with(this).load(image).into(binding.photo)
        binding.photo.setOnClickListener { finish() }
    }
}
