/*
 * Robolectric test that each ralranex binding inflates its layout against the application context
 * and yields a root view. It also checks that the crop binding exposes its crop view, and that the
 * photo viewer's included overlay binding wraps a root with at least one child.
 */
package com.example.whale

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ralranex.AlphaImageRowBinding
import ralranex.FrameItemBinding
import ralranex.ImageCardBinding
import ralranex.ImageTextPairBinding
import ralranex.InfoRowBinding
import ralranex.LinearRowBinding
import ralranex.ListContainerBinding
import ralranex.ListPageBinding
import ralranex.LoadingStateBinding
import ralranex.PhotoViewerBinding
import ralranex.ProgressBinding
import ralranex.TextItemBinding
import ralranex.TextRowBinding
import ralranex.TwoLineTextBinding
import ralranex.TwoTextBinding

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyRalranexBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Method references to the one-argument inflate overloads let a single loop cover every
        // binding. A new binding is covered only once it is added to this list.
        val inflates: List<(LayoutInflater) -> ViewBinding> = listOf(
            AlphaImageRowBinding::inflate, FrameItemBinding::inflate, ImageCardBinding::inflate,
            ImageTextPairBinding::inflate, InfoRowBinding::inflate, LinearRowBinding::inflate,
            ListContainerBinding::inflate, ListPageBinding::inflate, LoadingStateBinding::inflate,
            PhotoViewerBinding::inflate, ProgressBinding::inflate, TextItemBinding::inflate,
            TextRowBinding::inflate, TwoLineTextBinding::inflate, TwoTextBinding::inflate,
        )
        for (inflate in inflates) {
            // A missing layout or a root of the wrong type throws inside inflate, before the
            // assertion runs, so the test fails either way.
            assertNotNull(inflate(inflater).root)
        }
        // The crop layout binds uCrop's view.
        assertNotNull(binding.CropBinding.inflate(inflater).cropView)
        // The overlay's own binding wraps the included layout's root.
        val viewer = PhotoViewerBinding.inflate(inflater)
        // getChildAt(0) is non-null only when the included layout's root has at least one child.
        assertNotNull(viewer.overlay.root.getChildAt(0))
    }
}
